// Stand-in for the image picker's entry point (the app's Matisse-style picker module, not served):
// Matisse(activity).choose(types) starts configuring a selection (SelectionCreator), whose
// forResult() opens the picker screen for request code 24.
package com.obvovik.media.matisse;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class Matisse {
    private final WeakReference<Activity> activity;

    public Matisse(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return activity.get();
    }
}
