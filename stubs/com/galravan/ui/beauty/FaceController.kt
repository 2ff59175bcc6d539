// Stand-in for class com.galravan.ui.beauty.FaceController, the face-engine glue of the vendor beauty/CV SDK
// (com.galravan, com.cm.beauty), which is not served and has no public artifact. Written from BeautyLoader and its
// closures: only the members they use. The SDK's native engine and licence are not available here, so no engine
// module is ever created: every module stays null, the panel callbacks that reach one do nothing, and the face
// status listener is kept but never called (no face is detected).
package com.galravan.ui.beauty

import android.os.Handler
import beauty.config.BeautyConfig
import com.cm.beauty.lookup.LookupManager
import com.cm.beauty.range.RangeSettings
import com.cm.beauty.render.MediaRenderer
import com.galravan.beauty.filter.BeautyType
import com.galravan.beauty.module.beauty.AutoBeautyType
import com.galravan.beauty.module.beauty.MakeupType
import com.galravan.beauty.module.beauty.SimpleBeautyType
import java.io.File

class FaceController {

    /** The beauty filter: one-key (auto) presets, whitening/ruddy variants, skin and face-shape values. */
    @JvmField
    var beauty: BeautyModule? = null

    /** The render engine: makeup values and its message handler. */
    @JvmField
    var beautyEngine: BeautyEngine? = null

    /** The makeup renderer (style packages, makeup strengths). */
    @JvmField
    var makeupModule: MediaRenderer? = null

    /** Colour lookup (filter) tables. */
    @JvmField
    var lookupManager: LookupManager? = null

    /** Face stickers. */
    @JvmField
    var stickerModule: StickerModule? = null

    /** Body shaping: the slimming / long-leg values and the body filter. */
    @JvmField
    var rangeSettings: RangeSettings? = null

    private var faceStatusListener: FaceStatusChangedListener? = null

    fun setOnFaceStatusChangedListener(listener: FaceStatusChangedListener?) {
        faceStatusListener = listener
    }

    /** Told when a face enters or leaves the camera picture. */
    interface FaceStatusChangedListener {
        fun onFaceStatusChanged(hasFace: Boolean)
    }

    interface BeautyModule {
        /** The suggested value ranges, for the out-of-range warning. */
        val configLazy: Lazy<BeautyConfig>
        fun applyAutoBeauty(type: AutoBeautyType)
        /** The face/skin values a one-key preset sets. */
        fun getBeautyValues(type: AutoBeautyType): Map<SimpleBeautyType, Float>
        fun setAutoBeautyType(type: AutoBeautyType)
        fun setWhiteType(type: BeautyType.WHITETYPE)
        fun setRuddyType(type: BeautyType.RUDDYTYPE)
        fun applySimpleBeauty(type: SimpleBeautyType, value: Float, enable: Boolean)
    }

    interface BeautyEngine {
        /** Takes what = 3 (lip texture value in obj) and what = 4 (remove the makeup type in obj). */
        val handler: Handler
        fun setMakeupValue(type: MakeupType, value: Float)
        /** Drops every beauty and makeup value the engine holds. */
        fun reset()
        fun makeupEngine(): MakeupEngine
    }

    interface MakeupEngine {
        fun hasMakeupType(type: String): Boolean
    }

    interface StickerModule {
        val stickerAuthProxy2: StickerProxy
    }

    interface StickerProxy {
        fun reset()
        fun applyFaceMask(file: File, module: StickerModule)
    }
}
