/*
 * Supplies ViewPager2 pages of ProfileSelroViaFragment for one user. Page 0 gets the event's
 * pictures with false, and every later page gets the event's video with true. The page count comes
 * only from the size of uids, so two uids give a picture page then a video page.
 */
package ui.slide.label

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvovik.app.event.user.BaseUserInfoEvent
import com.obvovik.app.feature.selrovia.fragment.ProfileSelroViaFragment

internal class ProfileMediaPagerAdapter(
    uids: List<String>, event: BaseUserInfoEvent,
    context: Context
) :
    FragmentStateAdapter(context as FragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        val fragment = if (position == 0) {
            ProfileSelroViaFragment(
                event.user.uid, false,
                event.picture
            )
        } else {
            ProfileSelroViaFragment(event.user.uid, true, event.video)
        }
        return fragment
    }

    override fun getItemCount(): Int {
        return uids.size
    }

    private val uids: List<String>
    private val event: BaseUserInfoEvent

    init {
        this.uids = uids
        this.event = event
    }
}
