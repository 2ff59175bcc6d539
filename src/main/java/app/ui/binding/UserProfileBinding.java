/*
 * Holds typed references to the views of the user-profile layout so callers can reach them without
 * doing their own lookups. The two-argument inflate inflates the layout and looks up each required
 * id in a fixed nested order. Only when every lookup succeeds does it build the binding through
 * the constructor and then assign the five non-final fields. The first missing id breaks the chain
 * and is reported in a NullPointerException naming that resource. The toolbar subtree gets its own
 * nested ToolbarEditUserBinding, and getRoot hands back the inflated LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obvovik.app.view.text.UserNameTextView;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the layout through getRoot. The final fields
 * are fixed by the constructor, while the five non-final view fields are written by inflate after
 * the constructor returns.
 */
public final class UserProfileBinding implements ViewBinding {

    /**
     * The inflated layout root, cast to LinearLayout in inflate before construction. If the
     * layout's root were any other view type, that cast would throw ClassCastException before a
     * binding exists.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bound to R.id.album_recyclerview, the first lookup in inflate, which is why viewId starts
     * out holding this id.
     */
    @NonNull
    public final RecyclerView albumRecyclerView;

    /**
     * Bound to R.id.etAboutMe; the cast in inflate requires that view to be an AppCompatEditText
     * or a subclass of it.
     */
    @NonNull
    public final AppCompatEditText aboutMeEdit;

    /**
     * Bound to R.id.tv_about_me_progress, looked up after the toolbar has already been bound.
     */
    @NonNull
    public final TextView aboutMeProgress;

    /**
     * Bound to R.id.tvDuplicatePhotosTip.
     */
    @NonNull
    public final TextView duplicatePhotosTip;

    /**
     * Bound to R.id.tvFirst and passed to the constructor as the tvFirst argument, so the field
     * name differs from both.
     */
    @NonNull
    public final TextView firstTip;

    /**
     * Bound to R.id.rvInterests and passed to the constructor as rvInterests.
     */
    @NonNull
    public final RecyclerView interestsRecyclerView;

    /**
     * Bound to R.id.tv_interests_progress.
     */
    @NonNull
    public final TextView interestsProgress;

    /**
     * Bound to R.id.tvLength.
     */
    @NonNull
    public final TextView lengthText;

    /**
     * Bound to R.id.rvLookingFor and passed to the constructor as rvLookingFor.
     */
    @NonNull
    public final RecyclerView lookingForRecyclerView;

    /**
     * Bound to R.id.tv_looking_for_progress.
     */
    @NonNull
    public final TextView lookingForProgress;

    /**
     * Bound to R.id.tv_my_basics_progress.
     */
    @NonNull
    public final TextView myBasicsProgress;

    /**
     * Bound to R.id.tv_my_photo_progress, found only after both tv_my_photo and tv_my_photo_desc
     * have been located.
     */
    @NonNull
    public final TextView myPhotoProgress;

    /**
     * Bound to R.id.tvNoFaceTip.
     */
    @NonNull
    public final TextView noFaceTip;

    /**
     * Bound to R.id.rvPersonalStyle and passed to the constructor as rvPersonalStyle.
     */
    @NonNull
    public final RecyclerView personalStyleRecyclerView;

    /**
     * Bound to R.id.tv_personal_style_progress.
     */
    @NonNull
    public final TextView personalStyleProgress;

    /**
     * Bound to R.id.tvSexualTip, the second-to-last id inflate requires.
     */
    @NonNull
    public final TextView sexualTip;

    /**
     * Bound to R.id.tv_total_profile_scope.
     */
    @NonNull
    public final TextView totalProfileScope;

    /**
     * Bound to R.id.tv_total_profile_scope_tips, the last lookup; only when this one succeeds is a
     * binding constructed.
     */
    @NonNull
    public final TextView totalProfileScopeTips;

    /**
     * Bound to R.id.birthday, the second lookup in inflate.
     */
    @NonNull
    public final TextView birthdayText;

    /**
     * Bound to R.id.birthday_arrow; the cast requires an ImageView there.
     */
    @NonNull
    public final ImageView birthdayArrow;

