/*
 * Builds and runs a gift-sending panel for a voice room, with two gift tabs (normal and lucky) in
 * a ViewPager2, a tab indicator, a horizontal receiver list and a banner for the picked gift. The
 * companion's show packs the room id, source and optional user into arguments, and onCreate reads
 * them back into fields. View setup then builds tabs, pager, receiver list, click actions, a room
 * observer and an event bus binding, and finally requests both gift lists and tracks a popup
 * event. The child list fragments report picks back through the listener callbacks. A page
 * callback, registered during view setup and unregistered in onDestroy, mirrors pager movement
 * onto the indicator.
 */
package com.obvovik.app.feature.gift

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.click.setClickAction
import com.android.billingclient.api.AppLog
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.data.GameConfigMapper
import com.obvovik.app.feature.gift.model.Gift
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.model.User
import com.obvovik.base.view.list.SafeLinearLayoutManager
import app.ui.binding.LantarenGiftPanelBinding as DialogVoiceRoomGiftBinding
import app.dialog2.AppDialogFragment as BaseDialogFragment
import app.fragment.base.BaseFragment
import app.gift.request.GiftRequests as GiftListLoader
import app.gift.request.GiftListType as GiftType
import app.gift.ui.GiftEventHandler as GiftDialogEventHandler
import app.gift.ui.RoomActionObserver as ObserverAdapter
import app.gift.task2.GiftSelectionListener as GiftActionListener
import app.gift.task2.LuckyGiftListFragment
import app.gift.task2.NormalGiftListFragment
import gifttab.GiftTabType
import app.avatar.drawee.ImageLoadParam
import app.avatar.drawee.AvatarBinder
import java.util.ArrayList
import app.diff.MultiTypeAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.ui.list.FragmentAdapter
import app.gift.item2.GiftReceiverItem as ReceiverItem
import app.gift.item.ReceiverProfileItem as ReceiverViewHolder
import app.engine.ToastHelper
import app.audio.AnalyticsTracker as EventTracker
import app.util2.setVisible

class LantaRenGiftDialog : BaseDialogFragment(), GiftActionListener {
    companion object Launcher {
        /**
         * Writes the argument keys that onCreate reads; "from" is always "room" on this path, and
         * the tag is the companion's simple name.
         */
        fun show(
            roomId: String,
            user: User?,
            fragmentManager: FragmentManager
        ) {
            val bundle = Bundle()
            bundle.putString("chatroom_id", roomId)
            bundle.putString("from", "room")
            // A null user is stored as null, and the safe cast in onCreate then leaves
            // selectedUser null.
            bundle.putSerializable("key_user", user)
            val dialog = LantaRenGiftDialog()
            dialog.arguments = bundle
            dialog.show(fragmentManager, Launcher::class.java.simpleName)
        }
    }

    /**
     * Its position in the tabs list sets both the pager page and the indicator order.
     */
    data class Tab(
        val title: String,
        val tabType: GiftTabType,
        val giftType: GiftType,
        val fragment: BaseFragment
    )

    private val mViewModel: RoomViewModel by lazy {
        /**
         * Scoped to the activity, so the dialog shares room data with the hosting screen.
         */
        ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
    }
    internal var relationId: String? = null
    internal var from: String? = null
    internal var gift: Gift? = null
    internal var selectAll = false
    private val mIndex: Int by lazy {
        // The fallback 1 applies only when there are no arguments at all. Arguments built by show
        // have no "index", so getInt returns 0 and the first tab opens.
        arguments?.getInt("index") ?: 1
    }

    val viewbinding: DialogVoiceRoomGiftBinding by lazy {
        // Inflated once per dialog instance, so onCreateView always returns the same root view.
        DialogVoiceRoomGiftBinding.inflate(layoutInflater)
    }
    /**
     * Created during view setup only if not yet set, so a repeated setup keeps the same fragment
     * instance.
     */
    internal lateinit var normalGiftFragment: NormalGiftListFragment
    private lateinit var luckyGiftFragment: LuckyGiftListFragment

