/*
 * Gathers the profile screen's views from one of two generated view bindings into a single set of
 * nullable properties, so callers can handle either layout through one object. Every property is
 * resolved once, at construction, and never changes afterwards. A paired property takes the
 * activity binding's view when that side yields one, falls back to the user binding's view, and is
 * otherwise null. Some properties read from only one binding, and passing neither binding leaves
 * every property null.
 */
package app.label

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityUserProfileBinding
import app.ui.binding.ToolbarEditUserBinding
import app.ui.binding.UserProfileBinding
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.obvovik.app.view.text.UserNameTextView

/**
 * Profile views taken from whichever binding is given; the activity binding is
 * tried first and the user binding is the fallback.
 */
class ProfileCardViews(
    activityBinding: ActivityUserProfileBinding? = null,
    userBinding: UserProfileBinding? = null
) {

    /**
     * The Elvis operator only falls back when the left side is null, so when both bindings are
     * passed, the user binding is ignored for every paired property.
     */
    val headerLayout: LinearLayout? = activityBinding?.rootView ?: userBinding?.rootLayout

    val firstList: RecyclerView? = activityBinding?.albumRecyclerView ?: userBinding?.albumRecyclerView
    /**
     * This reads only the user binding, so it stays null when only the activity binding is
     * supplied.
     */
    val secondList: RecyclerView? = userBinding?.lookingForRecyclerView

    val thirdList: RecyclerView? = activityBinding?.rvPersonalStyle
        ?: userBinding?.personalStyleRecyclerView

    val fourthList: RecyclerView? = activityBinding?.rvInterests
        ?: userBinding?.interestsRecyclerView

    val contentViews: ToolbarEditUserBinding? = activityBinding?.toolbarBinding
        ?: userBinding?.toolbar

    val inputField: AppCompatEditText? = activityBinding?.etAboutMe
        ?: userBinding?.aboutMeEdit

    val topGroup: ViewGroup? = activityBinding?.nameLayout
        ?: userBinding?.nameLayout

    val bottomGroup: ViewGroup? = activityBinding?.birthdayLayout
        ?: userBinding?.birthdayLayout

    /**
     * Only the activity binding supplies these two layouts, so callers must handle null when only
     * a user binding is given.
     */
    val mainLayout: ConstraintLayout? = activityBinding?.heightLayout
    val contentLayout: ConstraintLayout? = activityBinding?.weightLayout

    val sideGroup: ViewGroup? = activityBinding?.locationLayout
        ?: userBinding?.locationLayout

    /**
     * The source view names differ between the bindings, for example clLookingFor against
     * interestsTitleLayout, so a change to the view on one side needs checking against its partner
     * on the other.
     */
    val clPersonal: ViewGroup? = activityBinding?.clLookingFor
        ?: userBinding?.interestsTitleLayout

    val clPrivateContent: ViewGroup? = activityBinding?.clPersonal
        ?: userBinding?.lookingForTitleLayout

    val badgeGroup: ViewGroup? = activityBinding?.clInterests
        ?: userBinding?.tipsLayout

    val avatarGroup: ViewGroup? = activityBinding?.clPrivateContent
        ?: userBinding?.personalStyleTitleLayout

    val titleText: TextView? = activityBinding?.tvLookingFor

    val statsLayout: LinearLayout? = activityBinding?.linTips
        ?: userBinding?.genderLayout

    /**
     * Both sides are read as plain TextView, even though their source names differ (tvFirst
     * against duplicatePhotosTip).
     */
    val nameText: TextView? = activityBinding?.tvFirst
        ?: userBinding?.duplicatePhotosTip

    val subtitleText: TextView? = activityBinding?.tvSexualTip
        ?: userBinding?.myBasicsProgress

    val countText: TextView? = activityBinding?.tvNoFaceTip
        ?: userBinding?.lookingForProgress

    val dateText: TextView? = activityBinding?.tvDuplicatePhotosTip
        ?: userBinding?.aboutMeProgress

    val descriptionText: TextView? = activityBinding?.albumTitle

    val iconImage: ImageView? = activityBinding?.nameArrow
        ?: userBinding?.nameArrow

    val photoImage: ImageView? = activityBinding?.birthdayArrow
        ?: userBinding?.birthdayArrow

    /**
     * These two arrows come only from the activity binding, as do sharesText and timeText below.
     */
    val coverImage: ImageView? = activityBinding?.heightArrow
    val thumbnailImage: ImageView? = activityBinding?.weightArrow

    val likesText: TextView? = activityBinding?.birthday
        ?: userBinding?.birthdayText

    val commentsText: TextView? = activityBinding?.location
        ?: userBinding?.locationText

    val sharesText: TextView? = activityBinding?.height
    val timeText: TextView? = activityBinding?.weight

    val statusText: TextView? = activityBinding?.tvLength
        ?: userBinding?.interestsText

    val userNameView: UserNameTextView? = activityBinding?.name
        ?: userBinding?.userNameView

    val locationText: TextView? = activityBinding?.gender
        ?: userBinding?.genderText

    /**
     * This property and the ones through linkText read only from the user binding and are null for
     * an activity-only instance.
     */
    val tagText: TextView? = userBinding?.myPhotoProgress
    val priceText: TextView? = userBinding?.noFaceTip
    val progressBar: LinearProgressIndicator? = userBinding?.progressIndicator
    val hintText: TextView? = userBinding?.lookingForText
    val errorText: TextView? = userBinding?.lengthText
    val footerText: TextView? = userBinding?.tvAboutMe
    val emptyText: TextView? = userBinding?.interestsProgress
    val detailText: TextView? = userBinding?.myBasicsText
    val linkText: TextView? = userBinding?.firstTip
    /**
     * This one reads only the activity binding, so it is null when only the user binding is
     * supplied.
     */
    val noteText: TextView? = activityBinding?.tvUploadPhotoTips
}
