/*
 * Declares four image-loading operations that each take a context, a target ImageView and a source
 * Uri. Two take integer width and height; the other two take a Drawable in the height parameter,
 * so implementations receive a drawable there rather than a size.
 */
package app.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

abstract interface ImageLoader{
    abstract fun loadPlaceholder(
        context: Context,
        width: Int,
        height: Drawable,
        imageView: ImageView,
        uri: Uri
    );

    abstract fun loadSized(
        context: Context,
        width: Int,
        height: Int,
        imageView: ImageView,
        uri: Uri
    );

    abstract fun loadPlaceholderFallback(
        context: Context,
        width: Int,
        height: Drawable,
        imageView: ImageView,
        uri: Uri
    );

    abstract fun loadSizedHighPriority(
        context: Context,
        width: Int,
        height: Int,
        imageView: ImageView,
        uri: Uri
    );
}