    val mReceiverAdapter: MultiTypeAdapter<ReceiverItem> by lazy(LantaRenGiftDialogMReceiverAdapterClosure2)

    private var canSendGiftBack = false
    internal val sendGiftLock = Any()

    /**
     * Cleared and refilled on each view setup so that pages are never added twice.
     */
    private val tabs = ArrayList<Tab>()

    internal var selectedUser: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set; show always sets them.
        relationId = requireArguments().getString("chatroom_id")
        from = requireArguments().getString("from")
        // The safe cast gives null when the key is missing or holds another type.
        selectedUser = requireArguments().getSerializable("key_user") as? User
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return viewbinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback from the pager so it no longer reaches the indicator or the
        // fragments after destruction.
        viewbinding.viewPager.unregisterOnPageChangeCallback(orderCheckObserver)
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        (view.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        // Each fragment gets an empty argument bundle and this dialog as listener, so its
        // selections come back to onGiftSelected and onTagSelected.
        if (!::normalGiftFragment.isInitialized) {
            normalGiftFragment = NormalGiftListFragment()
            normalGiftFragment.arguments = Bundle()
            normalGiftFragment.giftActionListener = this@LantaRenGiftDialog
        }
        if (!::luckyGiftFragment.isInitialized) {
            luckyGiftFragment = LuckyGiftListFragment()
            luckyGiftFragment.arguments = Bundle()
            luckyGiftFragment.giftActionListener = this@LantaRenGiftDialog
        }
        tabs.clear()
        // The order fixes positions: 0 is the normal list and 1 is the lucky list, matching the
        // branches in orderCheckObserver.
        tabs.add(Tab("Gift", GiftTabType.Normal, GiftType.NormalListType, normalGiftFragment))
        tabs.add(Tab("Lucky", GiftTabType.Lucky, GiftType.PackageListType, luckyGiftFragment))
        val context = requireContext()
        val commonNavigator = CommonNavigator(context).apply {
            setAdjustMode(false)
            adapter = GiftTabAdapter(tabs, this@LantaRenGiftDialog)
        }
        viewbinding.indicator.navigator = commonNavigator
        val fragments = tabs.map { it.fragment }
        val pagerAdapter = FragmentAdapter(childFragmentManager, lifecycle)
        // With two fragments the limit is 3, so both pages are kept alive even when off screen.
        viewbinding.viewPager.offscreenPageLimit = fragments.size + 1
        viewbinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewbinding.viewPager.adapter = pagerAdapter
        // Registered before currentItem is set, so a jump to another page is reported to the
        // indicator.
        viewbinding.viewPager.registerOnPageChangeCallback(orderCheckObserver)
        pagerAdapter.fragments = ArrayList(fragments)
        // Via show this is 0, the normal gift page.
        viewbinding.viewPager.currentItem = mIndex
        mReceiverAdapter.register(0, ReceiverViewHolder::class.java, 9)
        mReceiverAdapter.setOnItemClickListener(GameConfigMapper(this))
        viewbinding.giftReceivers.adapter = mReceiverAdapter
        viewbinding.giftReceivers.layoutManager = SafeLinearLayoutManager(this.context, RecyclerView.HORIZONTAL)
        viewbinding.sendText.setClickAction(LantaRenGiftDialogInitViewClosure2(this))
        viewbinding.coinsText.setClickAction(LantaRenGiftDialogInitViewClosure3(this))
        viewbinding.switchAll.setClickAction(LantaRenGiftDialogInitViewClosure4(this))
        // Bound to the view lifecycle, so updates stop when the dialog's view is destroyed.
        mViewModel.room.observe(
            viewLifecycleOwner, ObserverAdapter(LantaRenGiftDialogInitEventClosure(this), 0)
        )
        AppEventBus.bindContainerAndHandler(
            this,
            GiftDialogEventHandler(
                this
            )
        )
        loadGiftList()
        // Logs the starting index under the "===>xm" tag.
        AppLog.d(
            "===>xm", "index = $mIndex"
        )
        // Tracks one popup-show event per view setup, tagged as a voice-room gift popup.
        val popupEvent = EventTracker.createEvent("all_popup_show")
        EventTracker.put(popupEvent, "from_scenes", "voice_gift_pop")
        EventTracker.put(popupEvent, "from", "voice_room")
        EventTracker.put(popupEvent, "func_type", "voice_gift")
        EventTracker.put(popupEvent, "room_id", "")
        popupEvent.track()
    }

