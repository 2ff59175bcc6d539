package app.camera

import app.diff.SqlStatement

/**
 * Load-more setting of a paged list controller: the list whose next page is asked for
 * ([swipeCamera]) and how many rows before the end of the list that happens ([position]).
 */
class CameraState(@JvmField val swipeCamera: SqlStatement<*, *>, @JvmField val position: Int)
