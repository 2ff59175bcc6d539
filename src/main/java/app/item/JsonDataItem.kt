package app.item

import com.srain.cube.request.JsonData

/**
 * One JSON element wrapped as an item (callback4.CallbackDispatcher kind 9, JSON_WRAPPER, builds it from each element).
 */
class JsonDataItem(@JvmField val data: JsonData)
