package com.soldador.yh.jyj_constant;

public class Constant {

    /** The API server. Empty: the launch screen looks the address up (GetUrlUtils). */
    public static String PROXY_SERVER_URL = "";

    /** Set by the launch screen when its launch call failed and it asks again. */
    public static boolean RESET_URL = false;
}
