package beauty.pipeline

import app.makeup.BaseMakeupManager

/**
 * Adds nothing of its own; all behaviour comes from BaseMakeupManager.
 */
class BeautyPipelineStage : BaseMakeupManager()
