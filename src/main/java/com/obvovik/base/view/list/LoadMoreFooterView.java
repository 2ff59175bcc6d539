/*
 * A full-width footer whose height wraps a centred ProgressBar. The list drives it through
 * ListState: showLoading makes it VISIBLE and hideLoading makes it GONE. It starts visible,
 * because the constructor leaves the view's default visibility alone.
 */
package com.obvovik.base.view.list;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.list.load.ListState;

/**
 * The footer LoadMoreScrollListener adds to a list: a small spinner shown while the next page
 * loads, gone otherwise.
 */
public class LoadMoreFooterView extends FrameLayout implements ListState {

    public LoadMoreFooterView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progressBar = new ProgressBar(context);
        addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void showLoading() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // GONE rather than INVISIBLE, so the list keeps no empty footer height when nothing is
        // loading.
        setVisibility(View.GONE);
    }
}
