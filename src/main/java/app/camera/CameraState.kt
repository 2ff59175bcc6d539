package app.camera

import app.diff.PagedListLoader

/**
 * Load-more setting of a paged list controller: the list whose next page is asked for
 * ([swipeCamera]) and how many rows before the end of the list that happens ([position]).
 */
class CameraState(@JvmField val swipeCamera: PagedListLoader<*, *>, @JvmField val position: Int)
