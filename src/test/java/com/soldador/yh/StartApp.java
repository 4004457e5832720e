package com.soldador.yh;

import android.content.Intent;
import android.os.Looper;

import com.soldador.yh.jyj_activity.JYJLaunchActivity;
import com.soldador.yh.jyj_constant.Constant;
import com.soldador.yh.stubserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (mvn -B test -Dtest=StartApp): starts the API server stand-in, starts the app
 * from its launcher activity against it, prints the screen it arrives at and stops the server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer().start();
        try {
            Constant.PROXY_SERVER_URL = server.url();
            JYJLaunchActivity launch = Robolectric.buildActivity(JYJLaunchActivity.class).setup().get();
            Intent next = null;
            for (long deadline = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < deadline; ) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(launch).getNextStartedActivity();
                if (next == null) Thread.sleep(50);
            }
            assertNotNull("the launch screen started no screen", next);
            System.out.println("Arrived at: " + next.getComponent().getClassName());
        } finally {
            Constant.PROXY_SERVER_URL = "";
            server.stop();
        }
    }
}
