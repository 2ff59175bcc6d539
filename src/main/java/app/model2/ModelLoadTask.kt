package app.model2

import android.util.Log
import com.cm.beauty.effect.EffectHandler

class ModelLoadTask (@JvmField val handler: EffectHandler) : Runnable{

    // load the models and keep whether loading succeeded
    private fun initModelPath() {
        // The result is forced non-null, so a null holder value throws here instead of counting as
        // a failed load.
        handler.modelLoaded = handler.videoProcessor?.value?.LoadModel(handler.fdModelPath, handler.faModelPath)!!

        // report both model paths when loading failed
        if (! handler.modelLoaded) {
            Log.v("beauty-model", "fd or fa model is invalid,fd:" + handler.fdModelPath + ",fa:" + handler.faModelPath)
        }
    }

    override fun run() {
        initModelPath()
    }

}
