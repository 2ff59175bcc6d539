/*
 * Shows a user's avatar decoration using a layout that holds a static image view and an SVGA
 * animation view. setUserDecoration first sets both views' visibility from the user's state. It
 * then either loads a static picture through Glide, from a URL found in a remote config map, or
 * loads an SVGA entity off the main thread and plays it in the guard view. The last user id passed
 * in is kept, so attaching to a window applies the decoration again. At most one animation
 * subscription is held in decorationSubscription at a time.
 */
package com.obvovik.app.feature.view

import android.content.Context
import android.util.AttributeSet
import android.content.res.TypedArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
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
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import rxhelper.RxUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.adapter.SvgaAnimCache

class DecorationLazyLayout : ConstraintLayout {

    /**
     * Drawable built from the last loaded SVGA entity and set on the guard view.
     */
    var mGuardDrawable: SVGADrawable? = null
    /**
     * Read from the DecorationLayout styleable and null when no TypedArray was obtained; only the
     * value false selects the static path in setUserDecoration.
     */
    private var enabled: Boolean? = null
    var mStaticView: ImageView? = null
    var mGuardView: SVGAImageView? = null
    private var decorationSubscription: Disposable? = null
    /**
     * Id of the user last passed to setUserDecoration, read again in onAttachedToWindow.
     */
    private var uid: String = ""

    @JvmOverloads
    constructor(context: Context, set: AttributeSet? = null, defStyle: Int = defaultFlag) : super(
        context, set, defStyle
    ) {
        val ta: TypedArray? = context?.obtainStyledAttributes(set, styleable.DecorationLayout)
        // Index 0 of the styleable array, defaulting to false when the attribute is absent; the
        // TypedArray is recycled right after this single read.
        enabled = ta?.getBoolean(0, false)
        ta?.recycle()
        // Inflates into this layout itself, so static_img and guard must exist in that layout for
        // the lookups below to find anything.
        inflate(context, R.layout.view_avatar_decoration_layout, this)
        mStaticView = findViewById(R.id.static_img)
        mGuardView = findViewById(R.id.guard)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reloads the user by the stored id so the decoration is applied again after a detach and
        // reattach.
        setUserDecoration(UserInfoDataProvider.ensureAndGetUser(uid)!!)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun setUserDecoration(user: User) {
        uid = user.uid
        // A nobody user hides both views and skips all loading.
        if (user.isNobody) {
            mGuardView?.visibility = View.INVISIBLE
            mStaticView?.visibility = View.INVISIBLE
        } else {
            if (user.hasDecorate()) {
                mGuardView?.visibility = View.VISIBLE
                mStaticView?.visibility = View.VISIBLE
            } else {
                mStaticView?.visibility = View.INVISIBLE
                mGuardView?.visibility = View.INVISIBLE
            }
            // Runs only when the user has a decoration key; without one, the visibility set from
            // hasDecorate above is final.
            user.decorateKey?.apply {
                // Only an explicit false takes the static path, and a null or true flag takes the
                // animated path; for example, no TypedArray gives null, so the SVGA animation is
                // used.
                if (enabled == false) {
                    mStaticView?.visibility = View.VISIBLE
                    mGuardView?.visibility = View.INVISIBLE
                    // The remote config value is parsed as a JSON object keyed by decoration key;
                    // a key with no entry leaves the static view visible with no new image loaded.
                    val remoteInfo = RemoteConfigClient.instance.getString("avatar.decoration.map")
                    val map = JsonData.create(remoteInfo).optMapOrNew()
                    val res = map.optJSONObject(this)
                    if (res != null) {
                        mStaticView?.apply {
                            Glide.with(this)
                                .load(res.optString("avatar_decoration_url"))
                                .into(this)
                        }
                    }
                } else {
                    // A null from the cache hides the guard view and no load is started.
                    val animInfo = SvgaAnimCache.instance.getInfo(this)
                    if (animInfo == null) {
                        mGuardView?.visibility = View.INVISIBLE
                    } else {
                        // Only one load runs at a time; a call made while a load is pending cancels
                        // it and starts a new one.
                        RxUtils.dispose(decorationSubscription)
                        // A new load starts only when no subscription is held or the held one
                        // reports that it is disposed.
                        if (null == decorationSubscription || decorationSubscription?.isDisposed == true) {
                            decorationSubscription = Single.create<SVGAVideoEntity>(
                                DecorationKeySource(
                                    this
                                )
                            )
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    mGuardDrawable = SVGADrawable(it!!, SVGADynamicEntity())
                                    mGuardView?.visibility = View.VISIBLE
                                    mGuardView?.setImageDrawable(mGuardDrawable)
                                    mGuardView?.loops = 0
                                    mGuardView?.startAnimation()
                                    // Releases the finished subscription through RxUtils once the
                                    // animation has started.
                                    RxUtils.dispose(decorationSubscription)
                                }, {
                                    // On failure the error is only printed, and the guard view
                                    // keeps the visibility set earlier.
                                    it.printStackTrace()
                                })
                        }
                    }

                }
            }
        }


    }

    companion object {
        const val defaultFlag = 0
    }
}
