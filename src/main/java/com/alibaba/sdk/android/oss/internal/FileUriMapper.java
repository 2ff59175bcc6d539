package com.alibaba.sdk.android.oss.internal;

import android.net.Uri;

import java.io.File;

import app.function.ApplyFunction;

/**
 * Mapper from a picked image's file path to its file Uri
 * (the Uri the feedback media previews show and the submit reads the path back from).
 */
public final class FileUriMapper {

    private FileUriMapper() {
    }

    public static final ApplyFunction<String, Uri> PATH_TO_URI = path -> Uri.fromFile(new File(path));
}
