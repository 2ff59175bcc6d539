/*
 * Supplies text and images to an animation view from a list of gift payloads, matched by resource
 * key and payload type. Images are loaded synchronously through Glide. Each bitmap is kept with
 * the request that produced it in a shared list, so that recycle can later clear that request.
 * Access to the list is synchronized in both loadImage and recycle.
 */
package app.adapter

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.tencent.qgame.animplayer.AnimView
import com.obvovik.app.feature.gift.model.Gift
import java.util.concurrent.ExecutionException
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource

class GiftResourceLoader(private val payloads: List<Gift.Payload>, private val view: AnimView) : IFetchResource {

  private val targets = mutableListOf<Pair<Bitmap, FutureTarget<Bitmap>>>()

  override fun loadText(resource: Resource, result: (String?) -> Unit) {
    val key = resource.key
    var contain = false
    // Every matching text payload invokes result, so duplicate keys give several callbacks, and
    // null is passed only when nothing matched.
    for (payload in payloads) {
      if (payload.type == "text") {
        if (payload.key == key) {
          result.invoke(payload.value)
          contain = true
        }
      }
    }
    if (!contain) {
      result.invoke(null)
    }
  }

  @Throws(InterruptedException::class, ExecutionException::class)
  override fun loadImage(resource: Resource, result: (Bitmap?) -> Unit) {
    val key = resource.key
    var contain = false
    for (payload in payloads) {
      if (payload.type == "image") {
        if (payload.key.equals(key)) {
          contain = true
          val bitmapFuture =
            Glide.with(
              view.context
            )
              .asBitmap()
              .load(payload.value)
              .submit()
          // Blocks until the bitmap has been loaded.
          val bitmap = bitmapFuture.get()
          synchronized(targets) { targets.add(bitmap to bitmapFuture) }
          result.invoke(bitmap)
        }
      }
    }
    if (!contain) {
      result.invoke(null)
    }
  }

  override fun recycle(resources: List<Resource>) {
    for (resource in resources) {
      val bitmap = resource.bitmap
      if (bitmap != null) {
        synchronized(targets) {
          val iterator = targets.iterator()
          while (iterator.hasNext()) {
            val entry = iterator.next()
            // Entries match by identity, since only the exact bitmap instance that Glide returned
            // points to its request.
            if (entry.first === bitmap) {
              Glide.with(view.context).clear(entry.second)
              iterator.remove()
            }
          }
        }
      }
    }
  }
}
