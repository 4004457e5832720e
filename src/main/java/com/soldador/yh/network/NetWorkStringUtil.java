package com.soldador.yh.network;

public class NetWorkStringUtil {

    /** The response body as the callers read it: the text unchanged. */
    public static String responseString(String s) {
        return s;
    }
}
