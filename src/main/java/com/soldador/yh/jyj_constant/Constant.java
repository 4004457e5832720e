package com.soldador.yh.jyj_constant;

public class Constant {

    /** The API server. Empty: the launch screen looks the address up (GetUrlUtils). */
    public static String PROXY_SERVER_URL = "";

    /** Set when the launch call failed and the address is being looked up again. */
    public static boolean RESET_URL = false;
}
