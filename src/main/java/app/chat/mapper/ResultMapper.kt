/*
 * Bundles several small callbacks in one class, where the constructor's kind decides which branch
 * apply and transform take. The companion holds one shared instance per kind. These instances
 * carry no state beyond kind. get, fetchDynamicResources and convert ignore kind.
 */
package app.chat.mapper

import android.net.Uri
import com.netease.nimlib.push.packet.b.c
import com.netease.nimlib.r.d
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.session.k
import com.netease.nimlib.t.e
import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.app.data.AnimRemoteData
import com.obvovik.app.event.gift.LuckyBoxInfoEvent
import com.obvovik.app.event.user.UserSetPhotoEvent
import com.obvovik.app.feature.chat.model.relationship.ChatUserInfo
import app.config2.ApiUrls
import app.entity.Conversation
import app.functional.Supplier
import app.function.ApplyFunction
import request.RequestBuilder
import rx.EmitterSink
import rx.SubscribeTask
import app.usercard.UserCardItem

// Shared stateless callbacks; each instance picks its behaviour by kind.
class ResultMapper(@JvmField val kind: Int) : e.a, SubscribeTask, ApplyFunction<Any?, Any?>,
    JsonData.ObjectConverter, Supplier {
    /**
     * Returns a new Exception on every call, whatever the kind.
     */
    override fun get(): Any {
        return Exception()
    }

    /**
     * Sends the version stored in the default MMKV under key_dynamic_res_version as the
     * dynamicVersion query. The response goes to a VersionCallback holding the emitter, so this
     * method emits nothing itself.
     */
    override fun fetchDynamicResources(emitter: EmitterSink) {
        val request = RequestBuilder.create(JsonData::class.java)
        request.requestData.setRequestUrl(ApiUrls.dynamicGetAllWithFlagUrl)
        val mKV = MMKV.defaultMMKV()
        var version = mKV.getString("key_dynamic_res_version", "")
        request.requestData.addQueryData("dynamicVersion", version)
        request.requestCall.setRequestHandler(AnimRemoteData.VersionCallback(emitter))
        request.execute()
    }

    /**
     * Only kind 1 takes the first branch. Every other kind, 0 and 2 included, casts the value to
     * IMMessage, so an input of the wrong type throws ClassCastException.
     */
    override fun transform(value: Any?): Any? {
        when (this.kind) {
            1 -> return d.a(value as c)
            else -> return k.ᬕᬘᬙᬘᬘ(value as IMMessage)
        }
    }

    /**
     * Kinds 4, 5, 7 and 8 each cast to their own input type. Any other kind, for example 0 or 10,
     * treats the value as a Conversation and returns its toUid.
     */
    override fun apply(value: Any?): Any? {
        var i: Int = this.kind
        if (i == 4) {
            return LuckyBoxInfoEvent.parseItem(value as JsonData)
        }
        if ((i == 5)) {
            return UserSetPhotoEvent.mapPhoto(value as String)
        }
        if ((i == 7)) {
            return (value as Uri).toString()
        }
        if ((i == 8)) {
            return UserCardItem(value as JsonData)
        }
        return (value as Conversation).toUid
    }

    /**
     * Builds a RoundStep for every kind. jsonData must be non-null, or !! throws
     * NullPointerException.
     */
    override fun convert(jsonData: JsonData?): Any {
        return ChatUserInfo.ChatRoundInfo.RoundStep(
            jsonData!!
        )
    }

    /**
     * Kinds 0 to 8 plus 10. Only the constructor argument selects behaviour. For example, toUid
     * (kind 1) takes transform's first branch but apply's Conversation branch.
     */
    companion object {
        @JvmField
        val maPPingId: ResultMapper =
            ResultMapper(0)
        @JvmField
        val toUid: ResultMapper =
            ResultMapper(1)
        @JvmField
        val to: ResultMapper =
            ResultMapper(
                2
            )
        @JvmField
        val isOfficial: ResultMapper =
            ResultMapper(
                3
            )
        @JvmField
        val fragmentScreenSubId: ResultMapper =
            ResultMapper(
                4
            )
        @JvmField
        val pkPosition: ResultMapper =
            ResultMapper(
                5
            )
        @JvmField
        val fragmentScreenRankId: ResultMapper =
            ResultMapper(
                6
            )
        @JvmField
        val getUri: ResultMapper =
            ResultMapper(
                7
            )
        @JvmField
        val parserHnJsonData: ResultMapper =
            ResultMapper(
                8
            )
        @JvmField
        val isUid: ResultMapper =
            ResultMapper(
                10
            )
    }
}
