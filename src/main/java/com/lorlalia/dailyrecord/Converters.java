/*
 * Turns list and array values into single strings and back, each pair as Room type converters.
 * String lists are written as JSON, and read back either as JSON or, when the text does not start
 * with a bracket or fails to parse, as comma-separated items. Integer, boolean, float list and
 * float array values are written as items each followed by a comma, with booleans as 1 or 0. The
 * readers rely on split dropping the trailing empty item, so "1,2," yields two entries.
 */
package com.lorlalia.dailyrecord;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public class Converters {
    /**
     * GSON serves both string-list converters; the type token lets fromJson build an
     * ArrayList<String> despite erasure.
     */
    private static final Gson GSON = new Gson();
    private static final Type STRING_LIST_TYPE = new TypeToken<ArrayList<String>>(){}.getType();

    // 字符串列表转换
    @TypeConverter
    public static String fromArrayList(ArrayList<String> value) {
        return value != null ? GSON.toJson(value) : null;
    }

    @TypeConverter
    public static ArrayList<String> toArrayList(String value) {
        // Null or empty text reads as an empty list, not null.
        if (value == null || value.isEmpty()) {
            return new ArrayList<>();
        }

        // A JsonParseException is swallowed so that bracketed text which fails to parse falls
        // through to comma splitting below; "x,y" gives [x, y].
        try {
            // 尝试解析JSON数组格式 ["前端","Java","全栈"]
            if (value.trim().startsWith("[")) {
                ArrayList<String> jsonResult = GSON.fromJson(value.trim(), STRING_LIST_TYPE);
                if (jsonResult != null) {
                    return jsonResult;
                }
            }
        } catch (JsonParseException e) {
            // 解析失败时按逗号分隔格式处理
        }

        // 逗号分隔格式 "a,b,c,d,e"
        return new ArrayList<>(Arrays.asList(value.split(",")));
    }

    // 整型列表转换
    @TypeConverter
    public static String fromIntegerList(ArrayList<Integer> value) {
        if (value == null) return null;

        StringBuilder builder = new StringBuilder();
        for (Integer i : value) {
            builder.append(i).append(",");
        }
        return builder.toString();
    }

    @TypeConverter
    public static ArrayList<Integer> toIntegerList(String value) {
        ArrayList<Integer> result = new ArrayList<>();
        if (value == null || value.isEmpty()) return result;

        String[] items = value.split(",");
        // Each item must parse as an int; "1,,2" has an empty middle item, and Integer.parseInt
        // throws NumberFormatException on it.
        for (String item : items) {
            result.add(Integer.parseInt(item));
        }
        return result;
    }

    // 布尔列表转换 0-false,1-true
    @TypeConverter
    public static String fromBooleanArrayList(ArrayList<Boolean> value) {
        if (value == null) return null;

        StringBuilder builder = new StringBuilder();
        for (Boolean bool : value) {
            builder.append(bool ? "1" : "0").append(",");
        }
        return builder.toString();
    }

    @TypeConverter
    public static ArrayList<Boolean> toBooleanArrayList(String value) {
        // Unlike the string and integer readers, null text gives null here.
        if (value == null) return null;

        String[] items = value.split(",");
        ArrayList<Boolean> result = new ArrayList<>();

        for (String item : items) {
            if (!item.isEmpty()) {
                // Anything other than exactly "1" reads as false, so "true" gives false.
                result.add("1".equals(item));
            }
        }
        return result;
    }

    // 浮点列表转换
    @TypeConverter
    public static String fromFloatArrayList(ArrayList<Float> value) {
        if (value == null) return null;

        StringBuilder builder = new StringBuilder();
        for (Float f : value) {
            builder.append(f).append(",");
        }
        return builder.toString();
    }

    @TypeConverter
    public static ArrayList<Float> toFloatArrayList(String value) {
        if (value == null) return null;

        String[] items = value.split(",");
        ArrayList<Float> result = new ArrayList<>();

        for (String item : items) {
            if (!item.isEmpty()) {
                result.add(Float.parseFloat(item));
            }
        }
        return result;
    }

    // 浮点数组转换
    @TypeConverter
    public static String fromFloatArray(float[] value) {
        if (value == null) return null;

        StringBuilder builder = new StringBuilder();
        for (float f : value) {
            builder.append(f).append(",");
        }
        return builder.toString();
    }

    @TypeConverter
    public static float[] toFloatArray(String value) {
        if (value == null) return null;
        // An empty array is stored as empty text, which split would read as one item.
        if (value.isEmpty()) return new float[0];

        String[] items = value.split(",");
        // The array keeps one slot per split item, so an empty middle item stays 0.0f: "1.0,,2.0"
        // gives [1.0, 0.0, 2.0], whereas toFloatArrayList skips it.
        float[] result = new float[items.length];

        for (int i = 0; i < items.length; i++) {
            if (!items[i].isEmpty()) {
                result[i] = Float.parseFloat(items[i]);
            }
        }
        return result;
    }
}
