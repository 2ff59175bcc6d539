/*
 * Loads, retunes and clears a lookup on the group, each call going through
 * lookupLevel.runIfPassed. loadLookup treats the path's last two segments as the lookup path and
 * registers the rest as a library path.
 */
package com.cm.beauty.lookup

import android.util.Log
import app.base.ui.UiBaseComponent
import beauty.pipeline.BeautyPipelineStage
import java.io.File

class LookupManager: UiBaseComponent() {

    val lookupLevel by lazy { BeautyPipelineStage() }

    fun loadLookup(abslutePath: String) = lookupLevel.runIfPassed {
        val split = abslutePath.split(File.separator)
        // A path with fewer than three segments is logged and skipped; "a/b" splits into two and
        // is rejected.
        if (split.size < 3) {
            Log.e("beauty-render", "lookup resource dir structure error,check please!!!")
            return@runIfPassed
        }
        // For "/x/y/c/d", subDir is "c/d" and "/x/y/" becomes the library path.
        val subDir = split[split.size - 2] + File.separator + split[split.size - 1]
        group?.addLibraryPath(abslutePath.removeSuffix(subDir))
        group?.setLookup0Path(subDir)
    }

    fun setLookupIntensity(intensity: Float) = lookupLevel.runIfPassed {
        group?.setLookup0Intensity(intensity)
    }

    fun clearLookup() = lookupLevel.runIfPassed {
        group?.clearLookup()
    }
}
