package app.model2

import android.util.Log
import com.cm.beauty.effect.EffectHandler

class ModelLoadTask (@JvmField val activity: EffectHandler) : Runnable{

    // load the models and keep whether loading succeeded
    private fun initModelPath() {
        // The result is forced non-null, so a null holder value throws here instead of counting as
        // a failed load.
        activity.modelLoaded = activity.activity?.value?.LoadModel(activity.binding, activity.activity2)!!

        // report both model paths when loading failed
        if (! activity.modelLoaded) {
            Log.v("beauty-model", "fd or fa model is invalid,fd:" + activity.binding + ",fa:" + activity.activity2)
        }
    }

    override fun run() {
        initModelPath()
    }

}
