/*
 * Binds each slot of a profile photo grid: the cover label and delete icon start hidden and the
 * placeholder emoji and text are always set. A non-blank url then loads the photo and shows the
 * delete icon, and shows the cover label only at adapter position 0.
 */
package app.cover

import app.adapter2.BaseViewBindingAdapter
import app.profile.model.CompleteProfilePhotoModel
import app.ui.binding.CompleteProfilePhotoBinding
import app.util2.ViewUtils
import app.util2.loadImage
import com.obvovik.app.base.recyclerview.ViewBindingHolder

//封面图的适配器
class CoverImageAdapter: BaseViewBindingAdapter<CompleteProfilePhotoBinding, CompleteProfilePhotoModel>(ArrayList()) {
    //每个列表项的初始化的UI
    override fun convert(
        holder: ViewBindingHolder<CompleteProfilePhotoBinding>,
        item: CompleteProfilePhotoModel
    ) {
        val binding = holder.viewBinding
        val tvCover = binding.tvCover
        // Both icons are hidden first because holders are recycled, so a label shown for an
        // earlier photo would otherwise stay visible.
        ViewUtils.hide(tvCover)
        val ivDelete = binding.ivDelete
        ViewUtils.hide(ivDelete)
        binding.tvEmoji.text = item.placeholderEmoji
        binding.tvDesc.text = item.placeholderText
        val checkKey = item.url//获取图片的地址
        if (!checkKey.isNullOrBlank()){
            val ivPhoto = binding.ivImage//获取该位置的图片显示
            ivPhoto.loadImage(checkKey)
            if (holder.absoluteAdapterPosition == 0){
                ViewUtils.show(tvCover)
            }
            ViewUtils.show(ivDelete)
        } else {
            binding.ivImage.setImageDrawable(null)
        }
    }
}
