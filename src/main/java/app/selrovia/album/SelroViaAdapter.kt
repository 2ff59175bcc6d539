/*
 * Binds profile media items to cards, showing viewed status, a blur mask and a cover image. For
 * each item, convert first hides the video tag. It then sets the viewed or unviewed icon and text,
 * and toggles the mask and status views with isBlur. Finally it loads item.url into the cover with
 * Glide. The constructor flag useDefaultOptions picks between two requests: one with default
 * options that also shows the duration tag, and a plain one.
 */
package app.selrovia.album

import app.adapter2.BaseViewBindingAdapter
import app.glide.GlideOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import app.ui.binding.ProfileSelroViaBinding
import app.util2.ViewUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.event.selrovia.ProfileSelroViaItem
import com.obvovik.heyo.R

class SelroViaAdapter(val useDefaultOptions: Boolean) :
    BaseViewBindingAdapter<ProfileSelroViaBinding, ProfileSelroViaItem>(arrayListOf()) {

    override fun convert(holder: ViewBindingHolder<ProfileSelroViaBinding>, item: ProfileSelroViaItem) {
        val binding = (holder.viewBinding)
        // Hidden up front so the plain branch never keeps a duration tag left over from a recycled
        // holder.
        ViewUtils.hide(binding.videoTag)

        if (item.isViewed) {
            binding.viewStatusIcon.setImageResource(R.drawable.ic_profile_privacy_media_item_viewd)
            binding.viewStatusText.setText(R.string.privacy_media_viewed)
        } else {
            binding.viewStatusIcon.setImageResource(R.drawable.ic_profile_privacy_media_item_unviewd)
            binding.viewStatusText.setText(R.string.privacy_media_click_view)
        }

        // Both branches set visibility so a recycled holder never keeps the other state.
        if (item.isBlur.not()) {
            ViewUtils.hide(binding.mask)
            ViewUtils.hide(binding.viewStatusIcon)
            ViewUtils.hide(binding.viewStatusText)
        } else {
            ViewUtils.show(binding.mask)
            ViewUtils.show(binding.viewStatusIcon)
            ViewUtils.show(binding.viewStatusText)
        }

        if (useDefaultOptions) {
            // This apply is Kotlin's scope function on the RequestManager, so the default options
            // are set before load builds the request.
            val request = Glide.with(binding.rootCard).apply {
                applyDefaultRequestOptions(GlideOptions().withDefaults().build())
            }.load(item.url)

            // Blurred items get a 6x6 blur transformation, added before into starts the load.
            if (item.isBlur) {
                request.apply(GlideOptions.bitmapTransform(BlurTransformation(6, 6)))
            }
            request.into(binding.cover)
            ViewUtils.show(binding.videoTag)
            // Only this branch fills and shows the duration text.
            binding.videoTag.text = item.videoDuration
        } else {
            val request = Glide.with(binding.rootCard).load(item.url)
            if (item.isBlur) {
                request.apply(GlideOptions.bitmapTransform(BlurTransformation(6, 6)))
            }
            request.into(binding.cover)
        }

    }

}
