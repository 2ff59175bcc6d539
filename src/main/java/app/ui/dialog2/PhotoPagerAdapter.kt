/*
 * Shows a list of image URLs as swipeable zoomable pages, each with a button that is visible only
 * for URLs whose ImageSize scale is 2. instantiateItem inflates a page, records its views in
 * holders under the page URL, then calls loadThumbnail. loadThumbnail checks the Fresco memory
 * cache and then the disk cache for the full-screen original URI. It picks prefetchImage, which
 * loads the original and hides the button, or loadImage, which loads the regular version. Both
 * build their request through buildRequest, which uses the thumbnail as the placeholder. urls must
 * be assigned before the pager asks for pages.
 */
package app.ui.dialog2

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji.widget.EmojiTextView
import androidx.viewpager.widget.PagerAdapter
import com.galravan.ui.ext.extension.ui.MultiClickListener
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.obvovik.app.widget.momentgrid.MomentGridLayoutView
import com.obvovik.heyo.R
import frescoextra.ZoomableDraweeView
import frescoextra.DoubleTapGestureListener
import frescoextra.MultiGestureListener
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import imageurl.ImageSize
import app.util.StatusBarUtils
import app.click.setClickListener
import app.click.setTagByKey

class PhotoPagerAdapter(val activity: Activity) : PagerAdapter() {

    /**
     * Keyed by URL, so two pages with the same URL share one entry, and the later page's views
     * receive every load for that URL.
     */
    val holders: HashMap<String, PhotoPagerAdapter.PageViews?> = HashMap()
    val helper = MultiClickListener(this, 4)
    val labels: Array<String> = arrayOf("保存到本地")
    /**
     * getCount and instantiateItem both read this list, so replacing it needs a
     * notifyDataSetChanged on the adapter.
     */
    var urls: List<String> = ArrayList()

