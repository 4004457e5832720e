/*
 * Builds one form POST per server call and sends it asynchronously with a shared OkHttp client,
 * handing the answer to the given NetWorkCallBack. Each public method only names a path and its
 * form fields. post does the work in a fixed order: signal begin, pick the server, join the URL,
 * build the form, then enqueue. The callback's end runs once per call, either at once for an
 * unusable address or later from OkHttp.
 */
package com.miriria.base_self_innovate.base_network.request;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.soldador.yh.geturl.UrlValueUtils;
import com.soldador.yh.jyj_constant.Constant;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One call per server interface: a form POST to <server>/<path>. The server is
 * Constant.PROXY_SERVER_URL when set, else the URL found by the URL check.
 */
public class NetWorkRequest {
    /**
     * One client for every call, so all requests share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * The launch data: initDataVo, configVo and quitAdVo.
     */
    public static void checkUpdate(NetWorkCallBack callBack) {
        post("app/launch", callBack);
    }

    /**
     * page: how many posts to pick up.
     */
    public static void getCircleList(int page, NetWorkCallBack callBack) {
        post("circle/list", callBack, "page", page);
    }

    public static void getCommentList(long circleId, NetWorkCallBack callBack) {
        post("circle/comments", callBack, "circleId", circleId);
    }

    public static void getUserDetail(long userId, long toUserId, NetWorkCallBack callBack) {
        // Example: getUserDetail(7, 12, cb) posts the fields userId=7 and toUserId=12 to
        // user/detail.
        post("user/detail", callBack, "userId", userId, "toUserId", toUserId);
    }

    public static void sayHello(long userId, NetWorkCallBack callBack) {
        post("user/sayHello", callBack, "userId", userId);
    }

    public static void cancellation(long userId, NetWorkCallBack callBack) {
        post("user/cancellation", callBack, "userId", userId);
    }

    public static void feedBack(long userId, String phone, String content, NetWorkCallBack callBack) {
        post("user/feedback", callBack, "userId", userId, "phone", phone, "content", content);
    }

    public static void getTopicList(int page, NetWorkCallBack callBack) {
        post("topic/list", callBack, "page", page);
    }

    public static void topicAdd(long userId, String content, NetWorkCallBack callBack) {
        post("topic/add", callBack, "userId", userId, "content", content);
    }

    public static void getBanner(int type, NetWorkCallBack callBack) {
        post("mall/banner", callBack, "type", type);
    }

    public static void getAddress(long userId, NetWorkCallBack callBack) {
        post("mall/address", callBack, "userId", userId);
    }

    /**
     * payType: 0 = Alipay (data is the order text), 1 = WeChat Pay (data is a WeChatPayModel).
     */
    public static void payOrder(long userId, long mallItemId, long mallNormId, int num, long addressId, String remark, int payType, NetWorkCallBack callBack) {
        // Seven fields in the order given; payType decides the shape of the answer's data, as the
        // note above describes.
        post("mall/payOrder", callBack, "userId", userId, "mallItemId", mallItemId, "mallNormId", mallNormId,
                "num", num, "addressId", addressId, "remark", remark, "payType", payType);
    }

    public static void getOrderList(long userId, NetWorkCallBack callBack) {
        post("mall/orderList", callBack, "userId", userId);
    }

    /**
     * params: name, value, name, value...
     */
    private static void post(String path, NetWorkCallBack callBack, Object... params) {
        // Posted first so onBegin runs before any outcome, including the invalid-address one
        // below.
        callBack.begin();
        String server = Constant.PROXY_SERVER_URL.equals("") ? UrlValueUtils.getApiUrl() : Constant.PROXY_SERVER_URL;
        // Exactly one slash joins server and path: a server ending in / gets the path appended
        // directly, otherwise a / is inserted.
        HttpUrl url = HttpUrl.parse(server.endsWith("/") ? server + path : server + "/" + path);
        // HttpUrl.parse gives null for text it cannot read as an http or https URL; the call then
        // ends with code -1 without touching the network.
        if (url == null) {
            callBack.end(new NetWordResult(-1, "服务器地址无效"));
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        // params alternate name and value, so i steps by two: the name sits at the even index and
        // its value right after; values become text through String.valueOf.
        for (int i = 0; i < params.length; i += 2) {
            form.add((String) params[i], String.valueOf(params[i + 1]));
        }
        // enqueue returns at once; OkHttp later calls onResponse or onFailure on a background
        // thread, and NetWorkCallBack moves the result to the main thread.
        CLIENT.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(callBack);
    }
}
