/*
 * Parses numbers from a Number, a JSON element or text; getInt sends all non-Number input through
 * getDouble.
 */
package com.altalia.craftsmen.public_store;

import com.google.gson.JsonElement;

/**
 * 数字转换；无法识别的值（含 null）得 0。
 */
public class NumUtil {

    public static int getInt(Object value) {
        // intValue truncates, so 12.9 gives 12.
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof JsonElement) {
            JsonElement element = (JsonElement) value;
            // A JSON object or array becomes null here and so parses to 0.
            value = element.isJsonPrimitive() ? element.getAsString() : null;
        }
        return (int) getDouble(String.valueOf(value));
    }

    public static double getDouble(String value) {
        try {
            // trim allows " 7 "; a null value throws NullPointerException, which is caught like a
            // parse error.
            return Double.parseDouble(value.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }
}
