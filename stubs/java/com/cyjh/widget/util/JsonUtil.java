/*
 * Stand-in for the widget library's JsonUtil, which no registry serves; it hands on to Gson.
 */
package com.cyjh.widget.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonUtil {

    private static final Gson GSON = new Gson();

    /** Returns null for text that is not JSON of that class. */
    public static Object parsData(String json, Class clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String objectToString(Object object) {
        return GSON.toJson(object);
    }
}
