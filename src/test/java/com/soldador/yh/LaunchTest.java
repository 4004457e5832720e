package com.soldador.yh;

import android.content.Intent;

import com.miriria.base_self_innovate.util.AppUtil;
import com.soldador.yh.jyj_activity.JYJLaunchActivity;
import com.soldador.yh.jyj_activity.JYJLoginActivity;
import com.soldador.yh.jyj_activity.JYJMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class LaunchTest extends AppTestSupport {

    @Test
    public void freshInstallReachesLoginAndSavesTheConfig() {
        server.data().getAsJsonObject("launch").getAsJsonObject("initDataVo").addProperty("staticUrl", "http://127.0.0.1:1/s/");
        JYJLaunchActivity launch = Robolectric.buildActivity(JYJLaunchActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(launch)) != null);
        assertEquals(JYJLoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/s/", AppUtil.config().getInitDataVo().getStaticUrl());
    }

    @Test
    public void savedMasterUserReachesMain() {
        saveMasterUser("小信", "face.png", 1);
        JYJLaunchActivity launch = Robolectric.buildActivity(JYJLaunchActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(launch)) != null);
        assertEquals(JYJMainActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
