package app.tasks

import app.diff.PagedListLoader
import com.srain.cube.request.JsonData

/**
 * Posted to a list's view so a parsed page reaches the paged list data on the UI thread. Kind 2
 * hands the reply's data and the parsed items to PagedListLoader.handleResult (the only kind its
 * callers use).
 */
class ViewDataPostTask<T>(
    private val viewData: PagedListLoader<T, *>,
    private val data: JsonData,
    private val items: List<T>,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            2 -> viewData.handleResult(data, items)
        }
    }
}
