/*
 * Maps the views of a likes fragment binding onto profile-layout names, read once when
 * constructed; a null binding leaves every field null, so callers must null-check each view.
 */
package app.ui.binding2

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.LikesFragmentBinding
import com.obvovik.app.view.textview.StrokeTextView

class UserProfileLayoutBinding(binding: LikesFragmentBinding?) {

    val rootLayout: ConstraintLayout? = binding?.root
    val titleText: TextView? = binding?.tvLikeTitle
    val nameStrokeText: StrokeTextView? = binding?.stvLikeTitle
    val idStrokeText: StrokeTextView? = binding?.stvLikedTitle
    val viewPager: ViewPager2? = binding?.vpContainer
    val countText: TextView? = binding?.tvLikedTitle
    /**
     * Both dividers are the binding's title background views, not separate divider views.
     */
    val dividerTop: View? = binding?.ivLikeTileBg
    val dividerBottom: View? = binding?.ivLikedTileBg
    val saveLayout: ConstraintLayout? = binding?.clLike
    val contentLayout: ConstraintLayout? = binding?.clLiked
}
