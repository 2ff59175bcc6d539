/*
 * Shows a pull-to-refresh list of AI packages, each row with its own nested photo list, and lets
 * the user submit one package. The ViewModel's aiInfoPkgList feeds PkgAdapter both on the first
 * load and on each swipe refresh. On submit, the package at the adapter's selectedPosition is
 * tracked, posted as an AiInfoSelectEvent, and the screen closes.
 */
package com.obvovik.app.feature.alvorix

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.AiPhotoAlbumBinding
import app.ui.binding.ItemAiPhotoAlbumBinding
import app.ui.binding.ItemAiPhotoAlbumInnerBinding
import app.click.setClickAction
import app.util2.loadImage
import app.adapter2.BaseViewBindingAdapter
import app.audio.AnalyticsTracker
import app.photoalbum.ui.AiPhotoAlbumItemClickListener
import app.chat.callbacks2.PhotoItemClickListener
import com.obvovik.app.base.mvvm.BaseViewBindingActivity
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.feature.alvorix.entity.AiInfoPkg
import com.obvovik.app.feature.alvorix.entity.AiInfoSelectEvent
import com.obvovik.app.feature.alvorix.vm.AiPhotoAlbumViewModel
import com.obvovik.heyo.R

class AiPhotoAlbumActivity : BaseViewBindingActivity<AiPhotoAlbumBinding>() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onCreateSafelyAfterAppFinishInit(bundle: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(bundle)
        setTranslucent()
        viewBinding?.apply {
            ivClose.setClickAction {
                finish()
            }
            // When getSelectAi returns null, nothing is tracked or posted and the screen stays
            // open.
            btnSubmit.setClickAction {
                val pkg = mAdapter.getSelectAi()
                if (pkg != null) {
                    AnalyticsTracker.createEvent("photo_album").apply {
                        AnalyticsTracker.putParam(this, "task_type", "Submit")
                    }.track()
                    AiInfoSelectEvent(pkg).post()
                    finish()
                }
            }
            swipeRefresh.setOnRefreshListener { viewmodel.getAiInfoPkg() }
            recyclerView.adapter = mAdapter
        }
        // Each emission replaces the whole package list and stops the refresh spinner, whether the
        // first load or a swipe triggered it.
        viewmodel.aiInfoPkgList
            .observe(this) {
                mAdapter.setList(it)
                viewBinding?.swipeRefresh?.isRefreshing = false
            }
        viewmodel.getAiInfoPkg()
    }

    class PhotoAdapter : BaseViewBindingAdapter<ItemAiPhotoAlbumInnerBinding, String>() {
        override fun convert(holder: ViewBindingHolder<ItemAiPhotoAlbumInnerBinding>, item: String) {
            holder.viewBinding.ivPic.loadImage(item)
        }
    }

    class PkgAdapter : BaseViewBindingAdapter<ItemAiPhotoAlbumBinding, AiInfoPkg>() {

        // position of the selected package, -1 when nothing is selected
        var selectedPosition = -1

        init {
            addChildClickViewIds(R.id.ivSelect, R.id.ivAvatar)
        }

        override fun convert(holder: ViewBindingHolder<ItemAiPhotoAlbumBinding>, item: AiInfoPkg) {
            holder.viewBinding.ivAvatar.loadImage(item.avatarUrl)
            // The check icon follows the item's own isSelect flag, not the adapter's
            // selectedPosition.
            holder.viewBinding.ivSelect.setImageResource(
                if (item.isSelect) R.drawable.ic_new_girl_ai_photo_selected
                else R.drawable.ic_new_girl_ai_photo_unselect
            )

            // A new PhotoAdapter is built on every bind, so a recycled row never keeps the
            // previous package's photos or click listener.
            val photoAdapter = PhotoAdapter()
            holder.viewBinding.recyclerView.adapter = photoAdapter
            photoAdapter.setOnItemClickListener(PhotoItemClickListener(item, this))
            photoAdapter.setList(item.photoList)
        }

        /**
         * With selectedPosition 2 this returns the third package of the current list; with -1 it
         * returns null.
         */
        fun getSelectAi(): AiInfoPkg? {
            return if (selectedPosition != -1) {
                getItem(selectedPosition)
            } else {
                null
            }
        }
    }

    /**
     * Clicks on ivSelect and ivAvatar, registered in PkgAdapter's init, go to
     * AiPhotoAlbumItemClickListener, which receives both this adapter and the activity.
     */
    private val mAdapter by lazy {
        PkgAdapter().apply {
            setOnItemChildClickListener(AiPhotoAlbumItemClickListener(this, this@AiPhotoAlbumActivity))
        }
    }

    val viewmodel by lazy {
        ViewModelProvider(this)[AiPhotoAlbumViewModel::class.java]
    }
}
