// Stand-in for the image picker's SelectionCreator (the app's Matisse-style picker module, not
// served): sets the options of one selection in SelectionSpec and starts the picker screen.
// Called members only.
package com.obvovik.media.matisse;

import android.app.Activity;
import android.content.Intent;

import com.obvovik.media.matisse.engine.ImageEngine;
import com.obvovik.media.matisse.internal.entity.SelectionSpec;
import com.obvovik.media.matisse.ui.MatisseActivity;

import java.util.Set;

import app.media.loader.Filter;

public final class SelectionCreator {
    /** The request code the picker screen answers with. */
    public static final int REQUEST_CODE = 24;

    private final Matisse matisse;
    public final SelectionSpec selectionSpec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.selectionSpec = SelectionSpec.getInstance().reset();
        selectionSpec.mimeTypeSet = mimeTypes;
    }

    public SelectionCreator addFilter(Filter filter) {
        if (filter != null) {
            selectionSpec.filters.add(filter);
        }
        return this;
    }

    public SelectionCreator countable() {
        selectionSpec.countable = true;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        selectionSpec.maxSelectable = Math.max(1, maxSelectable);
        return this;
    }

    public SelectionCreator thumbnailScale() {
        selectionSpec.thumbnailScale = 0.85f;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        selectionSpec.imageEngine = engine;
        return this;
    }

    public void forResult() {
        Activity activity = matisse.getActivity();
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), REQUEST_CODE);
    }
}
