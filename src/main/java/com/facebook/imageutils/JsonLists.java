package com.facebook.imageutils;

import android.util.Log;

import com.srain.cube.request.JsonData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Turns a JSON list into a list of items (for entity parsers such as OnlineAudienceInfo, RoomQueue,
 * RoomAdminListEvent).
 */
public final class JsonLists {

    private JsonLists() {
    }

    /** Each entry of the JSON list converted by the converter; no list (or null) gives an empty list. */
    public static <T> List<T> toList(JsonData list, JsonData.ItemConverter<T> converter) {
        if (list == null) {
            return new ArrayList<>();
        }
        return list.asList(converter);
    }

    /** Like toList, the converter also gets each entry's index in the list. */
    public static <T> List<T> toIndexedList(JsonData list, Function2<? super Integer, ? super JsonData, ? extends T> converter) {
        List<T> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        ArrayList<JsonData> items = list.toList();
        for (int i = 0; i < items.size(); i++) {
            result.add(converter.invoke(i, items.get(i)));
        }
        return result;
    }

    /** An error log line with its cause (util.AppUtils.closeQuietly). */
    public static void logError(String message, Throwable error) {
        Log.e("AppUtils", message, error);
    }
}
