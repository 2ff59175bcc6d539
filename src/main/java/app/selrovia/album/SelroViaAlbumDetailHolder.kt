/*
 * Binds one album media tile in a list. createView inflates the item layout and keeps its binding,
 * and showData, which must run after it, casts the item data to SelroViaAlbumDetailItem and sets
 * the cover image, overlays and tags from that item's flags. Each overlay's visibility is set on
 * both branches, so a reused holder keeps no state from its previous item. The pending and refused
 * states hide the view count, and the locked state later hides it as well.
 */
package app.selrovia.album

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diff.BaseItemHolder
import app.engine.AppResources
import app.glide.GlideOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import app.ui.binding.ItemSelroViaAlbumBinding
import com.bumptech.glide.Glide
import com.obvovik.app.event.selrovia.SelroViaAlbumDetailItem
import com.obvovik.app.ext.applyBrightnessFilter
import com.obvovik.app.util.extension.dp
import com.obvovik.heyo.R

class SelroViaAlbumDetailHolder : BaseItemHolder<Any?>() {

    /**
     * Set only in createView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ItemSelroViaAlbumBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        // Inflates with the parent's context rather than the passed inflater, and with
        // attachToRoot false so the list attaches the view itself.
        viewBinding = ItemSelroViaAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return viewBinding.rootLayout
    }

    override fun showData(position: Int, itemData: Any?) {
        // Unchecked cast that throws for null or for any other item type.
        val item = itemData as SelroViaAlbumDetailItem
        viewBinding.apply {
            // default options are set on the request manager, then the cover is loaded through it
            Glide.with(ivCover)
                .apply {
                    // The options are installed as the request manager's defaults before load is
                    // called, so this request picks them up, including the blur only for locked
                    // items.
                    setDefaultRequestOptions(
                        GlideOptions()
                            .apply {
                                if (item.isVideo) {
                                    markVideo()
                                }
                            }
                            .centerCrop()
                            .apply {
                                if (item.isLocked) {
                                    transform(BlurTransformation(6, 6))
                                }
                            }
                            .override(108f.dp().toInt(), 140f.dp().toInt())
                    )
                }
                .load(item.url)
                .into(ivCover)
            if (item.isVideo) {
                ivVideoTag.visibility = View.VISIBLE
            } else {
                ivVideoTag.visibility = View.GONE
            }
            if (item.isSelected) {
                vSelectedBorder.visibility = View.VISIBLE
                ivSelectedIcon.visibility = View.VISIBLE
            } else {
                vSelectedBorder.visibility = View.GONE
                ivSelectedIcon.visibility = View.GONE
            }

            // Collects the states that suppress the count: pending alone gives false, and so does
            // refused alone.
            var canShowViewTime = true
            if (item.isPending) {
                tvReviewing.visibility = View.VISIBLE
                canShowViewTime = false
            } else {
                tvReviewing.visibility = View.GONE
            }

            // A refused item swaps the half mask for the full mask, so exactly one of the two
            // masks is visible.
            if (item.isRefuse) {
                tvAuditNotApproved.visibility = View.VISIBLE
                vFullMask.visibility = View.VISIBLE
                vHalfMask.visibility = View.GONE
                canShowViewTime = false
            } else {
                tvAuditNotApproved.visibility = View.GONE
                vFullMask.visibility = View.GONE
                vHalfMask.visibility = View.VISIBLE
            }

            if (canShowViewTime) {
                // The resource string is used as a format pattern that takes viewTimes as its
                // argument.
                tvViewTime.text = String.format(
                    rootLayout.context.getString(R.string.privacy_media_viewed_count),
                    item.viewTimes
                )
                tvViewTime.visibility = View.VISIBLE
            } else {
                tvViewTime.visibility = View.GONE
            }

            // Runs after the video tag and view count are set, so a locked item hides both even if
            // they were made visible above.
            if (item.isLocked) {
                tvLockTips.text = item.lockedMessage
                tvLockTips.visibility = View.VISIBLE
                ivVideoTag.visibility = View.GONE
                tvViewTime.visibility = View.GONE
                // Dims a locked cover, and the else branch resets the filter to 0 so a reused view
                // is not left dimmed.
                ivCover.applyBrightnessFilter(-40)
            } else {
                tvLockTips.visibility = View.GONE
                ivCover.applyBrightnessFilter(0)
            }

            // Shown first, so the else branch is the only place that hides it; any other
            // seeStatus, including null, ends up hidden.
            tvSeeTag.visibility = View.VISIBLE
            when (item.seeStatus) {
                "SEE" -> {
                    tvSeeTag.text = AppResources.getStringRes(R.string.privacy_media_viewed)
                    tvSeeTag.setTextColor(Color.parseColor("#BDBDBD"))
                    tvSeeTag.setBackgroundResource(R.drawable.shape_privacy_media_album_viewed_tag)

                }

                "NONE" -> {
                    tvSeeTag.text = AppResources.getStringRes(R.string.privacy_media_not_send)
                    tvSeeTag.setTextColor(Color.parseColor("#FFFFFF"))
                    tvSeeTag.setBackgroundResource(R.drawable.shape_privacy_media_album_not_sent_tag)
                }

                "SEND" -> {
                    tvSeeTag.text = AppResources.getStringRes(R.string.privacy_media_sent)
                    tvSeeTag.setTextColor(Color.parseColor("#CCFFFFFF"))
                    tvSeeTag.setBackgroundResource(R.drawable.shape_privacy_media_album_sent_tag)
                }

                else -> {
                    tvSeeTag.visibility = View.GONE
                }
            }
        }
    }
}
