/*
 * Push action that sets the KEY_SHOW_WEIGHTING_PACKET_FLOAT flag to true in the default MMKV store
 * and completes. Nothing here clears the flag.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import app.push.PushAction

/**
 * 推送称重红包消息
 *
 */
class WeightingPacketAction(jsonData: JsonData) : PushAction(jsonData) {

    companion object {

        const val KEY_SHOW_WEIGHTING_PACKET_FLOAT = "key_show_weighting_packet_float"
    }

    override fun takeAction() {
        MMKV.defaultMMKV().putBoolean(KEY_SHOW_WEIGHTING_PACKET_FLOAT, true)
        setComplete()
    }
}
