/*
 * A QMUI link text view that renders emoji through EmojiTextViewHelper and acts on tapped phone,
 * mail and web links only while enableClickForLink is true. The helper is created lazily on first
 * access and is shared by setFilters, setAllCaps and the constructors. The click listener is
 * attached when the view enters a window and removed on detach. Phone and mail links build intents
 * that start from the AppEngine activity only when NotificationUtils.canHandleIntent accepts them;
 * web links go to DeepLinkRouter.
 */
package com.obvovik.app.widget.textview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView
import app.deeplink.DeepLinkRouter
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import app.engine.AppEngine
import app.util.NotificationUtils

class LinkEmojiTextView : QMUILinkTextView {
    /**
     * Guards the one-time transformation-method setup that both constructors run.
     */
    private var helperInitialized = false
    private var emojiHelper: EmojiTextViewHelper? = null
    /**
     * Defaults to false, so every link handler returns immediately until a caller turns this on.
     */
    var enableClickForLink: Boolean = false

    /**
     * Returns the stored helper, creating and storing one first if none exists yet.
     */
    private val emojiTextViewHelper: EmojiTextViewHelper?
        get() {
            if (emojiHelper == null) {
                emojiHelper = EmojiTextViewHelper(this)
            }
            return emojiHelper
        }

    val linkClickListener: QMUILinkTextView.OnLinkClickListener = object : QMUILinkTextView.OnLinkClickListener {
        override fun onTelLinkClick(phoneNumber: String) {
            // Each handler returns early when clicks are disabled or the link text is empty.
            if (!enableClickForLink || TextUtils.isEmpty(phoneNumber)) {
                return
            }

            // For example, "123" becomes "tel:123"; ACTION_DIAL opens the dialer with the number
            // filled in rather than placing the call.
            val uri = Uri.parse("tel:$phoneNumber")
            val data = Intent(Intent.ACTION_DIAL, uri)
            data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // The intent starts only if canHandleIntent passes and AppEngine has a current
            // activity; otherwise the tap is ignored.
            if (NotificationUtils.canHandleIntent(context, data)) {
                AppEngine.getInstance().activity?.startActivity(data)
            }
        }

        override fun onMailLinkClick(mailAddress: String) {
            if (!enableClickForLink || TextUtils.isEmpty(mailAddress)) {
                return
            }

            val uri = Uri.parse("mailto:$mailAddress")
            // ACTION_SENDTO with a mailto URI targets apps that send mail to that address.
            val data = Intent(Intent.ACTION_SENDTO, uri)
            data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (NotificationUtils.canHandleIntent(context, data)) {
                AppEngine.getInstance().activity?.startActivity(data)
            }
        }

        override fun onWebUrlLinkClick(url: String) {
            if (!enableClickForLink || TextUtils.isEmpty(url)) {
                return
            }
            // Web links are routed through DeepLinkRouter with this view's context instead of
            // being opened directly.
            DeepLinkRouter.instance.route(context, url)
        }
    }

    override fun onAttachedToWindow() {
        // Pairs with onDetachedFromWindow, so the listener is set only while the view is in a
        // window.
        setOnLinkClickListener(linkClickListener)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        setOnLinkClickListener(null)
        super.onDetachedFromWindow()
    }

    override fun setAllCaps(allCaps: Boolean) {
        super.setAllCaps(allCaps)
        val helper = this.emojiTextViewHelper
        // Keeps the helper's emoji handling consistent with the caps setting.
        helper?.setAllCaps(allCaps)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        if (!helperInitialized) {
            helperInitialized = true
            val helper = this.emojiTextViewHelper
            // Lets the helper wrap the transformation method so emoji are processed when text is
            // shown.
            helper?.updateTransformationMethod()
        }
    }

    override fun setFilters(filters: Array<InputFilter>) {
        val helper = this.emojiTextViewHelper
        // Adds the helper's emoji filters to the given ones and falls back to the plain array if
        // there is no helper.
        super.setFilters(helper?.getFilters(filters) ?: filters)
    }

    constructor(context: Context?) : super(context) {
        if (!helperInitialized) {
            helperInitialized = true
            val helper = this.emojiTextViewHelper
            helper?.updateTransformationMethod()
        }
    }
}
