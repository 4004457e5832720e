package com.miriria.base_self_innovate.enums;

/** The message type of an IM message: a command to the app, not a chat message. */
public enum MessageTypeEnum {
    COMMAND((byte) 2);

    private final byte type;

    MessageTypeEnum(byte type) {
        this.type = type;
    }

    public byte getType() {
        return type;
    }
}
