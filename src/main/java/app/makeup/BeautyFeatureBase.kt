package app.makeup

/**
 * Common base of the beauty feature tables and loaders (BeautyFeatureMap, BeautyFeatureSet,
 * MakeupFeatureManager, BaseMaskLoader, BeautyPipelineStage). None of them uses a member of it.
 */
abstract class BeautyFeatureBase
