/*
 * Bridges the IM SDK's message listener to java.util.Observable: each batch of new messages goes
 * to every registered Observer as a List<TIMMessage>.
 */
package com.miriria.base_self_innovate.im;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;
import java.util.Observable;

/** Passes the IM service's new messages on to the screens that observe it. */
public class IMMessageListener extends Observable implements TIMMessageListener {

    private static IMMessageListener instance;

    public static synchronized IMMessageListener getInstance() {
        // The instance is created and registered with TIMManager once, on the first getInstance
        // call.
        if (instance == null) {
            instance = new IMMessageListener();
            TIMManager.getInstance().addMessageListener(instance);
        }
        return instance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        // Without setChanged, notifyObservers would notify nobody.
        setChanged();
        notifyObservers(msgs);
        return false;
    }
}
