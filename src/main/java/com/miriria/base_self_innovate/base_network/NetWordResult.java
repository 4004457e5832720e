package com.miriria.base_self_innovate.base_network;

import com.google.gson.JsonElement;

/**
 * One server answer: code (0 = success), message and data. A failed connection is code -1.
 */
public class NetWordResult {
    private int code;
    private String message;
    private JsonElement data;

    public NetWordResult() {
    }

    public NetWordResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The data as text for GsonUtil: JSON for objects and lists, the plain value for a string,
     * null when the answer has no data.
     */
    public String getData() {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }
}
