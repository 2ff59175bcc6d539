/*
 * Turns a profile's photo URLs and interest labels into rows for a RecyclerView. The rows are a
 * title, an interest block, and photo rows holding one or two images. The init block fixes the row
 * order once from the first eight URLs. getItemViewType returns each row's type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder passes each image slot to
 * bindPhoto. isNotSelf is computed once at construction and drives every bind: when it is true,
 * photos load blurred through Glide, an overlay view is shown, and tapping a photo opens only that
 * photo.
 */
package com.obvovik.heyo.feature.main.slide.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.base.model.User
import com.obvovik.heyo.R
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.util2.setGone as setGoneIf
import app.util2.setVisible as setVisibleIf
import jp.wasabeef.glide.transformations.BlurTransformation
import ui.slide.label.LabelAdapter
import ui.slide.label.PhotoUrlClickListener
import ui.slide.label.ActionClickListener
import app.support.UserSession
import app.prefs.Prefs
import util.DensityUtils as DpConverter
import com.bumptech.glide.load.resource.bitmap.VideoDecoder

class CardPhotoAndInterestAdapter(
    val context: Context,
    user: User,
    private val list: List<String>,
    private val interestList: List<LabelsEvent.TextLabel>,
    private val style: CardStyle
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = arrayListOf<CardItem>()
    /**
     * True only when key_user_lock and canAccessMorePhotoKey are both false or absent, the session
     * user is male, and the card's user has a different uid. The flags are read once here, so
     * later preference changes do not reach this adapter instance.
     */
    private val isNotSelf =
        !MMKV.defaultMMKV().getBoolean("key_user_lock", false) && UserSession.instance.user.isMale && !MMKV.defaultMMKV().getBoolean(Prefs.PrefKeys.canAccessMorePhotoKey, false) && user.uid != UserSession.instance.user.uid


    init {
        // URLs past the eighth never get a row, though bindPhoto can still pass them on in the
        // full list.
        val length = if (list.size <= 8) list.size else 8
        // Each branch lists rows in display order. For example, five URLs give TITLE, pair(0,1),
        // single(2), INTEREST, pair(3,4), which is five rows. With zero URLs only the interest row
        // is added, and with one URL the interest row comes before the title.
        when (length) {
            0 -> {
                items.add(CardItem(INTEREST))
            }
            1 -> {
                items.add(CardItem(INTEREST))
                items.add(CardItem(TITLE))
                items.add(CardItem(list[0]))
            }
            2 -> {
                items.add(CardItem(TITLE))
                items.add(CardItem(list[0]))
                items.add(CardItem(INTEREST))
                items.add(CardItem(list[1]))
            }
            3 -> {
                items.add(CardItem(TITLE))
                items.add(CardItem(list[0], list[1]))
                items.add(CardItem(INTEREST))
                items.add(CardItem(list[2]))
            }
            4 -> {
                items.add(CardItem(TITLE))
                items.add(CardItem(list[0], list[1]))
                items.add(CardItem(list[2]))
                items.add(CardItem(INTEREST))
                items.add(CardItem(list[3]))
            }
            5 -> {
                items.add(CardItem(TITLE))
                items.add(CardItem(list[0], list[1]))
                items.add(CardItem(list[2]))
                items.add(CardItem(INTEREST))
                items.add(CardItem(list[3], list[4]))
            }
            6 -> {
                items.add(CardItem(TITLE))
                items.add(CardItem(list[0], list[1]))
                items.add(CardItem(list[2]))
                items.add(CardItem(INTEREST))
                items.add(CardItem(list[3], list[4]))
                items.add(CardItem(list[5]))
            }
            7 -> {
                items.add(CardItem(TITLE))
                items.add(CardItem(list[0], list[1]))
                items.add(CardItem(list[2]))
                items.add(CardItem(INTEREST))
                items.add(CardItem(list[3], list[4]))
                items.add(CardItem(list[5], list[6]))
            }
            8 -> {
                items.add(CardItem(TITLE))
                items.add(CardItem(list[0], list[1]))
                items.add(CardItem(list[2]))
                items.add(CardItem(INTEREST))
                items.add(CardItem(list[3], list[4]))
                items.add(CardItem(list[5]))
                items.add(CardItem(list[6], list[7]))
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // PHOTO_ONE has no branch of its own and is served by the else layout, as is any other
        // unknown type.
        return when (viewType) {
            INTEREST -> {
                InterestViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_slide_card_interest, parent, false)
                )
            }
            TITLE -> {
                TitleViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_slide_card_phtot_title, parent, false)
                )
            }
            PHOTO_TWO -> {
                TwoPhotoViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_slide_card_photo_two, parent, false)
                )
            }
            else -> {
                PhotoViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_slide_card_photo_one, parent, false)
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * TitleViewHolder matches none of these branches, so a title row gets no data binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is PhotoViewHolder) {
            bindPhoto(
                holder.photo,
                holder.addPhoto,
                isNotSelf && position > 0,
                photoUrl = item.url
            )
        } else if (holder is TwoPhotoViewHolder) {
            bindPhoto(
                holder.leftPhoto,
                holder.leftAddPhoto,
                isNotSelf && position > 0,
                photoUrl = item.leftUrl
            )
            // The right image of a pair uses isNotSelf alone, with no position check.
            bindPhoto(
                holder.rightPhoto,
                holder.rightAddPhoto,
                isNotSelf,
                item.rightUrl
            )
        } else if (holder is InterestViewHolder) {
            // An empty interest list hides both the label and the list while the row itself stays.
            // A new LabelAdapter is attached on every bind.
            holder.tvInterests.value.setGoneIf(interestList.isEmpty())
            holder.rvInterests.value.setGoneIf(interestList.isEmpty())
            holder.rvInterests.value.adapter = LabelAdapter(context, interestList, style)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Picks one of two loaders. The hidden path uses Glide with a blur of radius 12 and sampling
     * 6, and the visible path uses AvatarBinder. It then sets the click handlers, which depend on
     * isNotSelf rather than needHide.
     */
    fun bindPhoto(
        photoView: SimpleDraweeView?,
        addView: View?,
        needHide: Boolean,
        photoUrl: String?
    ) {
        if (needHide) {
            // These options are built but never applied to the request below.
            RequestOptions()
                .dontAnimate()
                .set(VideoDecoder.FRAME_OPTION, 1)
                .format(DecodeFormat.PREFER_RGB_565)
            val request = Glide.with(context)
                .load(photoUrl)
                .apply(
                    RequestOptions.bitmapTransform(
                        BlurTransformation(12, 6)
                    )
                )
            // With no photo view, the Glide request is built but never started.
            if (photoView != null) {
                request.into(photoView)
            }
        } else {
            // Visible photos are requested as a square 343 dp on each side, decoded as RGB_565 to
            // use less memory than ARGB_8888.
            val size = DpConverter.dp2px(343).toInt()
            val builder = ImageLoadParam.Builder().setUrl(photoUrl)
            builder.bitmapConfig = Bitmap.Config.RGB_565
            builder.width = size
            builder.height = size
            val photoLoadParam = builder.build()
            AvatarBinder.applyRequest(photoView, photoLoadParam)
        }
        // A hidden photo only opens itself; otherwise all photos can be browsed.
        val urls = arrayListOf<String>()
        if (isNotSelf) {
            // A null URL is stored as an empty entry so the list still has one element.
            urls.add(photoUrl ?: "")
        } else {
            // Uses the full constructor list, including any URLs past the eighth that have no row.
            urls.addAll(list)
        }
        photoView?.setOnClickListener(
            PhotoUrlClickListener(
                this,
                photoUrl,
                urls
            )
        )
        // The overlay is shown only for blurred photos and hidden otherwise. Its click listener
        // gets the photo view and 0.
        addView?.setVisibleIf(needHide)
        addView?.setOnClickListener(ActionClickListener(photoView, 0))
    }


    /**
     * Row model. Each constructor sets viewType and only the URL fields that belong to that type,
     * leaving the others null.
     */
    private class CardItem {
        var viewType: Int = 0
        var url: String? = null
        var leftUrl: String? = null
        var rightUrl: String? = null

        /**
         * Single-photo row, which onBindViewHolder reads through url.
         */
        constructor(url: String?) {
            this.viewType = PHOTO_ONE
            this.url = url
        }

        /**
         * Two-photo row, which onBindViewHolder reads through leftUrl and rightUrl.
         */
        constructor(leftUrl: String?, rightUrl: String?) {
            this.leftUrl = leftUrl
            this.rightUrl = rightUrl
            this.viewType = PHOTO_TWO
        }

        /**
         * Used for TITLE and INTEREST rows, which carry no URL.
         */
        constructor(viewType: Int) {
            this.viewType = viewType
        }

    }

    private class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable lookups let bindPhoto skip loading and click setup when a layout lacks these
         * ids.
         */
        var photo: SimpleDraweeView? = view.findViewById(R.id.iv_main)
        var addPhoto: ViewGroup? = view.findViewById(R.id.iv_add_photo)
    }

    private class TwoPhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var leftPhoto: SimpleDraweeView? = view.findViewById(R.id.iv_left)
        var leftAddPhoto: ViewGroup? = view.findViewById(R.id.iv_add_photo_left)
        var rightPhoto: SimpleDraweeView? = view.findViewById(R.id.iv_right)
        var rightAddPhoto: ViewGroup? = view.findViewById(R.id.iv_add_photo_right)
    }

    private class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private class InterestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The lookup runs on first access and is then cached for the life of this holder.
         */
        val tvInterests = lazy {
            view.findViewById<TextView>(R.id.tv_interests)
        }
        val rvInterests = lazy {
            view.findViewById<RecyclerView>(R.id.rv_interests)
        }
    }

    /**
     * Row type codes, returned by getItemViewType and matched in onCreateViewHolder. They only
     * need to differ from one another.
     */
    companion object {
        val TITLE = 4
        val PHOTO_ONE = 1
        val PHOTO_TWO = 2
        val INTEREST = 3
    }
}
