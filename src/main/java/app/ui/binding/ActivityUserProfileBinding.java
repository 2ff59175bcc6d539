/*
 * Wraps the views of an inflated user-profile layout in one object whose final fields give typed
 * access to its children. A caller either inflates the layout through one of the two inflate
 * methods or already holds a root view. In both cases control reaches bind, which looks up each
 * required child by id in a fixed order and throws an exception naming the first id it cannot
 * find. The constructor runs only after every lookup succeeds, so a binding made by bind has each
 * field set to a found view. getRoot hands back the outermost LinearLayout, and the toolbar's
 * children are reached through a nested binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.view.text.UserNameTextView;
import com.obvovik.heyo.R;

/**
 * Holds view references and nothing else; every field is final, so each one points at the same
 * view for the life of the binding.
 */
public final class ActivityUserProfileBinding implements androidx.viewbinding.ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so the layout's outermost element must be a
   * LinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names are camel-cased forms of layout ids, for example album_recyclerview here and
   * cl_private_content for clPrivateContent; the id behind each field is the one assigned just
   * before its lookup in bind.
   */
  @NonNull
  public final RecyclerView albumRecyclerView;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final ImageView birthdayArrow;

  @NonNull
  public final RelativeLayout birthdayLayout;

  @NonNull
  public final ConstraintLayout clInterests;

  @NonNull
  public final ConstraintLayout clLookingFor;

  @NonNull
  public final ConstraintLayout clPersonal;

  @NonNull
  public final ConstraintLayout clPrivateContent;

  /**
   * Typed as AppCompatEditText, so the view with id etAboutMe must be that class or a subclass. It
   * is a different view from the TextView that bind checks under the id aboutMe.
   */
  @NonNull
  public final AppCompatEditText etAboutMe;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView height;

  @NonNull
  public final ImageView heightArrow;

  @NonNull
  public final ConstraintLayout heightLayout;

  @NonNull
  public final LinearLayout linTips;

  @NonNull
  public final TextView location;

  @NonNull
  public final ConstraintLayout locationLayout;

  /**
   * Declared as UserNameTextView, so the view with id name must be that class or a subclass; any
   * other class makes bind fail with ClassCastException.
   */
  @NonNull
  public final UserNameTextView name;

  @NonNull
  public final ImageView nameArrow;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RecyclerView rvInterests;

  @NonNull
  public final RecyclerView rvPersonalStyle;

  /**
   * Built by ToolbarEditUserBinding.bind from the view with id toolbar, so the toolbar's inner
   * views are reached through this object rather than through fields here.
   */
  @NonNull
  public final ToolbarEditUserBinding toolbarBinding;

  @NonNull
  public final TextView tvDuplicatePhotosTip;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvLookingFor;

  @NonNull
  public final TextView tvNoFaceTip;

  @NonNull
  public final TextView tvSexualTip;

  @NonNull
  public final TextView tvUploadPhotoTips;

  @NonNull
  public final TextView weight;

  @NonNull
  public final ImageView weightArrow;

  @NonNull
  public final ConstraintLayout weightLayout;

  public ActivityUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView albumRecyclerView, @NonNull TextView albumTitle,
      @NonNull TextView birthday, @NonNull ImageView birthdayArrow,
      @NonNull RelativeLayout birthdayLayout, @NonNull ConstraintLayout clInterests,
      @NonNull ConstraintLayout clLookingFor, @NonNull ConstraintLayout clPersonal,
      @NonNull ConstraintLayout clPrivateContent, @NonNull AppCompatEditText etAboutMe,
      @NonNull TextView gender, @NonNull TextView height, @NonNull ImageView heightArrow,
      @NonNull ConstraintLayout heightLayout, @NonNull LinearLayout linTips,
      @NonNull TextView location, @NonNull ConstraintLayout locationLayout,
      @NonNull UserNameTextView name, @NonNull ImageView nameArrow,
      @NonNull RelativeLayout nameLayout, @NonNull RecyclerView rvInterests,
      @NonNull RecyclerView rvPersonalStyle, @NonNull ToolbarEditUserBinding toolbarBinding,
      @NonNull TextView tvDuplicatePhotosTip, @NonNull TextView tvFirst, @NonNull TextView tvLength,
      @NonNull TextView tvLookingFor, @NonNull TextView tvNoFaceTip, @NonNull TextView tvSexualTip,
      @NonNull TextView tvUploadPhotoTips, @NonNull TextView weight, @NonNull ImageView weightArrow,
      @NonNull ConstraintLayout weightLayout) {
    this.rootView = rootView;
    this.albumRecyclerView = albumRecyclerView;
    this.albumTitle = albumTitle;
    this.birthday = birthday;
    this.birthdayArrow = birthdayArrow;
    this.birthdayLayout = birthdayLayout;
    this.clInterests = clInterests;
    this.clLookingFor = clLookingFor;
    this.clPersonal = clPersonal;
    this.clPrivateContent = clPrivateContent;
    this.etAboutMe = etAboutMe;
    this.gender = gender;
    this.height = height;
    this.heightArrow = heightArrow;
    this.heightLayout = heightLayout;
    this.linTips = linTips;
    this.location = location;
    this.locationLayout = locationLayout;
    this.name = name;
    this.nameArrow = nameArrow;
    this.nameLayout = nameLayout;
    this.rvInterests = rvInterests;
    this.rvPersonalStyle = rvPersonalStyle;
    this.toolbarBinding = toolbarBinding;
    this.tvDuplicatePhotosTip = tvDuplicatePhotosTip;
    this.tvFirst = tvFirst;
    this.tvLength = tvLength;
    this.tvLookingFor = tvLookingFor;
    this.tvNoFaceTip = tvNoFaceTip;
    this.tvSexualTip = tvSexualTip;
    this.tvUploadPhotoTips = tvUploadPhotoTips;
    this.weight = weight;
    this.weightArrow = weightArrow;
    this.weightLayout = weightLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout given as rootView, typed as View to satisfy the ViewBinding
    // interface.
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root, so the caller supplies them when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so parent is used only to build
    // layout params. Attaching is done separately with addView, which keeps the return value the
    // new layout's root; with true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_amo_user_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches rootView's children and their
   * descendants for the id. The generic result is cast to the local's declared type, so an id that
   * names a view of another class fails with ClassCastException, not null.
   */
  @NonNull
  private static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first id that is not found is reported.
    int id;
    // The labeled block serves as an early exit: any null lookup breaks out with id still holding
    // the id just searched, and the code after the block turns it into an error. The return at the
    // end of the block is the only normal way out.
    missingId: {
      // Some lookups, including this one, keep the view only in a local that the constructor does
      // not take. These ids have no field, yet bind still throws if any of them is absent.
      id = R.id.aboutMe;
      TextView aboutMe = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.about_me_layout;
      ConstraintLayout aboutMeLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (aboutMeLayout == null) {
        break missingId;
      }

      // A RecyclerView is found here, but its adapter and layout manager are not set by this
      // class.
      id = R.id.album_recyclerview;
      RecyclerView albumRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (albumRecyclerView == null) {
        break missingId;
      }

      id = R.id.album_title;
      TextView albumTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_arrow;
      ImageView birthdayArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (birthdayArrow == null) {
        break missingId;
      }

      id = R.id.birthday_layout;
      RelativeLayout birthdayLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.birthday_title;
      TextView birthdayTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (birthdayTitle == null) {
        break missingId;
      }

      id = R.id.clInterests;
      ConstraintLayout clInterests = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clInterests == null) {
        break missingId;
      }

      id = R.id.clLookingFor;
      ConstraintLayout clLookingFor = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clLookingFor == null) {
        break missingId;
      }

      id = R.id.clPersonal;
      ConstraintLayout clPersonal = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clPersonal == null) {
        break missingId;
      }

      id = R.id.cl_private_content;
      ConstraintLayout clPrivateContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clPrivateContent == null) {
        break missingId;
      }

      id = R.id.etAboutMe;
      AppCompatEditText etAboutMe = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etAboutMe == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      RelativeLayout genderLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.gender_title;
      TextView genderTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      // The height row sits in a ConstraintLayout, while birthday and name use RelativeLayout;
      // each declared type must match the layout file for the cast on lookup to succeed.
      id = R.id.height;
      TextView height = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_arrow;
      ImageView heightArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (heightArrow == null) {
        break missingId;
      }

      id = R.id.height_layout;
      ConstraintLayout heightLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.height_title;
      TextView heightTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (heightTitle == null) {
        break missingId;
      }

      id = R.id.interests;
      TextView interests = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (interests == null) {
        break missingId;
      }

      id = R.id.interests_arrow;
      ImageView interestsArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (interestsArrow == null) {
        break missingId;
      }

      id = R.id.linTips;
      LinearLayout linTips = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linTips == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_arrow;
      ImageView locationArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (locationArrow == null) {
        break missingId;
      }

      id = R.id.location_layout;
      ConstraintLayout locationLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.lookingFor;
      TextView lookingFor = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lookingFor == null) {
        break missingId;
      }

      id = R.id.lookingFor_arrow;
      ImageView lookingForArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lookingForArrow == null) {
        break missingId;
      }

      // If this lookup finds a plain TextView rather than a UserNameTextView, it fails by cast,
      // not by the missing-id path.
      id = R.id.name;
      UserNameTextView name = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_arrow;
      ImageView nameArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameArrow == null) {
        break missingId;
      }

      id = R.id.name_layout;
      RelativeLayout nameLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.personalStyle;
      TextView personalStyle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (personalStyle == null) {
        break missingId;
      }

      id = R.id.personalStyle_arrow;
      ImageView personalStyleArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (personalStyleArrow == null) {
        break missingId;
      }

      id = R.id.ppv_arrow;
      ImageView ppvArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ppvArrow == null) {
        break missingId;
      }

      id = R.id.private_content;
      TextView privateContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (privateContent == null) {
        break missingId;
      }

      id = R.id.rvInterests;
      RecyclerView rvInterests = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvInterests == null) {
        break missingId;
      }

      id = R.id.rvPersonalStyle;
      RecyclerView rvPersonalStyle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalStyle == null) {
        break missingId;
      }

      // This id is read from another package's generated R class; the lookup compares only its
      // integer value against the ids in the tree.
      id = com.appsflyer.R.id.scrollView;
      NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because its own children are resolved by the nested
      // binding in the next step.
      View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind leaves this method directly, without the
      // missing-id message below, because it is not a break out of the labeled block.
      ToolbarEditUserBinding toolbarBinding = ToolbarEditUserBinding.bind(toolbar);

      id = R.id.tvDuplicatePhotosTip;
      TextView tvDuplicatePhotosTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicatePhotosTip == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvInterests;
      TextView tvInterests = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvInterests == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvLookingFor;
      TextView tvLookingFor = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLookingFor == null) {
        break missingId;
      }

      id = R.id.tvNoFaceTip;
      TextView tvNoFaceTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNoFaceTip == null) {
        break missingId;
      }

      id = R.id.tvPersonalStyle;
      TextView tvPersonalStyle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalStyle == null) {
        break missingId;
      }

      id = R.id.tvSexualTip;
      TextView tvSexualTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSexualTip == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo_tips;
      TextView tvUploadPhotoTips = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhotoTips == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weight_arrow;
      ImageView weightArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (weightArrow == null) {
        break missingId;
      }

      id = R.id.weight_layout;
      ConstraintLayout weightLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      id = R.id.weight_title;
      TextView weightTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (weightTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as TextView or ConstraintLayout, so a swap would still compile but attach the
      // wrong view to a field. The cast of rootView happens here, after every id has been found.
      return new ActivityUserProfileBinding((LinearLayout) rootView, albumRecyclerView,
          albumTitle, birthday, birthdayArrow, birthdayLayout, clInterests, clLookingFor,
          clPersonal, clPrivateContent, etAboutMe, gender, height, heightArrow, heightLayout,
          linTips, location, locationLayout, name, nameArrow, nameLayout, rvInterests,
          rvPersonalStyle, toolbarBinding, tvDuplicatePhotosTip, tvFirst, tvLength, tvLookingFor,
          tvNoFaceTip, tvSexualTip, tvUploadPhotoTips, weight, weightArrow, weightLayout);
    }
    // getResourceName turns the int into a string of the form package:id/name, so the message
    // names the view instead of a number. It throws Resources.NotFoundException if the int is not
    // a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means no caller ever receives a binding that lacks a
    // required view. The message is the fixed prefix joined with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
