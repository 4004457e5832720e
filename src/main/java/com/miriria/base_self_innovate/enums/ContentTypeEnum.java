package com.miriria.base_self_innovate.enums;

/** The content type of an IM message: the user info changed on the server, fetch it again. */
public enum ContentTypeEnum {
    NEED_UPDATE_USER_INFO((byte) 1);

    private final byte type;

    ContentTypeEnum(byte type) {
        this.type = type;
    }

    public byte getType() {
        return type;
    }
}
