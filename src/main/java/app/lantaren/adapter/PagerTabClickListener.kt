/*
 * Moves the lobby's pager to the tab index captured at construction; a tap does nothing while the
 * fragment has no binding.
 */
package app.lantaren.adapter

import android.view.View
import com.obvovik.app.feature.lantaren.fragment.PartyLobbyFragment

class PagerTabClickListener(private val fragment: PartyLobbyFragment, private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.binding?.vpPartyList?.setCurrentItem(position)
    }
}
