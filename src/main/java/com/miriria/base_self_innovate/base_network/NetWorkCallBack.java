/*
 * Turns an OkHttp answer into a NetWordResult and replays it to a BaseCallBack on the main thread.
 * NetWorkRequest calls begin before it enqueues this object. OkHttp then calls onResponse or
 * onFailure on its own thread, and both lead into end. Because begin and end post to the same
 * main-thread Handler, their runnables run in posting order, so onBegin comes before the outcome.
 */
package com.miriria.base_self_innovate.base_network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.soldador.yh.network.NetWorkStringUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Hands one request's answer to a BaseCallBack on the main thread: onBegin, then onSuccess (code 0)
 * or onFail (any other code, errorData = the message), then onEnd.
 */
public class NetWorkCallBack implements Callback {
    private final BaseCallBack callBack;
    /**
     * Bound to the main Looper so the BaseCallBack methods can touch views, whatever thread end is
     * called from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Called by NetWorkRequest when the request is sent.
     */
    public void begin() {
        handler.post(callBack::onBegin);
    }

    public void end(NetWordResult result) {
        // onEnd runs after the outcome in the same runnable, so a view's loading state is cleared
        // on success and failure alike.
        handler.post(() -> {
            if (result.getCode() == 0) {
                callBack.onSuccess(result);
            } else {
                callBack.onFail(result, result.getMessage());
            }
            callBack.onEnd();
        });
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // An I/O failure is reported as code -1 with a fixed message rather than passed on as an
        // exception.
        end(new NetWordResult(-1, "网络连接失败，请稍后重试"));
    }

    @Override
    public void onResponse(Call call, Response response) {
        NetWordResult result = null;
        try {
            // Only a 2xx status is parsed; any other status leaves result null and goes to the
            // fallback below.
            if (response.isSuccessful()) {
                // The body text goes through NetWorkStringUtil.responseString before Gson maps it;
                // Gson gives null for empty text, which also reaches the fallback.
                result = new Gson().fromJson(NetWorkStringUtil.responseString(response.body().string()), NetWordResult.class);
            }
        } catch (Exception e) {
            // A body that cannot be read or parsed is treated like a bad status instead of being
            // thrown back to OkHttp.
            result = null;
        } finally {
            // Closing in finally releases the connection even when reading or parsing throws.
            response.close();
        }
        // Fallback example: a 500 status becomes code -1 with the status number in the message, so
        // onFail still fires.
        end(result != null ? result : new NetWordResult(-1, "服务器异常(" + response.code() + ")"));
    }

    public interface BaseCallBack {
        void onSuccess(NetWordResult result);

        void onFail(NetWordResult result, String errorData);

        void onBegin();

        void onEnd();
    }
}
