package app.action

import app.engine.AppResources
import com.bumptech.glide.Glide

/** Warms Glide's cache with images the app will show later (the remote-configured splash image). */
object ImagePreloader {

    @JvmStatic
    fun preload(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        Glide.with(AppResources.getAppContext()).load(url).preload()
    }
}
