/*
 * Runs the deep-relationship gift and payment screen at level 1 or level 2, depending on the
 * intent's "level" extra. On start it shows one of two layouts and sends three requests that all
 * share requestTag: chat user info, recommended wishes and the product list. Results come back
 * through the event handler bound to AppEventBus. The companion functions serve the click and
 * event closures: they request pay methods for productBean, send a gift built from the active
 * layout's heart text, and fill that text from messageList. googlePay observes the lifecycle from
 * setup until onDestroy, and the retain dialog can stop a back press at level 1.
 */
package com.obvovik.app.feature.chat.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.chat.sentence.PayQueryCallback
import app.ui.binding.DrPay2Binding
import app.ui.binding.DrPayBinding
import app.click.setClickAction
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.chat.relationship.WishRecommendListEvent
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.feature.chat.data.relationship.RelationshipDataCompanionGetChatUserInfoClosure
import com.obvovik.app.feature.chat.data.relationship.DepthGiftSender
import com.obvovik.app.feature.chat.dialog.ChatDeepRelationshipL1InterceptDialog
import com.obvovik.app.feature.chat.model.relationship.DepthInfo
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.config2.ApiUrls
import app.progress.LoadingCounter
import app.net.request.ApiRequest
import app.pay.PayWayListCallback
import app.util.StatusBarUtils
import app.audio.putIntValue as addInt
import app.audio.addString
import app.audio.createEvent as create
import app.audio.addParam as add
import app.util2.ViewUtils
import java.lang.ref.WeakReference
import kotlin.random.Random
import kotlin.random.nextInt

class BDRPayActivity : AppCompatToolbarActivity(), ChatDeepRelationshipL1InterceptDialog.Listener {

    /**
     * Stays null until something outside this file assigns it, and while it is null
     * requestPayWayList does nothing.
     */
    var productBean: ProductBean? = null
    /**
     * Only the retain flag is read here; while this is null, back at level 1 closes the screen
     * without the retain dialog.
     */
    var depthInfo: DepthInfo? = null

    /**
     * One identity object handed to every request, to the pay-way callback and to the gift sender,
     * so their results can be tied to this screen instance.
     */
    val requestTag: Any = Any()
    /**
     * Both bindings are lazy, and setContentView attaches only the one that matches level;
     * touching the other one inflates a view that is never shown.
     */
    val levelOneBinding: DrPayBinding by lazy { DrPayBinding.inflate(layoutInflater) }
    val levelTwoBinding: DrPay2Binding by lazy { DrPay2Binding.inflate(layoutInflater) }

    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Empty by default, so showRandomMessage leaves the text unchanged until this list is
     * replaced.
     */
    var messageList: List<String> = ArrayList()

    var skuDetails: SkuDetails? = null

    /**
     * The pay context falls back to "depth" when the "from" extra is empty. It is built on first
     * access, which happens in onCreateSafelyAfterAppFinishInit, so the extras are read at that
     * point.
     */
    val googlePay: GooglePayHelper by lazy {
        val helper = GooglePayHelper(application)
        helper.setPayContext(toUid, groupId, mFrom.ifEmpty { "depth" })
        helper
    }

    /**
     * Built once by the closure object and reused every time the dialog is shown.
     */
    val interceptDialog: ChatDeepRelationshipL1InterceptDialog by lazy(BDRPayActivityInterceptDialogClosure2)

    /**
     * Re-read from the intent on each access and defaults to 1; any other value selects the
     * level-two layout and the level-two binding.
     */
    val level: Int
        get() = intent.getIntExtra("level", 1)

    val groupId: String
        get() = ViewUtils.getStringExtra(intent, "groupId")

    val mFrom: String
        get() = ViewUtils.getStringExtra(intent, "from")

    val toUid: String
        get() = ViewUtils.getStringExtra(intent, "toUid")

