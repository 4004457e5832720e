// Stand-in for the Tencent IM SDK (a plain stand-in for the IM service): told of new messages on
// the main thread.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
