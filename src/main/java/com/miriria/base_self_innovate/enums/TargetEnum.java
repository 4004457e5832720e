package com.miriria.base_self_innovate.enums;

/** The target type of a banner: opens a mall item. */
public enum TargetEnum {
    MALL_DETAIL((byte) 1);

    private final byte type;

    TargetEnum(byte type) {
        this.type = type;
    }

    public byte getType() {
        return type;
    }
}
