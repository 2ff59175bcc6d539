/*
 * Shows one moment photo from a user card as an image with corner radius 8 and size 66, blurring
 * some positions for some viewers. createView must run first because it sets viewBinding, which
 * showData then uses to load the image and attach the click listener and item data.
 */
package app.chat.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.chat.click.ChatItemClickListener
import app.diff.BaseItemHolder
import app.click.setItemData
import app.prefs.Prefs
import app.ui.binding.ItemCardImageBinding
import app.support.UserSession
import com.tencent.mmkv.MMKV
import com.obvovik.app.feature.chat.listeners.setOnClickInterceptListener
import com.obvovik.app.feature.chat.model.relationship.UserCard

class MomentViewHolder : BaseItemHolder<Any>() {
    /**
     * Reading this before createView throws, because it is lateinit.
     */
    lateinit var viewBinding: ItemCardImageBinding
    @JvmField
    val clickListener = ChatItemClickListener.MOMENT

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = ItemCardImageBinding.inflate(layoutInflater, parent, false)
        return viewBinding.root
    }

    override fun showData(i: Int, any: Any) {
        // The list is typed Any, so the position's item is cast here, and any other type fails
        // with ClassCastException.
        val minfo = any as UserCard.MomentInfo
        val imageLoadParam = ImageLoadParam.Builder().url(minfo.imageUrl)
        imageLoadParam.radius(8f)
        imageLoadParam.size(66)
        // Both preference flags are read from MMKV on every bind, so a change shows the next time
        // a row is bound.
        val userLock = MMKV.defaultMMKV().getBoolean("key_user_lock", false)
        // male viewers who have not unlocked get every photo after the second one processed
        val need = if (UserSession.instance.user.isMale && !userLock) !MMKV.defaultMMKV().getBoolean(Prefs.PrefKeys.canAccessMorePhotoKey, false) else false
        // Example: a male viewer with key_user_lock false and canAccessMorePhotoKey false gives
        // need = true, so rows 0 and 1 load sharp and row 2 onward is blurred. If key_user_lock is
        // true, need is false and nothing is blurred.
        if (need && i > 1) {
            imageLoadParam.postprocessor = IterativeBoxBlurPostProcessor(3, 3)
        }
        AvatarBinder.applyRequest(viewBinding.imageView, imageLoadParam.build())
        viewBinding.imageView.setOnClickInterceptListener(clickListener)
        // Stores minfo on the image view, where getItemData can read it back on click.
        viewBinding.imageView.setItemData(minfo)
    }
}
