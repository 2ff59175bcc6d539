package app.shake

import android.app.Application
import app.util.ShakeDetector

/**
 * The shake listener ShakeDetector expects: it carries the application the developer page is
 * opened from when the phone is shaken in the foreground.
 */
class ApplicationShakeListener(@JvmField val application: Application) : ShakeDetector.ShakeListener
