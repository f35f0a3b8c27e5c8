/*
 * Reads fields from Gson trees with defaults instead of exceptions, and converts between objects,
 * JSON text and JsonObject. Every jo* reader goes through get, which turns a non-object element, a
 * missing key or a JSON null into null; the reader then maps that null to a default, partly
 * through NumUtil.
 */
package com.altalia.craftsmen.public_store;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JsonObject 读取与转换。缺少的键或 null 值读作 ""、0、0.0、false。
 */
public class GsonHelper {

    /**
     * 字段转 Map：字符串为 String，整数为 Integer（过大为 Long），小数为 Double，布尔为 Boolean，
     * 嵌套的对象与数组保持为 JsonObject / JsonArray，null 为 null。
     */
    public static Map<String, Object> toMap(JsonObject jsonObject) {
        // LinkedHashMap keeps the JSON key order.
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }

    private static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (!element.isJsonPrimitive()) return element;
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isString()) return primitive.getAsString();
        String number = primitive.getAsString();
        // A decimal point or an exponent makes a Double: 1e3 gives 1000.0 and 1.5 gives 1.5.
        if (number.contains(".") || number.contains("e") || number.contains("E")) return primitive.getAsDouble();
        long value = primitive.getAsLong();
        // Integers that fit in an int are boxed as Integer and larger ones as Long: 3 gives
        // Integer 3, 3000000000 gives a Long.
        return value == (int) value ? (Object) (int) value : (Object) value;
    }

    public static JsonObject fromObject(Object object) {
        if (object instanceof JsonObject) return (JsonObject) object;
        // The text must hold a JSON object; getAsJsonObject throws IllegalStateException for an
        // array or a primitive, as it also does below when the object serializes to something that
        // is not an object.
        if (object instanceof String) return JsonParser.parseString((String) object).getAsJsonObject();
        return new Gson().toJsonTree(object).getAsJsonObject();
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    private static JsonElement get(JsonElement element, String key) {
        if (element == null || !element.isJsonObject()) return null;
        JsonElement value = element.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value;
    }

    public static String joAsString(JsonElement element, String key) {
        JsonElement value = get(element, key);
        if (value == null) return "";
        // A nested object or array comes back as its JSON text, for example {"b":1}.
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static int joAsInt(JsonElement element, String key) {
        // Fractional values are truncated: "12.7" gives 12.
        return NumUtil.getInt(get(element, key));
    }

    public static double joAsDouble(JsonElement element, String key) {
        return NumUtil.getDouble(joAsString(element, key));
    }

    public static boolean joAsBool(JsonElement element, String key) {
        JsonElement value = get(element, key);
        if (value == null || !value.isJsonPrimitive()) return false;
        String text = value.getAsString();
        // True for "true" in any case or for a nonzero integer part: "2" gives true, while "false"
        // and "0.5" give false.
        return "true".equalsIgnoreCase(text) || NumUtil.getInt(text) != 0;
    }
}
