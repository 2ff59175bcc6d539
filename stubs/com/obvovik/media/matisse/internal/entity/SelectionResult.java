// Stand-in for the image picker's SelectionResult (the app's Matisse-style picker module, not
// served): the items a selection returned (extra "extra_result_selection"). Called members only.
package com.obvovik.media.matisse.internal.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectionResult implements Parcelable {
    public final List<Item> items;

    public SelectionResult(List<Item> items) {
        this.items = new ArrayList<>(items);
    }

    /** One file taken by the camera (or otherwise known by path). */
    public SelectionResult(String path) {
        this.items = new ArrayList<>();
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String mimeType = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        items.add(new Item(path, mimeType == null ? "image/jpeg" : mimeType, new File(path).length()));
    }

    protected SelectionResult(Parcel in) {
        items = in.createTypedArrayList(Item.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelectionResult> CREATOR = new Creator<SelectionResult>() {
        @Override
        public SelectionResult createFromParcel(Parcel in) {
            return new SelectionResult(in);
        }

        @Override
        public SelectionResult[] newArray(int size) {
            return new SelectionResult[size];
        }
    };
}
