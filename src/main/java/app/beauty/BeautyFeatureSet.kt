package app.beauty

import app.makeup.BaseMakeupManager

/**
 * Adds no members; all behavior comes from BaseMakeupManager.
 */
class BeautyFeatureSet : BaseMakeupManager() {

}
