/*
 * Wraps a raw JSON string as a NIM message attachment and hands back that same string for
 * serialization and toString, converting to JsonData only on request. The nested parser lets the
 * SDK rebuild an attachment from incoming JSON by wrapping the text unchanged, so parse and toJson
 * round-trip it as is.
 */
package com.obvovik.im.client.proxy.nim;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.srain.cube.request.JsonData;

import org.jetbrains.annotations.NotNull;

public class CustomAttachment implements MsgAttachment {

    private final String mJson;

    public CustomAttachment(String json) {
        mJson = json;
    }

    public static CustomAttachment fromJson(String json) {
        return new CustomAttachment(json);
    }

    public static CustomAttachment fromJsonData(JsonData json) {
        return new CustomAttachment(json.toString());
    }

    @Override
    public String toJson(boolean b) {
        // The boolean argument is ignored; the stored text is returned whatever its value.
        return mJson;
    }

    public JsonData toJsonData() {
        return JsonData.create(mJson);
    }

    @NotNull
    @Override
    public String toString() {
        return mJson;
    }

    public static class CustomAttachParser implements MsgAttachmentParser {
        @Override
        public MsgAttachment parse(String json) {
            return CustomAttachment.fromJson(json);
        }
    }
}