    override fun onTagSelected(message: String) {
        // Empty messages are dropped, so no blank toast is shown.
        if (message.isNotEmpty()) ToastHelper.getInstance().show(
            message, true
        )
    }

    override fun onGiftSelected(giftType: GiftType, gift: Gift) {

        // The three larger-count buttons appear only for gifts that allow sending more than one.
        viewbinding.radioButton2.setVisible(gift.canSendMore)
        viewbinding.radioButton3.setVisible(gift.canSendMore)
        viewbinding.radioButton4.setVisible(gift.canSendMore)

        // Each new pick resets the count to the first button and re-enables it.
        viewbinding.radioButton1.isChecked = true
        viewbinding.radioButton1.isEnabled = true

        // Stored for the send actions that are wired in view setup.
        this.gift = gift


        val banners = gift.banners

        // With no banners the whole banner area is hidden. Otherwise it is shown, a banner-show
        // event is tracked and the background image is loaded.
        if (banners.hasBanners()) {
            viewbinding.giftBannersRoot.visibility = View.VISIBLE
            val bannerEvent = EventTracker.createEvent("all_banner_show")
            EventTracker.put(bannerEvent, "from_scenes", "voice_room")
            EventTracker.put(bannerEvent, "btn_type", "gift_banner")
            EventTracker.put(bannerEvent, "router", banners.backgroundUrl)
            bannerEvent.track()
            val backgroundImageView: SimpleDraweeView = viewbinding.bannerBackground
            val paramBuilder = ImageLoadParam.Builder()
                .of(banners.backgroundImg)
            // Asks for a 750 by 100 image for the banner background.
            paramBuilder.width(750)
            paramBuilder.height(100)
            AvatarBinder.applyRequest(backgroundImageView, paramBuilder.build())
            // The click action captures this gift's banners, so a later pick replaces it with a
            // new one.
            backgroundImageView.setClickAction(LantaRenGiftDialogUpdateBannersClosure(this, banners))
        } else {
            viewbinding.giftBannersRoot.visibility = View.GONE
        }
    }

    fun loadGiftList() {
        // Requests the two lists under separate keys, one per fragment, and sends an empty source
        // when from is null.
        GiftListLoader.requestGiftList(
            "key_normal_gift_fragment2",
            from ?: "",
            "normal"
        )
        GiftListLoader.requestGiftList(
            "key_lucky_gift_fragment2",
            from ?: "",
            "luck_gift"
        )
    }

    // Keeps the tab indicator in step with the pager and lets the shown gift page flush its pending gift.
    private val orderCheckObserver = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // Forwards to the indicator first, then lets the shown page release its pending gift;
            // positions other than 0 and 1 only update the indicator.
            viewbinding.indicator.onPageSelected(position)

            when (position) {
                0 -> normalGiftFragment.dispatchPendingGift()

                1 -> luckyGiftFragment.dispatchPendingGift()

            }
        }

        override fun onPageScrollStateChanged(position: Int) {
            viewbinding.indicator.onPageScrollStateChanged(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // This fires on every scroll frame with the left-hand page's position, so
            // dispatchPendingGift on that page can run many times during one swipe.
            viewbinding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            when (position) {
                0 -> normalGiftFragment.dispatchPendingGift()

                1 -> luckyGiftFragment.dispatchPendingGift()

            }
        }

    }
}
