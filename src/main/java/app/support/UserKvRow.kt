package app.support

import com.srain.cube.request.JsonData

/** One `user_kv` row waiting to be written: its key and its JSON value. */
class UserKvRow(@JvmField val key: String, @JvmField val value: JsonData)