    /**
     * At level 1 the back click is tracked in every case, but the retain dialog replaces the
     * normal back action only when depthInfo.retain is true.
     */
    override fun onBackPressed() {
        if (level == 1) {
            create("all_page_btn_click").apply {
                add("page_type", "gift_giving_page")
                add("btn_type", "back_click")
                track()
            }
        }
        if (level == 1 && depthInfo?.retain == true) {
            showInterceptDialog()
        } else {
            super.onBackPressed()
        }
    }

    /** The retain dialog (back on level 1, and the toolbar back buttons' click closures). */
    fun showInterceptDialog() {
        // The listener is held through a WeakReference, so the dialog does not keep the activity
        // alive; its buttons come back to onExit or onContinue.
        interceptDialog.run {
            userId = toUid
            listener = WeakReference(this@BDRPayActivity)
            show(supportFragmentManager, "ChatDeepRelationshipL1InterceptDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with LoadingCounter.release in onDestroy, which keeps the counter balanced for
        // each instance.
        LoadingCounter.acquire()
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        // The observer is removed in onDestroy, so the helper follows this activity's lifecycle
        // only while it exists.
        lifecycle.addObserver(googlePay)
        setTranslucent()
        setLightStatusBar()
        setContentView(if (level == 1) levelOneBinding.rootView else levelTwoBinding.rootView)
        initToolbar(R.drawable.icon_toolbar_action_back_dark)

        create("gift_show_page").apply {
            addInt("level", level)
            addString("from_entrance", mFrom)
            track()
        }

        // Uses the notch height saved in MMKV, or the status bar height if none is saved. The as?
        // cast makes the margin step a no-op when the toolbar's params are not margin params.
        val defaultHeight =
            MMKV.defaultMMKV().getInt("key_notch_height", StatusBarUtils.getStatusBarHeight())
        if (level == 1) {
            val h = levelOneBinding.toolbar.layoutParams as? ViewGroup.MarginLayoutParams
            h?.topMargin = (defaultHeight)
            levelOneBinding.imgChangeText.setClickAction(BDRPayActivityInitViewClosure2x1(this))
            levelOneBinding.clHeader.setClickAction(BDRPayActivityInitViewClosure2x2(levelOneBinding))
        } else {
            val h = levelTwoBinding.toolbar.layoutParams as? ViewGroup.MarginLayoutParams
            h?.topMargin = (defaultHeight)
            levelTwoBinding.imgChangeText.setClickAction(BDRPayActivityInitViewClosure4x1(this))
            levelTwoBinding.clHeader.setClickAction(BDRPayActivityInitViewClosure4x2(levelTwoBinding))
        }

        // Binds this activity as the container for its handler, which presumably receives the
        // events posted by the tagged requests below.
        AppEventBus.bindContainerAndHandler(this, BDRPayActivityEventHandler(this))

        // 查询用户详情
        val jsonEventRequest = ApiRequest.create(JsonData::class.java)
        jsonEventRequest.requestData.setRequestUrl(ApiUrls.userChatInformationUrl)
        jsonEventRequest.requestData.addQueryData("toUid", toUid)
        jsonEventRequest.requestData.addQueryData("from", "depthPage")
        jsonEventRequest.requestData.addQueryData("groupId", groupId)
        // The handler gets the same toUid, groupId and tag that this request uses.
        jsonEventRequest.request.setRequestHandler(
            RelationshipDataCompanionGetChatUserInfoClosure(toUid, groupId, requestTag)
        )
        jsonEventRequest.enqueue()

        // 获取推荐心愿列表
        val wishRequest = JsonEventRequest(requestTag, WishRecommendListEvent::class.java)
        wishRequest.requestData.setRequestUrl(ApiUrls.depthWishRecommendUrl)
        // Both the wish list and the product list are requested for the current level.
        wishRequest.requestData.addQueryData("level", level)
        wishRequest.enqueue()

        // 获取特权商品列表
        val productRequest = JsonEventRequest(requestTag, PrivilegeProductData::class.java)
        productRequest.requestData.setRequestUrl(ApiUrls.depthProductListUrl)
        productRequest.requestData.addQueryData("level", level)
        productRequest.enqueue()

        // Entry tracking happens only at level 1; the private_content entrance also records
        // from_entrance.
        if (level == 1) {
            if (mFrom == "private_content") {
                create("all_page_enter").apply {
                    add("from_scenes", "first_level_deep_relationship_gift_page")
                    add("from_entrance", mFrom)
                    track()
                }
            } else {
                create("all_page_enter").apply {
                    add("from_scenes", "gift_giving_page")
                    track()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(googlePay)
        LoadingCounter.release()
    }

    /**
     * Queries the given IDs as in-app SKUs through the Google Play Billing client;
     * PayQueryCallback receives the ID list, this activity and sId.
     */
    fun querySkuDetails(mSkuIds: List<String>, sId: String) {
        val builder = SkuDetailsParams.newBuilder().setSkusList(mSkuIds)
            .setType(BillingClient.SkuType.INAPP)
        builder.build()
        val skuDetailsParams = builder.build()
        googlePay.querySkuDetailsAsync(skuDetailsParams, PayQueryCallback(mSkuIds, this, sId))
    }

    companion object {
        const val DEFAULT_ZERO = 0

        // 请求支付方式列表
        @JvmStatic
        fun requestPayWayList(activity: BDRPayActivity) {
            // Returns silently when productBean or its productId is null. Otherwise it shows the
            // loading dialog before sending and hands that dialog to PayWayListCallback.
            activity.productBean?.also {
                val productId = it.productId ?: return
                val tag = activity.requestTag
                val loadingDialog = activity.loadingDialog.apply { show() }
                val request = JsonEventRequest(tag, PayWayListEvent::class.java)
                val requestData = request.requestData
                requestData.addQueryData("type", "vip_depth_relationship")
                requestData.addQueryData("productId", productId)
                requestData.setRequestUrl(ApiUrls.payWayListUrl)
                // Posts an event on failure as well, so subscribers still hear about a failed
                // pay-way lookup.
                request.setPostEventWhenFail(true)
                request.setRequestHandler(
                    PayWayListCallback(
                        loadingDialog, tag
                    )
                )
                request.enqueue()
            }
        }

        @JvmStatic
        fun sendDepthGift(activity: BDRPayActivity, id: Int) {
            // The gift text comes from the etHeartText of whichever layout is shown; the level is
            // passed along with the gift id.
            if (activity.level == 1) {
                DepthGiftSender.sendDepthGift(
                    activity.requestTag,
                    activity.levelOneBinding.etHeartText.text.toString(),
                    activity.toUid, activity.groupId,
                    id, activity.level
                )
            } else {
                DepthGiftSender.sendDepthGift(
                    activity.requestTag,
                    activity.levelTwoBinding.etHeartText.text.toString(),
                    activity.toUid, activity.groupId,
                    id, activity.level
                )
            }
        }

        @JvmStatic
        fun showRandomMessage(activity: BDRPayActivity) {
            // The range 0 until size always yields a valid index; for three messages it picks 0, 1
            // or 2.
            if (activity.messageList.isNotEmpty()) {
                if (activity.level == 1) {
                    activity.levelOneBinding.etHeartText.setText(
                        activity.messageList[Random.nextInt(0 until activity.messageList.size)])
                } else {
                    activity.levelTwoBinding.etHeartText.setText(
                        activity.messageList[Random.nextInt(0 until activity.messageList.size)])
                }
            }
        }
    }

    /**
     * Tracks the "to_exit" choice and then closes the whole screen, not just the dialog.
     */
    override fun onExit(dialog: DialogFragment) {
        dialog.dismiss()
        create("all_popup_btn_click").apply {
            add("from_scenes", "retain_popups")
            add("btn_type", "to_exit")
            track()
        }
        finish()
    }

    /**
     * Clicking level one's tvContinue in code reuses that button's own click handling instead of
     * repeating it here.
     */
    override fun onContinue(dialog: DialogFragment) {
        dialog.dismiss()
        create("all_popup_btn_click").apply {
            add("from_scenes", "retain_popups")
            add("btn_type", "dont_miss_out")
            track()
        }
        levelOneBinding.tvContinue.performClick()
    }

}