    /**
     * Bound to R.id.birthday_layout.
     */
    @NonNull
    public final LinearLayout birthdayLayout;

    /**
     * Bound to R.id.gender.
     */
    @NonNull
    public final TextView genderText;

    /** Looked up by inflate() and set after construction (the constructor keeps its shape). */
    public LinearLayout genderLayout;

    /**
     * Bound to R.id.tv_about_me. It is not a constructor parameter, so a binding built directly
     * through the constructor holds null here until a caller sets it.
     */
    public TextView tvAboutMe;

    /**
     * Bound to R.id.tv_interests by inflate after construction; it is null on bindings made
     * directly with the constructor.
     */
    public TextView interestsText;

    /**
     * Bound to R.id.tv_looking_for by inflate after construction; it is null on bindings made
     * directly with the constructor.
     */
    public TextView lookingForText;

    /**
     * Bound to R.id.tv_my_basics by inflate after construction; it is null on bindings made
     * directly with the constructor.
     */
    public TextView myBasicsText;

    /**
     * Filled from the LinearLayout with R.id.linTips, which reaches the constructor as its linTips
     * parameter.
     */
    @NonNull
    public final LinearLayout tipsLayout;

    /**
     * Bound to R.id.ll_interests_title, passed to the constructor as llInterestsTitle.
     */
    @NonNull
    public final LinearLayout interestsTitleLayout;

    /**
     * Bound to R.id.ll_looking_for_title, passed to the constructor as llLookingForTitle.
     */
    @NonNull
    public final LinearLayout lookingForTitleLayout;

    /**
     * Bound to R.id.ll_personal_style_title, passed to the constructor as llPersonalStyleTitle.
     */
    @NonNull
    public final LinearLayout personalStyleTitleLayout;

    /**
     * Bound to R.id.ll_private_content_title, passed to the constructor as llPrivateContentTitle.
     */
    @NonNull
    public final LinearLayout privateContentTitleLayout;

    /**
     * Bound to R.id.location.
     */
    @NonNull
    public final TextView locationText;

    /**
     * Bound to R.id.location_layout.
     */
    @NonNull
    public final LinearLayout locationLayout;

    /**
     * Bound to R.id.name; the cast in inflate requires that view to be a UserNameTextView, not a
     * plain TextView.
     */
    @NonNull
    public final UserNameTextView userNameView;

    /**
     * Bound to R.id.name_arrow.
     */
    @NonNull
    public final ImageView nameArrow;

    /**
     * Bound to R.id.name_layout.
     */
    @NonNull
    public final LinearLayout nameLayout;

    /**
     * Bound to R.id.progress_total_profile, passed to the constructor as progressTotalProfile.
     */
    @NonNull
    public final LinearProgressIndicator progressIndicator;

