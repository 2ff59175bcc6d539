// Stand-in for the image picker's SelectionSpec (the app's Matisse-style picker module, not
// served): the options of the running selection, set through SelectionCreator and read by the
// picker screen. Called members only.
package com.obvovik.media.matisse.internal.entity;

import com.obvovik.media.matisse.MimeType;
import com.obvovik.media.matisse.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.media.loader.Filter;

public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet = MimeType.ofAll();
    public boolean showSingleMediaType;
    public int themeId;
    public boolean countable;
    public int maxSelectable = 1;
    public List<Filter> filters = new ArrayList<>();
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public boolean showCamera;
    public int gridExpectedSize;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;
    public boolean originalEnable;
    public long timeOut;

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    /** Back to the defaults, before a new selection is configured. */
    public SelectionSpec reset() {
        mimeTypeSet = MimeType.ofAll();
        showSingleMediaType = false;
        themeId = 0;
        countable = false;
        maxSelectable = 1;
        filters = new ArrayList<>();
        capture = false;
        captureStrategy = null;
        showCamera = false;
        gridExpectedSize = 0;
        thumbnailScale = 0.5f;
        imageEngine = null;
        originalEnable = false;
        timeOut = 0;
        return this;
    }
}
