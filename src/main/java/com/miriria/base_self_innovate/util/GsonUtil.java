/*
 * Wraps one shared Gson instance that turns JSON into an object or a typed list, and turns an
 * object back into JSON.
 */
package com.miriria.base_self_innovate.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        // TypeToken.getParameterized builds List<cls> at run time, because erasure would leave a
        // plain List with no element type for Gson.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }
}
