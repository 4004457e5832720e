/*
 * Holds the data loaded at startup: the user's id and images, the static and protocol URLs, a file
 * key, two state ints, and three id/sign/key string groups named im, pay and we. Each getter
 * returns the stored value unchanged, and nothing validates or combines the fields. A field that
 * is never set stays null, or 0 for the numbers.
 */
package com.soldador.yh.jyj_model;

/**
 * The class has only the implicit no-argument constructor, so the staticUrl initializer runs for
 * every instance built through it.
 */
public class LoadDataResponse {

    private long uniqueId;           //用户的唯一ID
    private String backFace;
    private String face;

    /**
     * staticUrl starts as an empty string rather than null, so it stays non-null until a setter
     * stores null. Every other String field starts as null.
     */
    private String staticUrl = "";    //静态资源的域名
    private String protocolUrl;        //用户的协议url
    private String fileKey;

    /**
     * backState and forceState are plain ints whose meaning this class does not fix; both read 0
     * until set.
     */
    private int backState;
    private int forceState;

    private String imId;            //腾讯云Im的ID
    private String imSign;            //腾讯云Im的签名
    private String imKey;            //腾讯云Im的秘钥

    /**
     * The pay and we groups repeat the im group's id, sign, key layout. A further group would need
     * the same three fields and three getter/setter pairs.
     */
    private String payId;
    private String paySign;
    private String payKey;

    private String weId;
    private String weSign;
    private String weKey;


    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getBackFace() {
        return backFace;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public int getBackState() {
        return backState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getImSign() {
        return imSign;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public String getImKey() {
        return imKey;
    }

    public void setImKey(String imKey) {
        this.imKey = imKey;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getWeId() {
        return weId;
    }

    public void setWeId(String weId) {
        this.weId = weId;
    }

    public String getWeSign() {
        return weSign;
    }

    public void setWeSign(String weSign) {
        this.weSign = weSign;
    }

    public String getWeKey() {
        return weKey;
    }

    public void setWeKey(String weKey) {
        this.weKey = weKey;
    }
}
