/*
 * Gson deserializer that reads an Integer and falls back to 0 when the element is null or cannot
 * be read as an int.
 */
package com.galravan.camera.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class IntSerializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT,
                               JsonDeserializationContext context) {
        Integer data = 0;
        if (json != null) {
            try {
                // For example, a string "12" gives 12 and "abc" gives 0.
                data = json.getAsInt();
            } catch (Exception ex) {
                // not a number: keep the default of 0
            }
        }
        return data;
    }

}
