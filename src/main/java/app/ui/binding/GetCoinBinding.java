/*
 * Wraps the layout_get_coin view. inflate creates it unattached and attaches it on request. bind
 * casts the given root to ConstraintLayout and stores it in both fields, so rootView and clGetCoin
 * are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout_get_coin, the get-coin panel included as clGetCoin by activity_main and the
 * fake chat screen. Its callers only show the ConstraintLayout root, so that is all it binds.
 */
public final class GetCoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGetCoin;

  private GetCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGetCoin) {
    this.rootView = rootView;
    this.clGetCoin = clGetCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetCoinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_get_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetCoinBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is done; the bound view is the root itself. A root that is not a
    // ConstraintLayout throws ClassCastException here.
    ConstraintLayout clGetCoin = (ConstraintLayout) rootView;
    return new GetCoinBinding(clGetCoin, clGetCoin);
  }
}
