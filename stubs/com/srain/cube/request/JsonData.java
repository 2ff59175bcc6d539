// Stands in for the cube-sdk fork (com.srain.cube), which is not served: request.JsonData, the
// app's JSON value wrapper. Written from the tree's callers on top of org.json (Android's copy).
// A JsonData wraps one raw value (JSONObject, JSONArray, String, Number, Boolean) or nothing;
// every opt* read gives its default when the field is absent, null or of the wrong kind, and
// optJson never returns null, so reads can be chained.
package com.srain.cube.request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class JsonData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Turns one JSON item into a value; asList(converter) calls it once per array element.
     */
    public interface ItemConverter<T> {
        T convert(JsonData data);
    }

    /**
     * The untyped converter the tree implements (one result per JSON item).
     */
    public interface ObjectConverter extends ItemConverter<Object> {
    }

    /**
     * Parses one JSON item into a value.
     */
    public interface Parser {
        Object parse(JsonData data);
    }

    private transient Object mData;

    /** An empty JsonData, for subclasses that fill it with init. */
    protected JsonData() {
    }

    private JsonData(Object data) {
        mData = data == JSONObject.NULL ? null : data;
    }

    /** Replaces the wrapped value with the given one, converted as create(Object) does. */
    protected void init(Object data) {
        if (data instanceof String) {
            mData = create((String) data).mData;
        } else {
            mData = toJsonValue(data);
        }
    }

    /**
     * Parses JSON text: an object, an array or a single value. Null, empty or unparsable text
     * gives an empty JsonData.
     */
    public static JsonData create(String text) {
        if (text == null) {
            return new JsonData(null);
        }
        String trimmed = text.trim();
        if (trimmed.length() == 0) {
            return new JsonData(null);
        }
        try {
            return new JsonData(new JSONTokener(trimmed).nextValue());
        } catch (JSONException e) {
            return new JsonData(null);
        }
    }

    /**
     * Wraps a value: a String is parsed as JSON text, a JsonData is returned as it is, a Map, a
     * Collection or an array becomes a JSON object or array (recursively); other values are
     * wrapped as they are.
     */
    public static JsonData create(Object data) {
        if (data instanceof JsonData) {
            return (JsonData) data;
        }
        if (data instanceof String) {
            return create((String) data);
        }
        return new JsonData(toJsonValue(data));
    }

    public static JsonData newMap() {
        return new JsonData(new JSONObject());
    }

    public static JsonData newList() {
        return new JsonData(new JSONArray());
    }

    /**
     * Reads an int from a number or numeric text; anything else gives the fallback.
     */
    public static int toInteger(Object value, int fallback) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            String s = ((String) value).trim();
            try {
                return Integer.parseInt(s);
            } catch (NumberFormatException e) {
                try {
                    return (int) Double.parseDouble(s);
                } catch (NumberFormatException e2) {
                    return fallback;
                }
            }
        }
        return fallback;
    }

    /** Converts a Java value into what org.json stores. */
    static Object toJsonValue(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JsonData) {
            return ((JsonData) value).mData;
        }
        if (value instanceof JSONObject || value instanceof JSONArray || value instanceof String
                || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Character) {
            return String.valueOf(value);
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object item = toJsonValue(entry.getValue());
                try {
                    object.put(String.valueOf(entry.getKey()), item == null ? JSONObject.NULL : item);
                } catch (JSONException ignored) {
                    // NaN and infinite numbers have no JSON form; they are left out.
                }
            }
            return object;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                Object converted = toJsonValue(item);
                array.put(converted == null ? JSONObject.NULL : converted);
            }
            return array;
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                Object converted = toJsonValue(Array.get(value, i));
                array.put(converted == null ? JSONObject.NULL : converted);
            }
            return array;
        }
        return value;
    }

    private Object value(String key) {
        if (key == null || !(mData instanceof JSONObject)) {
            return null;
        }
        Object value = ((JSONObject) mData).opt(key);
        return value == JSONObject.NULL ? null : value;
    }

    public boolean has(String key) {
        return key != null && mData instanceof JSONObject && ((JSONObject) mData).has(key);
    }

    /** The number of fields of an object or items of an array; 0 for anything else. */
    public int length() {
        if (mData instanceof JSONObject) {
            return ((JSONObject) mData).length();
        }
        if (mData instanceof JSONArray) {
            return ((JSONArray) mData).length();
        }
        return 0;
    }

    /** The field names of an object; none for anything else. */
    public Iterator<String> keys() {
        if (mData instanceof JSONObject) {
            return ((JSONObject) mData).keys();
        }
        return Collections.<String>emptyList().iterator();
    }

    /** The raw stored value of a field (JSONObject.NULL for an explicit null), or null. */
    public Object get(String key) {
        if (key == null || !(mData instanceof JSONObject)) {
            return null;
        }
        return ((JSONObject) mData).opt(key);
    }

    public String optString(String key) {
        return optString(key, "");
    }

    public String optString(String key, String fallback) {
        Object value = value(key);
        if (value == null) {
            return fallback;
        }
        if (value instanceof String) {
            return (String) value;
        }
        return String.valueOf(value);
    }

    public int optInt(String key) {
        return optInt(key, 0);
    }

    public int optInt(String key, int fallback) {
        return toInteger(value(key), fallback);
    }

    public long optLong(String key) {
        return optLong(key, 0L);
    }

    public long optLong(String key, long fallback) {
        Object value = value(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            String s = ((String) value).trim();
            try {
                return Long.parseLong(s);
            } catch (NumberFormatException e) {
                try {
                    return (long) Double.parseDouble(s);
                } catch (NumberFormatException e2) {
                    return fallback;
                }
            }
        }
        return fallback;
    }

    public double optDouble(String key) {
        return optDouble(key, 0.0);
    }

    public double optDouble(String key, double fallback) {
        Object value = value(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
        return fallback;
    }

    public boolean optBoolean(String key) {
        return optBoolean(key, false);
    }

    public boolean optBoolean(String key, boolean fallback) {
        Object value = value(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String s = ((String) value).trim();
            if ("true".equalsIgnoreCase(s)) {
                return true;
            }
            if ("false".equalsIgnoreCase(s)) {
                return false;
            }
        }
        return fallback;
    }

    /** The field wrapped; an absent or null field gives an empty JsonData, never null. */
    public JsonData optJson(String key) {
        return new JsonData(value(key));
    }

    /** The wrapped JSONObject, or a new empty one when this is not an object. */
    public JSONObject optMapOrNew() {
        if (mData instanceof JSONObject) {
            return (JSONObject) mData;
        }
        return new JSONObject();
    }

    /** The wrapped JSONArray, or a new empty one when this is not an array. */
    public JSONArray optArrayOrNew() {
        if (mData instanceof JSONArray) {
            return (JSONArray) mData;
        }
        return new JSONArray();
    }

    /**
     * Sets a field. The value goes through the same conversion as create(Object); a null value
     * removes the field. An empty JsonData becomes an object first; an array or a single value
     * is left unchanged.
     */
    public JsonData put(String key, Object value) {
        if (mData == null) {
            mData = new JSONObject();
        }
        if (mData instanceof JSONObject && key != null) {
            try {
                ((JSONObject) mData).put(key, toJsonValue(value));
            } catch (JSONException ignored) {
                // NaN and infinite numbers have no JSON form; the field is left as it was.
            }
        }
        return this;
    }

    /**
     * Appends an item. An empty JsonData becomes an array first; an object or a single value is
     * left unchanged.
     */
    public JsonData put(Object value) {
        if (mData == null) {
            mData = new JSONArray();
        }
        if (mData instanceof JSONArray) {
            Object converted = toJsonValue(value);
            ((JSONArray) mData).put(converted == null ? JSONObject.NULL : converted);
        }
        return this;
    }

    /** The wrapped value: a JSONObject, a JSONArray, a String, a Number, a Boolean or null. */
    public Object getRawData() {
        return mData;
    }

    /** The items of an array, each wrapped; empty for anything else. */
    public ArrayList<JsonData> toList() {
        ArrayList<JsonData> list = new ArrayList<>();
        if (mData instanceof JSONArray) {
            JSONArray array = (JSONArray) mData;
            for (int i = 0; i < array.length(); i++) {
                list.add(new JsonData(array.opt(i)));
            }
        }
        return list;
    }

    /**
     * The items of an array as they are stored (String, Integer, Long, Double, Boolean,
     * JSONObject, JSONArray; null for a JSON null); empty for anything else.
     */
    @SuppressWarnings("unchecked")
    public <T> ArrayList<T> asList() {
        ArrayList<T> list = new ArrayList<>();
        if (mData instanceof JSONArray) {
            JSONArray array = (JSONArray) mData;
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                list.add(item == JSONObject.NULL ? null : (T) item);
            }
        }
        return list;
    }

    /** Each item of an array, wrapped and passed through the converter; empty otherwise. */
    public <T> ArrayList<T> asList(ItemConverter<T> converter) {
        ArrayList<T> list = new ArrayList<>();
        if (mData instanceof JSONArray) {
            JSONArray array = (JSONArray) mData;
            for (int i = 0; i < array.length(); i++) {
                list.add(converter.convert(new JsonData(array.opt(i))));
            }
        }
        return list;
    }

    /** Serialized as its JSON text (a single string value quoted), read back with create(String). */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        String text;
        if (mData == null) {
            text = null;
        } else if (mData instanceof String) {
            text = JSONObject.quote((String) mData);
        } else {
            text = mData.toString();
        }
        out.writeObject(text);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        Object text = in.readObject();
        mData = text instanceof String ? create((String) text).mData : null;
    }

    /** JSON text of an object or array, the text of a single value, "" when empty. */
    @Override
    public String toString() {
        if (mData == null) {
            return "";
        }
        return mData.toString();
    }
}
