/*
 * Gson target for the data of a WeChat Pay payOrder answer; the nested bean holds the fields one
 * pay request needs, all as text.
 */
package com.miriria.base_self_innovate.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a WeChat Pay order: the parameters the pay request needs.
 */
public class WeChatPayModel {
    /**
     * null when the answer has no weprepay object.
     */
    private WeprepayBean weprepay;

    public WeprepayBean getWeprepay() {
        return weprepay;
    }

    public static class WeprepayBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the JSON key package is mapped to the field packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Kept as text like the other fields, so no number conversion happens when it is parsed.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
