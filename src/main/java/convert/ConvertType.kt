/*
 * One class implements five interfaces, so a single instance can be passed wherever any of them is
 * expected. Eight shared instances in the companion carry types 0 to 7. Only apply reads the type;
 * transform, convert and encrypt do the same work for every instance.
 */
package convert

import com.bytedance.applog.encryptor.EncryptorUtil
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.t.e
import com.srain.cube.request.JsonData
import com.obvovik.app.event.gift.GiftWallInfoEvent
import com.obvovik.app.event.user.UserHomePageEvent
import com.obvovik.app.feature.main.event.ReadDotEvent
import consumer.ValueConsumer
import crypto.ByteEncryptor
import app.function.ApplyFunction
import app.adapter.SvgaAnimCache
import app.feedback.plain.PlainFeedbackItem
import app.usercard.UserCardData

class ConvertType(@JvmField val type: Int) : e.a, ValueConsumer, ApplyFunction<Any?, Any?>,
    JsonData.ObjectConverter, ByteEncryptor {

    companion object {
        @JvmField val CONVERT_RAW = ConvertType(0)
        @JvmField val READ_DOT = ConvertType(1)
        @JvmField val GIFT_WALL = ConvertType(2)
        @JvmField val HOME_PAGE = ConvertType(3)
        @JvmField val MESSAGE = ConvertType(4)
        @JvmField val TRANSFORMER = ConvertType(5)
        @JvmField val ENCRYPTOR = ConvertType(6)
        @JvmField val CONSUMER = ConvertType(7)
    }

    override fun apply(t: Any?): Any? {
        // Types 2 and 4 expect JsonData and type 3 expects a String, and a wrong input type throws
        // ClassCastException. Every other type, including 0, 1 and 5 to 7, builds a UserCardData
        // from JsonData.
        return when (type) {
            2 -> {
                GiftWallInfoEvent.GiftWallListModel.createGiftWallItem(t as JsonData)
            }
            3 -> {
                UserHomePageEvent.getInfo(t as String)
            }
            4 -> {
                PlainFeedbackItem(t as JsonData)
            }
            else -> {
                UserCardData(t as JsonData)
            }
        }
    }

    override fun accept(t: Any?) {
        t as Int
        SvgaAnimCache.Companion
    }

    override fun transform(t: Any?): Any? {
        // Casts the input to IMMessage and returns whatever the NIM SDK helper produces from it.
        return com.netease.nimlib.d.c.j.e.ᬙᬕᬘᬕᬘᬘ(t as IMMessage)
    }

    override fun convert(data: JsonData): Any? {
        return ReadDotEvent.fromJson(data)
    }

    override fun encrypt(data: ByteArray?, len: Int): ByteArray? {
        return EncryptorUtil.encrypt(data, len)
    }
}
