package app.beauty

import app.makeup.BeautyFeatureBase

/**
 * Adds no members; all behavior comes from BeautyFeatureBase.
 */
class BeautyFeatureSet : BeautyFeatureBase() {

}
