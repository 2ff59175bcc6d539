package beauty.pipeline

import app.makeup.BeautyFeatureBase

/**
 * One stage of the beauty pipeline (the lookup level of LookupManager): its steps run only while the
 * engine's filter group of the stage is there.
 */
class BeautyPipelineStage : BeautyFeatureBase() {

    /** The engine's lookup filter group; null while no engine is set up. */
    var group: LookupGroup? = null

    /** Runs block on this stage when the stage has its group; otherwise does nothing. */
    fun runIfPassed(block: BeautyPipelineStage.() -> Unit) {
        if (group != null) {
            block()
        }
    }

    /** What the stage's steps call on the engine's lookup filter group. */
    interface LookupGroup {
        fun addLibraryPath(path: String)
        fun setLookup0Path(subDir: String)
        fun setLookup0Intensity(intensity: Float)
        fun clearLookup()
    }
}
