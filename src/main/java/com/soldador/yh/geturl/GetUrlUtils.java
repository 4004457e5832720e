/*
 * Fetches a JSON response from one of two check URLs on a background thread and reports one
 * combined URL, switching between the two URLs after each failure. checkUrl resets the shared
 * static state (both URLs, the attempt counter and the listener) and starts the first fetch. Each
 * failed fetch calls failListener, which picks the next URL or gives up. Because this state is
 * static, a second checkUrl call made while an earlier one is still running overwrites the state
 * for both.
 */
package com.soldador.yh.geturl;

import com.miriria.base_self_innovate.util.GsonUtil;
import com.soldador.yh.network.NetWorkStringUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetUrlUtils {

    public interface GetUrlListener {
        void success(String url);

        void fali();
    }

    private static String checkUrl1 = "";
    private static String checkUrl2 = "";
    private static int requestTimes;
    private static GetUrlListener successListener;

    /**
     * A failure in any getUrl call, including one made directly, is retried with the URLs and
     * listener stored here, not with the listener passed to getUrl.
     */
    public static void checkUrl(String url1, String url2, GetUrlListener successListener) {
        GetUrlUtils.successListener = successListener;
        checkUrl1 = url1;
        checkUrl2 = url2;
        requestTimes = 1;
        getUrl(checkUrl1, successListener);
    }

    // Retries alternately between the two check URLs, giving up with fali() after 7 attempts
    private static CheckUrlListener failListener = new CheckUrlListener() {
        @Override
        public void fail() {

            requestTimes++;

            // Trace: attempt 1 uses url1. Counts 2, 4 and 6 pick url2, and counts 3, 5 and 7 pick
            // url1. When attempt 7 fails, the count becomes 8 and the sequence ends with fali().
            if (requestTimes >= 8){
                successListener.fali();
                return;
            }

            if (requestTimes % 2 == 0)
                GetUrlUtils.getUrl(checkUrl2, successListener);
            else
                GetUrlUtils.getUrl(checkUrl1, successListener);
        }
    };

    public static void getUrl(final String url, final GetUrlListener listener) {

        // The blocking OkHttp call runs off the calling thread, so success and fali are called on
        // this worker thread, and callers must switch threads before touching views.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    OkHttpClient okHttpClient = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(url)
                            .get()
                            .build();

                    Response response = okHttpClient.newCall(request).execute();
                    String result = null;
                    if (response.body() != null) {
                        result = response.body().string();
                    } else {
                        failListener.fail();
                    }

                    result = NetWorkStringUtil.responseString(result);
                    // The processed body is parsed into the two URL parts. success receives
                    // pact_url followed directly by domain_url, with no separator added.
                    GetUrlEntity getUrlEntity = GsonUtil.GsonToBean(result, GetUrlEntity.class);

                    if (getUrlEntity != null) {
                        listener.success(getUrlEntity.getPact_url() + getUrlEntity.getDomain_url());
                    } else {
                        failListener.fail();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, from the network or from parsing, counts as one failed
                    // attempt.
                    failListener.fail();
                }

            }
        }).start();

    }

    public interface CheckUrlListener {
        void fail();
    }


}
