package com.miriria.base_self_innovate.util;

/** EventBus message with the result of a WeChat payment (e.g. "com.tongda.tcrl.RECHARGE_SUCCESS"). */
public class WxPayEventMessage {

    private final String messageType;

    public WxPayEventMessage(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageType() {
        return messageType;
    }
}
