/*
 * Wraps the inflated activity_amo_user layout in an object holding typed references to its views,
 * so callers read fields instead of searching the view tree themselves. The static inflate builds
 * the tree, then looks up 28 child ids one after another in a fixed order. It passes 25 of the
 * results plus the root to the constructor; aboutMe, imgPhoto and voice_room_anim are only checked
 * for presence. The toolbar and viewAddPhoto children are wrapped in their own bindings through
 * ToolbarUserBinding.bind and AddPhotosBinding.bind. If any lookup yields null, no binding is
 * built and a NullPointerException names the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.app.widget.AmoOnlineView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot; an instance
 * holds nothing but its final view references, all fixed at construction.
 */
public final class ActivityAmoUserBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the inflated root in inflate, so the layout's root element
   * has to be a ConstraintLayout or that cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View aboutMeLine;

  @NonNull
  public final LottieAnimationView animaHiLong;

  @NonNull
  public final LottieAnimationView animaHiShort;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, so one call can show or hide a whole set of views, and the same holds for
   * groupOther.
   */
  @NonNull
  public final Group groupAboutMe;

  @NonNull
  public final Group groupOther;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgVerify;

  @NonNull
  public final ImageView imgVipLabel;

  /**
   * Filled from the id ll_has_open_voice_room, not an id matching the field name; llReceivedGift,
   * rvReceivedGift, tvReceivedGift and tvReceivedGiftDesc likewise come from underscore ids, so
   * searching the layout by field name will not find them.
   */
  @NonNull
  public final LinearLayout llHasOpenLantaRen;

  @NonNull
  public final LinearLayout llReceivedGift;

  @NonNull
  public final AmoOnlineView onlineView;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final RecyclerView rvInterests;

  @NonNull
  public final RecyclerView rvReceivedGift;

  /**
   * Holds a nested binding built from the view with id toolbar, not that view itself; the
   * toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarUserBinding toolbarBinding;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvReceivedGift;

  @NonNull
  public final TextView tvReceivedGiftDesc;

  /**
   * Holds a nested binding built from the view with id viewAddPhoto, so the children of that view
   * are reached through AddPhotosBinding rather than through fields here.
   */
  @NonNull
  public final AddPhotosBinding viewAddPhotoBinding;

  @NonNull
  public final ViewPager2 vpAvatar;

  /**
   * Stores each argument as given, in field order, and performs no checks of its own; inflate is
   * the path that supplies these values after checking each lookup for null.
   */
  public ActivityAmoUserBinding(@NonNull ConstraintLayout rootLayout, @NonNull View aboutMeLine,
      @NonNull LottieAnimationView animaHiLong, @NonNull LottieAnimationView animaHiShort,
      @NonNull Group groupAboutMe, @NonNull Group groupOther, @NonNull ImageView imgLike,
      @NonNull ImageView imgMessage, @NonNull ImageView imgNew, @NonNull ImageView imgVerify,
      @NonNull ImageView imgVipLabel, @NonNull LinearLayout llHasOpenLantaRen,
      @NonNull LinearLayout llReceivedGift, @NonNull AmoOnlineView onlineView,
      @NonNull RecyclerView rvAvatar, @NonNull RecyclerView rvInterests,
      @NonNull RecyclerView rvReceivedGift, @NonNull ToolbarUserBinding toolbarBinding,
      @NonNull TextView tvAboutMe, @NonNull TextView tvContinue, @NonNull TextView tvLocationDesc,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvReceivedGift,
      @NonNull TextView tvReceivedGiftDesc, @NonNull AddPhotosBinding viewAddPhotoBinding,
      @NonNull ViewPager2 vpAvatar) {
    this.rootLayout = rootLayout;
    this.aboutMeLine = aboutMeLine;
    this.animaHiLong = animaHiLong;
    this.animaHiShort = animaHiShort;
    this.groupAboutMe = groupAboutMe;
    this.groupOther = groupOther;
    this.imgLike = imgLike;
    this.imgMessage = imgMessage;
    this.imgNew = imgNew;
    this.imgVerify = imgVerify;
    this.imgVipLabel = imgVipLabel;
    this.llHasOpenLantaRen = llHasOpenLantaRen;
    this.llReceivedGift = llReceivedGift;
    this.onlineView = onlineView;
    this.rvAvatar = rvAvatar;
    this.rvInterests = rvInterests;
    this.rvReceivedGift = rvReceivedGift;
    this.toolbarBinding = toolbarBinding;
    this.tvAboutMe = tvAboutMe;
    this.tvContinue = tvContinue;
    this.tvLocationDesc = tvLocationDesc;
    this.tvName = tvName;
    this.tvReceivedGift = tvReceivedGift;
    this.tvReceivedGiftDesc = tvReceivedGiftDesc;
    this.viewAddPhotoBinding = viewAddPhotoBinding;
    this.vpAvatar = vpAvatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout held in rootLayout, typed as View to satisfy the
    // ViewBinding contract.
    return rootLayout;
  }

  @NonNull
  public static ActivityAmoUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is left detached and the
    // inflater derives no layout params for it from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmoUserBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true: a non-null parent
    // still supplies layout params for the root, and attaching is done by hand below, so rootView
    // is the layout root rather than the parent.
    View rootView = inflater.inflate(R.layout.activity_amo_user, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The root is attached
    // before any lookup, so if a later lookup fails the exception is thrown with the root already
    // inside parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required view is looked up in turn; id holds the one being looked up so a missing view can be reported.
    int id;
    // aboutMe is required but never stored: a layout without this id makes inflate throw, yet no
    // field or constructor argument receives the view.
    id = R.id.aboutMe;
    // findChildViewById searches the descendants of rootView and returns null when the id is
    // absent; the cast then fixes the field's type, so a view of another class under the same id
    // throws ClassCastException instead of reaching the null branch.
    TextView aboutMe = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.aboutMe);
    if (aboutMe != null) {
      id = R.id.aboutMeLine;
      View aboutMeLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.aboutMeLine);
      if (aboutMeLine != null) {
        id = R.id.animaHiLong;
        LottieAnimationView animaHiLong = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.animaHiLong);
        if (animaHiLong != null) {
          id = R.id.animaHiShort;
          LottieAnimationView animaHiShort = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.animaHiShort);
          if (animaHiShort != null) {
            id = R.id.groupAboutMe;
            Group groupAboutMe = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.groupAboutMe);
            if (groupAboutMe != null) {
              id = R.id.groupOther;
              Group groupOther = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.groupOther);
              if (groupOther != null) {
                id = R.id.imgLike;
                ImageView imgLike = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imgLike);
                if (imgLike != null) {
                  id = R.id.imgMessage;
                  ImageView imgMessage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imgMessage);
                  if (imgMessage != null) {
                    id = R.id.imgNew;
                    ImageView imgNew = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imgNew);
                    if (imgNew != null) {
                      // imgPhoto is fetched as a SimpleDraweeView and then discarded like aboutMe;
                      // only its presence decides whether the binding gets built.
                      id = R.id.imgPhoto;
                      SimpleDraweeView imgPhoto = (SimpleDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imgPhoto);
                      if (imgPhoto != null) {
                        id = R.id.imgVerify;
                        ImageView imgVerify = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imgVerify);
                        if (imgVerify != null) {
                          id = R.id.imgVipLabel;
                          ImageView imgVipLabel = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imgVipLabel);
                          if (imgVipLabel != null) {
                            // The id assigned before each lookup is what the final error reports;
                            // here that is ll_has_open_voice_room, so a failure names this id and
                            // not llHasOpenLantaRen.
                            id = R.id.ll_has_open_voice_room;
                            LinearLayout llHasOpenLantaRen = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_has_open_voice_room);
                            if (llHasOpenLantaRen != null) {
                              id = R.id.ll_received_gift;
                              LinearLayout llReceivedGift = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_received_gift);
                              if (llReceivedGift != null) {
                                id = R.id.onlineView;
                                AmoOnlineView onlineView = (AmoOnlineView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.onlineView);
                                if (onlineView != null) {
                                  id = R.id.rvAvatar;
                                  RecyclerView rvAvatar = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rvAvatar);
                                  if (rvAvatar != null) {
                                    id = R.id.rvInterests;
                                    RecyclerView rvInterests = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rvInterests);
                                    if (rvInterests != null) {
                                      id = R.id.rv_received_gift;
                                      RecyclerView rvReceivedGift = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rv_received_gift);
                                      if (rvReceivedGift != null) {
                                        id = R.id.toolbar;
                                        // The toolbar is first found as a plain View and
                                        // null-checked, and only then handed to
                                        // ToolbarUserBinding.bind, whose result is stored; id is
                                        // not reassigned for that call, so any exception from bind
                                        // propagates directly instead of reaching the message
                                        // built at the end.
                                        View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                        if (toolbar != null) {
                                          ToolbarUserBinding toolbarBinding = ToolbarUserBinding.bind(toolbar);
                                          id = R.id.tvAboutMe;
                                          TextView tvAboutMe = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvAboutMe);
                                          if (tvAboutMe != null) {
                                            id = R.id.tvContinue;
                                            TextView tvContinue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvContinue);
                                            if (tvContinue != null) {
                                              id = R.id.tvLocationDesc;
                                              TextView tvLocationDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvLocationDesc);
                                              if (tvLocationDesc != null) {
                                                id = R.id.tvName;
                                                AppCompatTextView tvName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvName);
                                                if (tvName != null) {
                                                  id = R.id.tv_received_gift;
                                                  TextView tvReceivedGift = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_received_gift);
                                                  if (tvReceivedGift != null) {
                                                    id = R.id.tv_received_gift_desc;
                                                    TextView tvReceivedGiftDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_received_gift_desc);
                                                    if (tvReceivedGiftDesc != null) {
                                                      id = R.id.viewAddPhoto;
                                                      // Same two-step pattern as the toolbar: the view is
                                                      // null-checked here, then AddPhotosBinding.bind
                                                      // wraps it, and any exception from bind propagates
                                                      // on its own.
                                                      View viewAddPhoto = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.viewAddPhoto);
                                                      if (viewAddPhoto != null) {
                                                        AddPhotosBinding viewAddPhotoBinding = AddPhotosBinding.bind(viewAddPhoto);
                                                        id = R.id.voice_room_anim;
                                                        // lantaRenAnim is checked for presence only and
                                                        // dropped afterwards, so the layout must keep this
                                                        // id even though no field reads it.
                                                        LottieAnimationView lantaRenAnim = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.voice_room_anim);
                                                        if (lantaRenAnim != null) {
                                                          // vpAvatar is the last lookup, so it is reported as
                                                          // absent only when every earlier id, including
                                                          // voice_room_anim, was found.
                                                          id = R.id.vpAvatar;
                                                          ViewPager2 vpAvatar = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.vpAvatar);
                                                          if (vpAvatar != null) {
                                                            // Reached only when all 28 lookups returned non-null
                                                            // views; because each check runs only after every
                                                            // earlier one passed, the lookup order is also the
                                                            // order in which a missing id is reported, and only
                                                            // the first one is ever named.
                                                            return new ActivityAmoUserBinding((ConstraintLayout) rootView,
                                                                aboutMeLine, animaHiLong, animaHiShort,
                                                                groupAboutMe, groupOther, imgLike, imgMessage,
                                                                imgNew, imgVerify, imgVipLabel,
                                                                llHasOpenLantaRen, llReceivedGift, onlineView,
                                                                rvAvatar, rvInterests, rvReceivedGift,
                                                                toolbarBinding, tvAboutMe, tvContinue,
                                                                tvLocationDesc, tvName, tvReceivedGift,
                                                                tvReceivedGiftDesc, viewAddPhotoBinding, vpAvatar);
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Any null lookup falls out of its if and lands here with id still holding the id that failed.
    // Example: if tvName returns null, id was just set to R.id.tvName, so getResourceName yields a
    // name of the form package:id/tvName and the views after it are never looked up. Each id comes
    // from R, so getResourceName always has a known resource to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on both inflate
    // overloads; the message is the fixed prefix joined with the resource name from the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
