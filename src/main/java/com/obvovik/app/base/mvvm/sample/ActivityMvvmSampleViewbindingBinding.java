/*
 * Wraps the inflated root of the sample view-binding layout, which is a FrameLayout, and hands it
 * back through getRoot. Both inflate overloads end in bind, and bind only casts the view and
 * stores it. The one-argument inflate inflates with no parent and no attaching.
 */
package com.obvovik.app.base.mvvm.sample;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

/** View binding of res/layout/activity_mvvm_sample_viewbinding.xml (a bare root, no child views). */
public final class ActivityMvvmSampleViewbindingBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private ActivityMvvmSampleViewbindingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMvvmSampleViewbindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMvvmSampleViewbindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params, with attach off, so that addView below
        // attaches the root exactly once.
        View root = inflater.inflate(R.layout.activity_mvvm_sample_viewbinding, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMvvmSampleViewbindingBinding bind(@NonNull View rootView) {
        // A root that is not a FrameLayout throws a ClassCastException here.
        return new ActivityMvvmSampleViewbindingBinding((FrameLayout) rootView);
    }
}
