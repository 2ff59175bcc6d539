/*
 * Shows a user's avatar decoration, either as a static image loaded with Glide from a URL in
 * remote config or as an SVGA animation loaded off the main thread. The constructor reads a
 * boolean style attribute into staticMode and inflates a layout holding both views, and
 * setUserDecoration picks the path from that flag. onAttachedToWindow calls setUserDecoration
 * again for the uid stored by the last call, getting the user from UserInfoDataProvider. Animation
 * loads are kept in decorationObserver, so a later call on the animation path can dispose one that
 * is still pending.
 */
package com.obvovik.app.feature.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.adapter.DecorationKindConsumer
import app.adapter.FunctionAdapter
import app.adapter.SvgaAnimCache
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.DecorationKeySource
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.srain.cube.request.JsonData
import com.obvovik.heyo.R.styleable
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User
import com.obvovik.base.remoteconfig.RemoteConfigClient
import com.obvovik.heyo.R
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleCreate
import rxhelper.RxUtils

class DecorationLayout : ConstraintLayout {

    var mGuardView: SVGAImageView? = null
    var mStaticView: ImageView? = null
    var mGuardDrawable: SVGADrawable? = null
    private var decorationObserver: ConsumerSingleObserver<SVGAVideoEntity>? = null
    private var userId: String = ""
    /**
     * Nullable, but the constructor always sets it. Only the value false selects the remote-config
     * image branch; true goes to the SVGA path.
     */
    private var staticMode: Boolean? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val attributes = context.obtainStyledAttributes(attrs, styleable.DecorationLayout)
        // Index 0 of the styleable array. It defaults to false when the attribute is not set in
        // XML.
        staticMode = attributes?.getBoolean(0, false)
        // The TypedArray must be recycled once it has been read.
        attributes?.recycle()

        inflate(context, R.layout.view_avatar_decoration_layout, this)
        mStaticView = findViewById<ImageView>(R.id.static_img)
        mGuardView = findViewById<SVGAImageView>(R.id.guard)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Uses the uid stored by the most recent setUserDecoration call. The !! throws if the
        // provider returns null.
        setUserDecoration(UserInfoDataProvider.ensureAndGetUser(userId)!!)
    }

    fun setUserDecoration(user: User) {
        userId = user.uid
        if (user.isNobody) {
            mGuardView?.isVisible = false
            mStaticView?.isVisible = false
        } else if (user.hasDecorate()) {
            mGuardView?.isVisible = true
            mStaticView?.isVisible = true
            // Both views are already visible at this point. Without a key, nothing is loaded into
            // them.
            val decorateKey = user.decorateKey ?: return

            // Static image from remote config, otherwise the SVGA guard animation
            if (staticMode == false) {
                // Parses the remote-config string as JSON and takes the entry for this key. If
                // there is no entry, map is null and nothing is loaded.
                val map = JsonData.create(
                    RemoteConfigClient.instance
                        .getString("avatar.decoration.map")
                ).optMapOrNew().optJSONObject(decorateKey)
                if (map != null) {
                    mStaticView?.let {
                        Glide.with(it).load(map.optString("avatar_decoration_url")).into(it)
                    }
                }

            } else {

                // A cache miss ends the call, and the views stay visible and empty.
                val anim = SvgaAnimCache.instance.getInfo(decorateKey)
                if (anim == null) {
                    return
                }

                // Only one load runs at a time: a pending load is disposed before a new
                // subscription starts, so the latest call replaces any earlier pending one.
                RxUtils.dispose(decorationObserver)
                if (decorationObserver == null || decorationObserver?.isDisposed == true) {
                    // The source runs on the io scheduler, and results come back on the main
                    // thread, so the view updates in the callback happen on the UI thread.
                    val single = SingleCreate(DecorationKeySource(decorateKey))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    // The success callback wraps the entity in a drawable, sets it on the guard
                    // view and starts the animation. It then disposes its own observer so the next
                    // call subscribes again.
                    val observer = ConsumerSingleObserver<SVGAVideoEntity>(DecorationKindConsumer({
                        mGuardDrawable =
                            SVGADrawable(
                                it as SVGAVideoEntity,
                                SVGADynamicEntity()
                            )
                        mGuardView?.isVisible = true
                        mGuardView?.setImageDrawable(mGuardDrawable)
                        mGuardView?.loops = 0
                        mGuardView?.startAnimation()
                        RxUtils.dispose(decorationObserver)
                    }, 2), FunctionAdapter({ (it as Throwable).printStackTrace() }, 4))
                    single.subscribe(observer)
                    // Stored after subscribe, so a later call can dispose this load while it is
                    // still running.
                    decorationObserver = observer

                }
            }
        } else {
            // Users with no decoration get both views hidden, the same as the nobody case.
            mStaticView?.isVisible = false
            mGuardView?.isVisible = false
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
