package app.beauty.callback

/**
 * The panel's three-argument selection callback (one-key beauty type, beauty tab, micro tab):
 * BeautyPanelController.onOneKeyBeautyApply holds one, the panel fragments' closures implement it.
 */
fun interface BeautySelectionCallback<in P1, in P2, in P3, out R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
