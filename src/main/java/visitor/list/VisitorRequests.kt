/*
 * Loads visitor lists: a one-shot top-visitors request, and the paged visitor list that
 * PagedListLoader drives through load(). Each request's handler parses the JSON into
 * UserProfileItem objects in processOriginData and wraps the result in an event. onRequestFinish
 * then posts that event, and failures are ignored. The paged path also passes the parsed items to
 * handleResult. The same lock object serves as both its request tag and its event payload.
 */
package visitor.list

import app.config2.ApiUrls
import app.diff.PagedListLoader
import app.user.profile.UserProfileItem
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestHandler
import com.obvovik.app.event.visitor.VisitorListEvent
import com.obvovik.app.event.visitor.VisitorTopListEvent
import callback.RequestCallback2
import app.net.request.ApiRequest

class VisitorRequests : PagedListLoader<UserProfileItem, Any>() {

    /**
     * The same object is returned as the request tag and carried by every VisitorListEvent.
     */
    override val lock: Any = Any()

    fun loadTopVisitors() {
        val apiRequest = ApiRequest.create(VisitorTopListEvent::class.java)
        apiRequest.requestData.setRequestUrl(ApiUrls.myVisitorTopUrl)
        apiRequest.request.setRequestHandler((object : RequestCallback2 {
            override fun onRequestFail(data: FailData) {
            }

            override fun processOriginData(data: Any): Any {
                val originData = data as JsonData
                // Here "data" is itself the array of items, while the paged response nests them
                // under data.list.
                val data = originData.optJson("data")
                val list = ArrayList<UserProfileItem>()
                for (json in data.toList()) {
                    list.add(UserProfileItem(json))
                }
                return VisitorTopListEvent(list)
            }

            override fun onRequestFinish(requestJob: Any?) {
                val event = requestJob as VisitorTopListEvent?
                event!!.post()
            }
        }) as RequestHandler<VisitorTopListEvent, JsonData>)
        apiRequest.enqueue()
    }

    override fun load() {
        val apiRequest = ApiRequest.create(VisitorListEvent::class.java)
        apiRequest.requestData.setRequestUrl(ApiUrls.myVisitorUrl)
        // Attaches the loader's current pageInfo to the request.
        apiRequest.pageOf(pageInfo)
        apiRequest.request.setRequestHandler((object : RequestCallback2 {
            override fun onRequestFail(data: FailData) {}
            override fun processOriginData(data: Any): Any {
                val originData = data as JsonData
                val data = originData.optJson("data")
                val json = data.optJson("list")
                val list: MutableList<UserProfileItem> = ArrayList<UserProfileItem>()
                for (json in json.toList()) {
                    list.add(UserProfileItem(json))
                }
                // Passes the whole data object along with the parsed items to the loader.
                handleResult(data, list)
                return VisitorListEvent(lock)
            }

            override fun onRequestFinish(requestJob: Any?) {
                val event = requestJob as VisitorListEvent?
                event!!.post()
            }
        }) as RequestHandler<VisitorListEvent, JsonData>)
        apiRequest.enqueue()
    }

    override fun getRequestTag(): Any {
        return lock
    }
}
