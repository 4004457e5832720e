// Stand-in for the Tencent IM SDK (a plain stand-in for the IM service): a message element that
// carries the app's own bytes (here the JSON of a chat message).
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
