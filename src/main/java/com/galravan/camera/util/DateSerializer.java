/*
 * Converts Dates to and from JSON numbers for Gson. serialize writes epoch milliseconds, and
 * deserialize reads numbers back, choosing seconds or milliseconds by digit count.
 */
package com.galravan.camera.util;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

public class DateSerializer implements JsonSerializer, JsonDeserializer {
    /**
     * An empty string gives the current time and "NaN" gives null. For example, "123456" has 6
     * characters and becomes 123456000 ms, while "1234567" is taken as 1234567 ms.
     */
    @Override
    public Object deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) {

        // values shorter than 7 characters are taken as seconds, others as milliseconds
        return TextUtils.isEmpty(json.getAsString()) ? new Date()
                : json.getAsString().equals("NaN") ? null : json.getAsString()
                .length() < 7 ? new Date(json.getAsLong() * 1000) : new Date(
                json.getAsLong());
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc,
            JsonSerializationContext con) {

        return new JsonPrimitive(((Date) src).getTime());
    }

}