    @SuppressLint("InflateParams")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        try {
            return LayoutInflater.from(container.context).inflate(R.layout.view_photo_pager, null, false).run {
                val imageSingle = findViewById<ZoomableDraweeView>(R.id.image_view)
                val originalButton = findViewById<EmojiTextView>(R.id.original_button)
                originalButton.text = "查看原图"
                // Combines the page tap callback, which is given the position, with double-tap
                // zoom on the same image view.
                val tapListener = MultiGestureListener().apply {
                    addListener(PhotoPageTapListener(this@PhotoPagerAdapter, position))
                    addListener(DoubleTapGestureListener(imageSingle))
                }
                imageSingle.setIsLongpressEnabled(true)
                imageSingle.setTapListener(tapListener)
                // -1 is MATCH_PARENT for both width and height, which stands in for the null
                // parent given to inflate.
                container.addView(this, -1, -1)
                val url = urls[position]
                holders[url] = PhotoPagerAdapter.PageViews(imageSingle, originalButton)
                val isOriginal = ImageSize(url).scale == 2
                // Must run after the holders entry is stored, because loadThumbnail returns at
                // once when no entry exists.
                loadThumbnail(url)
                // 0 is View.VISIBLE and 8 is View.GONE.
                originalButton.visibility = if (isOriginal) 0 else 8
                originalButton.setClickListener(helper)
                // Tag key 1 holds the URL, and loadThumbnail later puts the thumbnail param under
                // key 2.
                originalButton.setTagByKey(1, url)
                this
            }
        } catch (e: Exception) {
            // Any failure above, including an out-of-range position, surfaces only as this
            // exception.
            throw UnsupportedOperationException("Required method instantiateItem was not overridden")
        }
    }

    override fun getCount(): Int = if (urls.isEmpty()) 0 else urls.size

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        try {
            // The page object returned by instantiateItem is the inflated view itself.
            container.removeView(obj as View)
        } catch (e: Exception) {
            super.destroyItem(container, position, obj)
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    fun loadThumbnail(url: String) {
        val pageViews = holders[url] ?: return
        // Matches the cell size used by the moment grid for the same count: 1 URL gives
        // SINGLE_IMAGE_SIZE, 2 give TWO_COLUMN_ITEM_SIZE, and 3 or more give
        // THREE_COLUMN_ITEM_SIZE.
        val size = when (urls.size) {
            1 -> MomentGridLayoutView.SINGLE_IMAGE_SIZE
            2 -> MomentGridLayoutView.TWO_COLUMN_ITEM_SIZE
            else -> MomentGridLayoutView.THREE_COLUMN_ITEM_SIZE
        }
        val thumbBuilder = ImageLoadParam.Builder().setUrl(url)
        thumbBuilder.width = size
        thumbBuilder.height = size
        thumbBuilder.cacheEnabled = true
        val thumbParam = thumbBuilder.build()
        // The original button keeps the thumbnail request for loading the original later
        pageViews.originalButton.setTagByKey(2, thumbParam)
        val originalBuilder = ImageLoadParam.Builder().setUrl(url)
        originalBuilder.width = StatusBarUtils.screenWidth
        originalBuilder.height = StatusBarUtils.screenHeight
        originalBuilder.maxSize = Int.MAX_VALUE
        originalBuilder.original = true
        originalBuilder.cacheEnabled = true
        // This param is built only to get the URI of the original for the cache lookups below.
        val uri = originalBuilder.build().uri
        val imagePipeline = ImagePipelineFactory.getInstance().imagePipeline
        // Show the original right away when it is already cached, otherwise the regular version
        if (imagePipeline.isInBitmapMemoryCache(uri)) {
            prefetchImage(url, thumbParam)
            return
        }
        // The disk-cache check is asynchronous; the callback is delivered on the main thread,
        // where the views and holders are used.
        imagePipeline.isInDiskCache(uri).subscribe(object : BaseDataSubscriber<Boolean>() {
            override fun onNewResultImpl(dataSource: DataSource<Boolean>) {
                // Intermediate results are ignored, so the choice is made once on the final
                // answer.
                if (!dataSource.isFinished) {
                    return
                }
                // A null result is treated like false and loads the regular version.
                if (dataSource.result == true) {
                    prefetchImage(url, thumbParam)
                } else {
                    loadImage(url, thumbParam, false)
                }
            }

            override fun onFailureImpl(dataSource: DataSource<Boolean>) {
                // A failed disk-cache lookup falls back to the regular version, not the original.
                loadImage(url, thumbParam, false)
            }
        }, UiThreadImmediateExecutorService.getInstance())
    }

    fun loadImage(url: String, param: ImageLoadParam, autoPlay: Boolean) {
        // Nothing is loaded when no page is registered for this URL.
        holders[url]?.run {
            val build = buildRequest(url, param, autoPlay)
            AvatarBinder.applyRequest(imageView, build)
        }
    }

    fun prefetchImage(url: String, param: ImageLoadParam) {
        val pageViews = holders[url] ?: return
        val build = buildRequest(url, param, true)
        AvatarBinder.applyRequest(pageViews.imageView, build)
        // Hidden because the original is already being loaded for this page.
        pageViews.originalButton.visibility = View.GONE
    }

    fun buildRequest(url: String, param: ImageLoadParam, autoPlay: Boolean): ImageLoadParam {
        val levelBuilder = ImageLoadParam.Builder().setUrl(url)
        levelBuilder.width = StatusBarUtils.screenWidth
        levelBuilder.height = StatusBarUtils.screenHeight
        levelBuilder.progressive = true
        // autoPlay true gives an ARGB_8888 original request, while false leaves the config unset
        // and the request non-original.
        levelBuilder.bitmapConfig = if (autoPlay) Bitmap.Config.ARGB_8888 else null
        // Keeps the image already shown when the full request fails, instead of clearing it.
        levelBuilder.retainImageOnFailure = true
        // The thumbnail request is shown until the full-screen image arrives.
        levelBuilder.lowResParam = param
        levelBuilder.cacheEnabled = true
        levelBuilder.maxSize = Int.MAX_VALUE
        levelBuilder.original = autoPlay
        return levelBuilder.build()
    }

    /**
     * Holds one page's image view and button so that later loads can reach them by URL.
     */
    class PageViews(val imageView: ZoomableDraweeView, val originalButton: EmojiTextView)
}
