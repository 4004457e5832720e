/*
 * Checks where the launch screen goes after its config request. It goes to login on a fresh
 * install and to main when a master user is stored. It goes nowhere when the address is empty or
 * the server keeps failing. waitFor polls the activity's next started intent until one appears,
 * and the failing cases assert that none was started and check the toast.
 */
package com.soldador.yh;

import android.content.Intent;
import android.widget.ImageView;

import com.miriria.base_self_innovate.util.AppUtil;
import com.soldador.yh.jyj_constant.Constant;
import com.soldador.yh.jyj_activity.JYJLaunchActivity;
import com.soldador.yh.jyj_activity.JYJLoginActivity;
import com.soldador.yh.jyj_activity.JYJMainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class LaunchTest extends AppTestSupport {

    @Test
    public void freshInstallReachesLoginAndSavesTheConfig() {
        JYJLaunchActivity launch = Robolectric.buildActivity(JYJLaunchActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The one-element array carries the intent out of the lambda, which can only capture
        // effectively final locals.
        waitFor(() -> (next[0] = nextStarted(launch)) != null);
        assertEquals(JYJLoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The saved static URL equals the test server's address, so the login background is loaded
        // from it.
        assertEquals(server.url(), AppUtil.config().getInitDataVo().getStaticUrl());
        // the login background is the server's static file
        ImageView background = Robolectric.buildActivity(JYJLoginActivity.class, next[0]).setup().get().findViewById(R.id.loginBgImg);
        waitFor(() -> background.getDrawable() != null);
    }

    @Test
    public void savedMasterUserReachesMain() {
        saveMasterUser("小信", "face.png", 1);
        JYJLaunchActivity launch = Robolectric.buildActivity(JYJLaunchActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(launch)) != null);
        assertEquals(JYJMainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void unreachableAddressCheckShowsTheFailure() {
        // An empty address makes the config request fail with the network error toast.
        Constant.PROXY_SERVER_URL = "";
        JYJLaunchActivity launch = Robolectric.buildActivity(JYJLaunchActivity.class).setup().get();
        waitFor(() -> "网络连接失败，请稍后重试".equals(toast()));
        assertNull(nextStarted(launch));
    }

    @Test
    public void serverErrorIsRetriedSixTimesThenGivenUp() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        // Every launch call on this server answers code 500 with that message, and calls records
        // each one.
        HttpServer failing = UrlCheckTest.serve("{\"code\":500,\"message\":\"服务器错误\"}", calls, "launch");
        try {
            Constant.PROXY_SERVER_URL = UrlCheckTest.url(failing);
            JYJLaunchActivity launch = Robolectric.buildActivity(JYJLaunchActivity.class).setup().get();
            // Seven calls are the first try plus six retries.
            waitFor(() -> calls.size() == 7);
            // The extra wait and idle give any further retry time to appear before the count is
            // checked again.
            Thread.sleep(300);
            idle();
            assertEquals(7, calls.size());
            assertNull(nextStarted(launch));
            assertEquals("服务器错误", toast());
        } finally {
            failing.stop(0);
        }
    }
}
