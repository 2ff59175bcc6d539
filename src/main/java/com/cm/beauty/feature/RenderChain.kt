/*
 * Builds a three-stage chain when constructed: a face-detect renderer targets rootGroup, and
 * rootGroup targets a texture holder. Frames enter only at the head through renderFrame, which
 * sets the input texture, the size and optional CV info before drawing. rootGroup is public, while
 * both end stages stay private.
 */
package com.cm.beauty.feature

import com.galravan.camera.cv.CMCVInfo
import camera.detect.FaceDetectRenderer
import app.beauty.texture.FilterGroup
import app.beauty.texture.TextureHolder
import image.PxUtils
import render.RenderFrameParams
import texture.TextureSource

class RenderChain {
    private val rootGroupLazy = lazy { GroupFactory() }
    private val headerTextureLazy = lazy { FirstTargetFactory() }
    private val modulesEndLazy = lazy { SecondTargetFactory() }
    val rootGroup: FilterGroup by rootGroupLazy

    /**
     * Reading each lazy here creates all three stages during construction, so the links are in
     * place before any renderFrame call.
     */
    init {
        headerTextureLazy.value.addTarget(rootGroup)
        rootGroup.addTarget(modulesEndLazy.value)
    }


    fun renderFrame(textureIn: Int,renderFrameParams: RenderFrameParams,info:CMCVInfo?) {
        headerTextureLazy.value.apply {
            this.texture_in = textureIn
            this.setWidth(renderFrameParams.width)
            this.setHeight(renderFrameParams.height)
            // When info is null, setMMCVInfo is skipped for this frame.
            if (info != null) {
                this.setMMCVInfo(info)
            }
            this.drawFrame()
        }
    }






    /**
     * These Function0 singletons serve as the lazy initializers above. Each invoke builds a new
     * instance, and GroupFactory gives its group a TextureSource over a fresh PxUtils.
     */
    object FirstTargetFactory: Function0<FaceDetectRenderer> {
        override fun invoke(): FaceDetectRenderer = FaceDetectRenderer()
    }

    object SecondTargetFactory: Function0<TextureHolder> {
        override fun invoke(): TextureHolder = TextureHolder()
    }

    object GroupFactory: Function0<FilterGroup> {
        override fun invoke(): FilterGroup =FilterGroup(TextureSource.of(PxUtils()))
    }

}
