package feedback.dialog.api

/**
 * Something the beauty model loaders (beauty.model.ModelLoader) hand model file paths to: the face
 * effect handler and the body landmark detector, which loads the given model files.
 */
interface ModelSetter {
    fun initModel(ss: Array<String>)
}
