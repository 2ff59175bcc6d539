/*
 * Binds the beauty change settings layout, whose seek bar is the library DiscreteSeekBar rather
 * than the platform SeekBar. inflate requires five child ids, checked in the order
 * beauty_seek_bar, cl_bottom_view, data_recycler_view, tv_beauty_close and tv_beauty_default. It
 * throws a NullPointerException naming the first one missing, and otherwise builds the binding
 * from the root cast to ConstraintLayout.
 */
package app.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.ui.ext.seekbar.DiscreteSeekBar;
import com.pelmerex.base.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingBeautyChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id beauty_seek_bar; the generic lookup result is cast on assignment, so a
   * different widget type at that id throws ClassCastException.
   */
  @NonNull
  public final DiscreteSeekBar beautySeekBar;

  @NonNull
  public final RecyclerView dataRecyclerView;

  /**
   * Holds the TextView found under id tv_beauty_close.
   */
  @NonNull
  public final TextView beautyCloseText;

  /**
   * Holds the TextView found under id tv_beauty_default.
   */
  @NonNull
  public final TextView beautyDefaultText;

  public SettingBeautyChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscreteSeekBar beautySeekBar, @NonNull RecyclerView dataRecyclerView,
      @NonNull TextView beautyCloseText, @NonNull TextView beautyDefaultText) {
    this.rootView = rootView;
    this.beautySeekBar = beautySeekBar;
    this.dataRecyclerView = dataRecyclerView;
    this.beautyCloseText = beautyCloseText;
    this.beautyDefaultText = beautyDefaultText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBeautyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBeautyChangeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent supplies only layout params; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_setting_beauty_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.beauty_seek_bar;
      DiscreteSeekBar beautySeekBar = ViewBindings.findChildViewById(root, id);
      if (beautySeekBar == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(root, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.data_recycler_view;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(root, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_beauty_close;
      TextView beautyCloseText = ViewBindings.findChildViewById(root, id);
      if (beautyCloseText == null) {
        break missingId;
      }

      id = R.id.tv_beauty_default;
      TextView beautyDefaultText = ViewBindings.findChildViewById(root, id);
      if (beautyDefaultText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new SettingBeautyChangeBinding((ConstraintLayout) root, beautySeekBar,
          dataRecyclerView, beautyCloseText, beautyDefaultText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
