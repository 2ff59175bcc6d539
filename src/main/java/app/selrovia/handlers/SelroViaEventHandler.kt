/*
 * Handles bus events for the album screen on the main thread, rebuilding the activity's pager or
 * adjusting its views. An album event is stored on the activity and then picks a layout. If either
 * account list is empty, the pager gets photo and video pages for the non-empty scope. Otherwise
 * it gets two wrapper pages, one per scope. The other events hide the delete icon or ask the
 * current view model to reload the album.
 */
package app.selrovia.handlers

import app.chat.MediaKind
import app.chat.ProfileScope
import org.greenrobot.eventbus.Subscribe
import app.fragment.base.BaseFragment
import app.ui.binding.ActivitySelroViaBinding
import app.util2.ViewUtils
import com.obvovik.app.event.selrovia.SelroViaAlbumEvent
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.events.chat.privacy.RefreshPrivateContentEvent
import com.obvovik.app.feature.selrovia.activity.SelroViaActivity
import com.obvovik.app.feature.selrovia.fragment.SelroViaFragment
import com.obvovik.app.feature.selrovia.fragment.SelroViaWrapperFragment
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode

public class SelroViaEventHandler(val activity: SelroViaActivity) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: SelroViaAlbumEvent) {
        activity.albumEvent = event
        val actualEvent = event
        if (actualEvent.systemAccountList.isEmpty || actualEvent.personalList.isEmpty) {
            // Only one of the two account lists has content
            val scope = if (!actualEvent.systemAccountList.isEmpty) {
                ProfileScope.Account
            } else {
                ProfileScope.Personal
            }
            val pageList = listOf<BaseFragment>(
                SelroViaFragment.newInstance(scope, MediaKind.Photos, event),
                SelroViaFragment.newInstance(scope, MediaKind.Videos, event),
            )
            activity.fragments = pageList
            activity.initViewPager(pageList, activity.mediaTitles)
            // Only this branch activates a media type up front, starting with Photos, which is the
            // first page.
            activity.currentViewModel()?.activateMediaWrapperType(scope, MediaKind.Photos)
        } else {
            // Both system and personal accounts have content
            val pageList = listOf<BaseFragment>(
                SelroViaWrapperFragment(ProfileScope.Account, actualEvent),
                SelroViaWrapperFragment(ProfileScope.Personal, actualEvent),
            )
            activity.fragments = pageList
            // Uses scope titles instead of media titles because these pages are split by account
            // scope.
            activity.initViewPager(pageList, activity.scopeTitles)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: UserExtendEvent) {
        if (event.ojUser) {
            // A null binding skips the hide.
            val binding = activity.viewBinding as ActivitySelroViaBinding?
            binding?.ivDel?.let { ViewUtils.hide(it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: RefreshPrivateContentEvent) {
        // Reloads with the activity's toUid and the intent's groupId extra, which may be null.
        activity.currentViewModel()?.selroViaAlbumEvent(activity.toUid, activity.intent.getStringExtra("groupId"))
    }
}
