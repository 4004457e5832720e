// Stand-in for the Tencent IM SDK (a plain stand-in for the IM service): the session (login,
// logout) and the conversations of this process. receiveNewMessage(peer, msg) is the service
// delivering a message: it is appended to the peer's conversation, counted unread, and the message
// listeners get it on the main thread. Logout ends the session and drops its conversations.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** A new list each call, so callers may remove entries. */
    public synchronized List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty()) {
            callBack.onError(6017, "identifier is empty");
            return;
        }
        callBack.onSuccess();
    }

    public void logout(TIMCallBack callBack) {
        synchronized (this) {
            conversations.clear();
        }
        callBack.onSuccess();
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void receiveNewMessage(String peer, TIMMessage msg) {
        synchronized (this) {
            TIMConversation conversation = conversations.get(peer);
            if (conversation == null) {
                conversation = new TIMConversation();
                conversations.put(peer, conversation);
            }
            msg.self = false;
            conversation.messages.add(msg);
            conversation.unread++;
        }
        final List<TIMMessage> msgs = Collections.singletonList(msg);
        Runnable notify = new Runnable() {
            @Override
            public void run() {
                for (TIMMessageListener listener : listeners) {
                    listener.onNewMessages(msgs);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notify.run();
        } else {
            new Handler(Looper.getMainLooper()).post(notify);
        }
    }
}