    /**
     * Nested binding built by ToolbarEditUserBinding.bind from the view with R.id.toolbar, so the
     * toolbar's own children are reached through this object rather than through fields here.
     */
    @NonNull
    public final ToolbarEditUserBinding toolbar;

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below, but still passes
        // parent so LayoutInflater can build the root's layout params from it.
        View inflatedRoot = inflater.inflate(R.layout.activity_heyo_user_profile, parent, false);
        // The root is added to the parent before any lookup runs. If a later lookup fails, the
        // exception is thrown with the root already attached. When attachToParent is true, parent
        // must be non-null, because addView is called on it.
        if (attachToParent) {
          parent.addView(inflatedRoot);
        }
        // Each nesting level reassigns viewId just before its lookup. For example, if
        // album_recyclerview and birthday are found but birthday_arrow is not, viewId was last set
        // to R.id.birthday_arrow, every if falls through, and the exception names that entry.
        int viewId = R.id.album_recyclerview;
        // findChildViewById looks the id up among the root's descendants and returns null when it
        // is absent. A view that exists but has a different class makes the cast throw
        // ClassCastException instead.
        RecyclerView albumRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflatedRoot, R.id.album_recyclerview);
        // Each non-null result opens the next level. Only the innermost level can return, so a
        // binding exists only when every required id was found, including ids whose views are not
        // stored in fields.
        if (albumRecyclerView != null) {
          viewId = R.id.birthday;
          TextView birthdayText = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.birthday);
          if (birthdayText != null) {
            viewId = R.id.birthday_arrow;
            ImageView birthdayArrow = (ImageView) ViewBindings.findChildViewById(inflatedRoot, R.id.birthday_arrow);
            if (birthdayArrow != null) {
              viewId = R.id.birthday_layout;
              LinearLayout birthdayLayout = (LinearLayout) ViewBindings.findChildViewById(inflatedRoot, R.id.birthday_layout);
              if (birthdayLayout != null) {
                viewId = R.id.birthday_title;
                TextView birthdayTitle = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.birthday_title);
                if (birthdayTitle != null) {
                  viewId = R.id.cl_profile_complete_tips;
                  ConstraintLayout tipsLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflatedRoot, R.id.cl_profile_complete_tips);
                  if (tipsLayout != null) {
                    viewId = R.id.etAboutMe;
                    AppCompatEditText aboutMeEdit = (AppCompatEditText) ViewBindings.findChildViewById(inflatedRoot, R.id.etAboutMe);
                    if (aboutMeEdit != null) {
                      viewId = R.id.gender;
                      TextView genderText = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.gender);
                      if (genderText != null) {
                        viewId = R.id.gender_layout;
                        LinearLayout genderLayout = (LinearLayout) ViewBindings.findChildViewById(inflatedRoot, R.id.gender_layout);
                        if (genderLayout != null) {
                          viewId = R.id.gender_title;
                          TextView genderTitle = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.gender_title);
                          if (genderTitle != null) {
                            viewId = R.id.linTips;
                            LinearLayout linTips = (LinearLayout) ViewBindings.findChildViewById(inflatedRoot, R.id.linTips);
                            if (linTips != null) {
                              viewId = R.id.ll_interests_title;
                              LinearLayout llInterestsTitle = (LinearLayout) ViewBindings.findChildViewById(inflatedRoot, R.id.ll_interests_title);
                              if (llInterestsTitle != null) {
                                viewId = R.id.ll_looking_for_title;
                                LinearLayout llLookingForTitle = (LinearLayout) ViewBindings.findChildViewById(inflatedRoot, R.id.ll_looking_for_title);
                                if (llLookingForTitle != null) {
                                  viewId = R.id.ll_my_basics;
                                  LinearLayout llMyBasics = (LinearLayout) ViewBindings.findChildViewById(inflatedRoot, R.id.ll_my_basics);
                                  if (llMyBasics != null) {
                                    viewId = R.id.ll_personal_style_title;
                                    LinearLayout llPersonalStyleTitle = (LinearLayout) ViewBindings.findChildViewById(inflatedRoot, R.id.ll_personal_style_title);
                                    if (llPersonalStyleTitle != null) {
                                      viewId = R.id.ll_private_content_title;
                                      LinearLayout llPrivateContentTitle = (LinearLayout) ViewBindings.findChildViewById(inflatedRoot, R.id.ll_private_content_title);
                                      if (llPrivateContentTitle != null) {
                                        viewId = R.id.location;
                                        TextView locationText = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.location);
                                        if (locationText != null) {
                                          viewId = R.id.location_arrow;
                                          ImageView locationArrow = (ImageView) ViewBindings.findChildViewById(inflatedRoot, R.id.location_arrow);
                                          if (locationArrow != null) {
                                            viewId = R.id.location_layout;
                                            LinearLayout locationLayout = (LinearLayout) ViewBindings.findChildViewById(inflatedRoot, R.id.location_layout);
                                            if (locationLayout != null) {
                                              viewId = R.id.location_title;
                                              TextView locationTitle = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.location_title);
                                              if (locationTitle != null) {
                                                viewId = R.id.name;
                                                UserNameTextView nameView = (UserNameTextView) ViewBindings.findChildViewById(inflatedRoot, R.id.name);
                                                if (nameView != null) {
                                                  viewId = R.id.name_arrow;
                                                  ImageView nameArrow = (ImageView) ViewBindings.findChildViewById(inflatedRoot, R.id.name_arrow);
                                                  if (nameArrow != null) {
                                                    viewId = R.id.name_layout;
                                                    LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(inflatedRoot, R.id.name_layout);
                                                    if (nameLayout != null) {
                                                      viewId = R.id.name_title;
                                                      TextView nameTitle = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.name_title);
                                                      if (nameTitle != null) {
                                                        viewId = R.id.progress_total_profile;
                                                        LinearProgressIndicator progressTotalProfile = (LinearProgressIndicator) ViewBindings.findChildViewById(inflatedRoot, R.id.progress_total_profile);
                                                        if (progressTotalProfile != null) {
                                                          viewId = R.id.rvInterests;
                                                          RecyclerView rvInterests = (RecyclerView) ViewBindings.findChildViewById(inflatedRoot, R.id.rvInterests);
                                                          if (rvInterests != null) {
                                                            viewId = R.id.rvLookingFor;
                                                            RecyclerView rvLookingFor = (RecyclerView) ViewBindings.findChildViewById(inflatedRoot, R.id.rvLookingFor);
                                                            if (rvLookingFor != null) {
                                                              viewId = R.id.rvPersonalStyle;
                                                              RecyclerView rvPersonalStyle = (RecyclerView) ViewBindings.findChildViewById(inflatedRoot, R.id.rvPersonalStyle);
                                                              if (rvPersonalStyle != null) {
                                                                // This id constant comes from a different R class
                                                                // than the other lookups. The lookup matches by
                                                                // integer value, so it succeeds only if that
                                                                // constant equals the id the layout gives its
                                                                // NestedScrollView.
                                                                viewId = com.appsflyer.R.id.scrollView;
                                                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(inflatedRoot, com.appsflyer.R.id.scrollView);
                                                                if (scrollView != null) {
                                                                  viewId = R.id.toolbar;
                                                                  // The toolbar is fetched as a plain View because it
                                                                  // is only handed to the nested binding's bind
                                                                  // method, not stored directly.
                                                                  View toolbar = ViewBindings.findChildViewById(inflatedRoot, R.id.toolbar);
                                                                  if (toolbar != null) {
                                                                    // The nested binding is created before the remaining
                                                                    // lookups. If any later id is missing, it is simply
                                                                    // dropped along with the rest of the partial work.
                                                                    ToolbarEditUserBinding toolbarBinding = ToolbarEditUserBinding.bind(toolbar);
                                                                    viewId = R.id.tv_about_me;
                                                                    TextView tvAboutMe = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_about_me);
                                                                    if (tvAboutMe != null) {
                                                                      viewId = R.id.tv_about_me_progress;
                                                                      TextView aboutMeProgress = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_about_me_progress);
                                                                      if (aboutMeProgress != null) {
                                                                        viewId = R.id.tvDuplicatePhotosTip;
                                                                        TextView duplicatePhotosTip = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tvDuplicatePhotosTip);
                                                                        if (duplicatePhotosTip != null) {
                                                                          viewId = R.id.tvFirst;
                                                                          TextView tvFirst = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tvFirst);
                                                                          if (tvFirst != null) {
                                                                            viewId = R.id.tv_interests;
                                                                            TextView tvInterests = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_interests);
                                                                            if (tvInterests != null) {
                                                                              viewId = R.id.tv_interests_progress;
                                                                              TextView interestsProgress = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_interests_progress);
                                                                              if (interestsProgress != null) {
                                                                                viewId = R.id.tvLength;
                                                                                TextView lengthText = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tvLength);
                                                                                if (lengthText != null) {
                                                                                  viewId = R.id.tv_looking_for;
                                                                                  TextView tvLookingFor = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_looking_for);
                                                                                  if (tvLookingFor != null) {
                                                                                    viewId = R.id.tv_looking_for_progress;
                                                                                    TextView lookingForProgress = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_looking_for_progress);
                                                                                    if (lookingForProgress != null) {
                                                                                      viewId = R.id.tv_my_basics;
                                                                                      TextView tvMyBasics = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_my_basics);
                                                                                      if (tvMyBasics != null) {
                                                                                        viewId = R.id.tv_my_basics_progress;
                                                                                        TextView myBasicsProgress = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_my_basics_progress);
                                                                                        if (myBasicsProgress != null) {
                                                                                          viewId = R.id.tv_my_photo;
                                                                                          TextView tvMyPhoto = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_my_photo);
                                                                                          if (tvMyPhoto != null) {
                                                                                            viewId = R.id.tv_my_photo_desc;
                                                                                            TextView tvMyPhotoDesc = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_my_photo_desc);
                                                                                            if (tvMyPhotoDesc != null) {
                                                                                              viewId = R.id.tv_my_photo_progress;
                                                                                              TextView myPhotoProgress = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_my_photo_progress);
                                                                                              if (myPhotoProgress != null) {
                                                                                                viewId = R.id.tvNoFaceTip;
                                                                                                TextView noFaceTip = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tvNoFaceTip);
                                                                                                if (noFaceTip != null) {
                                                                                                  viewId = R.id.tv_personal_style;
                                                                                                  TextView tvPersonalStyle = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_personal_style);
                                                                                                  if (tvPersonalStyle != null) {
                                                                                                    viewId = R.id.tv_personal_style_progress;
                                                                                                    TextView personalStyleProgress = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_personal_style_progress);
                                                                                                    if (personalStyleProgress != null) {
                                                                                                      viewId = R.id.tv_private_content;
                                                                                                      TextView tvPrivateContent = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_private_content);
                                                                                                      if (tvPrivateContent != null) {
                                                                                                        viewId = R.id.tv_private_content_progress;
                                                                                                        TextView privateContentProgress = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_private_content_progress);
                                                                                                        if (privateContentProgress != null) {
                                                                                                          viewId = R.id.tvSexualTip;
                                                                                                          TextView sexualTip = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tvSexualTip);
                                                                                                          if (sexualTip != null) {
                                                                                                            viewId = R.id.tv_total_profile_scope;
                                                                                                            TextView totalProfileScope = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_total_profile_scope);
                                                                                                            if (totalProfileScope != null) {
                                                                                                              viewId = R.id.tv_total_profile_scope_tips;
                                                                                                              TextView totalProfileScopeTips = (TextView) ViewBindings.findChildViewById(inflatedRoot, R.id.tv_total_profile_scope_tips);
                                                                                                              if (totalProfileScopeTips != null) {
                                                                                                                // Arguments are positional, and many adjacent
                                                                                                                // parameters are TextViews, so swapping two would
                                                                                                                // still compile but bind the wrong views. The
                                                                                                                // linTips layout is what ends up in the tipsLayout
                                                                                                                // field.
                                                                                                                UserProfileBinding binding = new UserProfileBinding((LinearLayout) inflatedRoot, albumRecyclerView, birthdayText, birthdayArrow, birthdayLayout, aboutMeEdit, genderText, linTips, llInterestsTitle, llLookingForTitle, llPersonalStyleTitle, llPrivateContentTitle, locationText, locationLayout, nameView, nameArrow, nameLayout, progressTotalProfile, rvInterests, rvLookingFor, rvPersonalStyle, toolbarBinding, aboutMeProgress, duplicatePhotosTip, tvFirst, interestsProgress, lengthText, lookingForProgress, myBasicsProgress, myPhotoProgress, noFaceTip, personalStyleProgress, sexualTip, totalProfileScope, totalProfileScopeTips);
                                                                                                                // These five fields are not constructor parameters,
                                                                                                                // so they are assigned here, before the return.
                                                                                                                // Callers of inflate therefore never see them null.
                                                                                                                binding.genderLayout = genderLayout;
                                                                                                                binding.tvAboutMe = tvAboutMe;
                                                                                                                binding.interestsText = tvInterests;
                                                                                                                binding.lookingForText = tvLookingFor;
                                                                                                                binding.myBasicsText = tvMyBasics;
                                                                                                                // Reached only when all lookups succeeded, which is
                                                                                                                // the sole path out of this method other than the
                                                                                                                // exception below.
                                                                                                                return binding;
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
        // viewId holds the id of the first view that was not found
        String missingId = inflatedRoot.getResources().getResourceName(viewId);
        // Thrown only after some lookup returned null. For example, a missing tvLength leaves
        // viewId at R.id.tvLength, and getResourceName appends that resource's full name in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public UserProfileBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView albumRecyclerView, @NonNull TextView birthdayText,
            @NonNull ImageView birthdayArrow, @NonNull LinearLayout birthdayLayout,
            @NonNull AppCompatEditText aboutMeEdit, @NonNull TextView genderText,
            @NonNull LinearLayout linTips, @NonNull LinearLayout llInterestsTitle,
            @NonNull LinearLayout llLookingForTitle, @NonNull LinearLayout llPersonalStyleTitle,
            @NonNull LinearLayout llPrivateContentTitle, @NonNull TextView locationText,
            @NonNull LinearLayout locationLayout, @NonNull UserNameTextView nameView,
            @NonNull ImageView nameArrow, @NonNull LinearLayout nameLayout,
            @NonNull LinearProgressIndicator progressTotalProfile,
            @NonNull RecyclerView rvInterests, @NonNull RecyclerView rvLookingFor,
            @NonNull RecyclerView rvPersonalStyle, @NonNull ToolbarEditUserBinding toolbar,
            @NonNull TextView aboutMeProgress, @NonNull TextView duplicatePhotosTip,
            @NonNull TextView tvFirst, @NonNull TextView interestsProgress,
            @NonNull TextView lengthText, @NonNull TextView lookingForProgress,
            @NonNull TextView myBasicsProgress, @NonNull TextView myPhotoProgress,
            @NonNull TextView noFaceTip, @NonNull TextView personalStyleProgress,
            @NonNull TextView sexualTip, @NonNull TextView totalProfileScope,
            @NonNull TextView totalProfileScopeTips) {
        // The root passed here is what getRoot returns, so it must be the top of the same view
        // tree the other arguments came from.
        this.rootLayout = rootLayout;
        this.albumRecyclerView = albumRecyclerView;
        this.birthdayText = birthdayText;
        this.birthdayArrow = birthdayArrow;
        this.birthdayLayout = birthdayLayout;

        this.aboutMeEdit = aboutMeEdit;
        this.genderText = genderText;

        // The linTips parameter lands in tipsLayout; the four ll-prefixed title layouts below lose
        // their prefix in the same way.
        this.tipsLayout = linTips;
        this.interestsTitleLayout = llInterestsTitle;
        this.lookingForTitleLayout = llLookingForTitle;
        this.personalStyleTitleLayout = llPersonalStyleTitle;
        this.privateContentTitleLayout = llPrivateContentTitle;
        this.locationText = locationText;
        this.locationLayout = locationLayout;
        // The nameView parameter becomes userNameView, keeping its UserNameTextView type.
        this.userNameView = nameView;
        this.nameArrow = nameArrow;
        this.nameLayout = nameLayout;
        // The progressTotalProfile parameter becomes progressIndicator.
        this.progressIndicator = progressTotalProfile;
        // The three rv-prefixed lists become fields ending in RecyclerView.
        this.interestsRecyclerView = rvInterests;
        this.lookingForRecyclerView = rvLookingFor;
        this.personalStyleRecyclerView = rvPersonalStyle;
        // Keeps the nested toolbar binding as given; its views are reached through it rather than
        // copied into this class.
        this.toolbar = toolbar;

        this.aboutMeProgress = aboutMeProgress;
        this.duplicatePhotosTip = duplicatePhotosTip;
        // The tvFirst parameter becomes firstTip.
        this.firstTip = tvFirst;
        this.interestsProgress = interestsProgress;
        this.lengthText = lengthText;
        this.lookingForProgress = lookingForProgress;
        this.myBasicsProgress = myBasicsProgress;
        this.myPhotoProgress = myPhotoProgress;
        this.noFaceTip = noFaceTip;
        this.personalStyleProgress = personalStyleProgress;
        this.sexualTip = sexualTip;
        this.totalProfileScope = totalProfileScope;
        this.totalProfileScopeTips = totalProfileScopeTips;
    }

    /**
     * Returns the root stored at construction. After inflate with attachToParent true, this root
     * is already a child of the given parent.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
