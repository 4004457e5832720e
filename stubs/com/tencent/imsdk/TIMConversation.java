// Stand-in for the Tencent IM SDK (a plain stand-in for the IM service): the messages exchanged with
// one peer and how many of them are unread.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    final List<TIMMessage> messages = new ArrayList<>();
    long unread;

    public TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public long getUnreadMessageNum() {
        return unread;
    }
}
