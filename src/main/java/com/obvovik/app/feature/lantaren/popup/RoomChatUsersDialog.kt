/*
 * Shows a full-screen dimmed dialog that lists users in a RecyclerView. The rows come from a
 * snapshot of the conversation list. show() stores "from" and "roomId" as arguments. onResume
 * binds a supplier that copies the conversation rows to a RoomChatUsersUpdater, which gets a
 * synchronized list and this fragment. The view setup hook registers an OpenChatTracker on the
 * event bus, registers view types on the adapter and attaches the adapter.
 */
package com.obvovik.app.feature.lantaren.popup

import androidx.fragment.app.FragmentManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.online.adapter.DiffCallbackFactory
import conversation.ui.ViewTypeRegistrar
import app.click.setClickAction
import app.dialog2.AppDialogFragment
import app.async.bind
import app.functional.Supplier
import app.ui.binding.RoomChatUsersFragmentBinding
import app.lantaren.admin.OpenChatTracker
import app.profile.listener.RoomChatUsersUpdater
import com.obvovik.app.feature.conversation.data.ConversationListData
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import conversation.list.item.SortableItem
import java.util.Collections

class RoomChatUsersDialog : AppDialogFragment() {

	companion object {
		@JvmStatic
		val TAG: String = RoomChatUsersDialog::class.java.simpleName

		@JvmStatic
		fun show(fragmentManager: FragmentManager, from: String, roomId: String) {
			RoomChatUsersDialog().apply {
				arguments = Bundle().apply {
					putString("from", from)
					putString("roomId", roomId)
				}
			}.show(fragmentManager, TAG)
		}
	}

	private lateinit var viewBinding: RoomChatUsersFragmentBinding

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// The parent of the inflated content is made transparent so the dim style shows through.
		// Tapping that parent, outside the content's own views, dismisses the dialog.
		val viewParent = view?.parent as View
		viewParent.setBackgroundColor(Color.TRANSPARENT)
		viewParent.setClickAction {
			dismiss()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A style with no title applies only if it is set in onCreate, before the dialog and its
		// view are created.
		setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// The layout is not attached here; the returned root is attached by the fragment
		// machinery.
		viewBinding = RoomChatUsersFragmentBinding.inflate(layoutInflater, container, false)
		return viewBinding.root
	}

	override fun onResume() {
		super.onResume()
		// Each resume builds a fresh synchronized list. The updater receives it together with this
		// fragment.
		val list = Collections.synchronizedList(ArrayList<SortableItem>())
		// The supplier is the conversation list's rows, copied under their lock.
		bind(Supplier<Any?> {
			val items = ConversationListData.instance.conversationItems
			synchronized(items) { ArrayList(items) }
		}, RoomChatUsersUpdater(list, this))
	}

	internal val usersAdapter = DiffCallbackFactory<SortableItem>()

	override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {

		AppEventBus.bindContainerAndHandler(this, OpenChatTracker())

		// View types are registered before the adapter is set on the RecyclerView.
		ViewTypeRegistrar.registerViewTypes(usersAdapter)

		viewBinding.chatUsersRecyclerView.let {
			// Setting the item animator to null turns off change animations for rows that the diff
			// updates.
			it.itemAnimator = null
			it.adapter = usersAdapter
		}
	}
}
