package com.soldador.yh;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.miriria.base_self_innovate.im.IMMessageListener;
import com.miriria.base_self_innovate.im.MyTIMManager;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.soldador.yh.jyj_constant.Constant;
import com.soldador.yh.jyj_model.JYJUser;
import com.soldador.yh.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import io.realm.Realm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets the manifest's application, a fresh API server stand-in on 127.0.0.1 with the
 * data file's contents, and Constant.PROXY_SERVER_URL pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start();
        Constant.PROXY_SERVER_URL = server.url();
        Constant.RESET_URL = false;
    }

    @After
    public void stopServer() {
        // ButterKnife's click debounce re-arms through a posted runnable, the IM stand-in is static
        idle();
        IMMessageListener.getInstance().deleteObservers();
        MyTIMManager.getInstance().IMLogout();
        server.stop();
        Constant.PROXY_SERVER_URL = "";
        // ARouter keeps the first application otherwise; the next test's application inits it again
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Runs the main looper until the condition holds, waiting for the server's answers; bounded. */
    protected static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores the server's launch config, as the launch screen does. */
    protected ConfigResponse saveConfig() {
        ConfigResponse config = GsonUtil.GsonToBean(server.data().get("launch").toString(), ConfigResponse.class);
        AppUtil.saveConfig(config);
        return config;
    }

    protected JsonObject configVo() {
        return server.data().getAsJsonObject("launch").getAsJsonObject("configVo");
    }

    /** Stores the master user as the profile screen does (the first user gets id 1). */
    protected static JYJUser saveMasterUser(String nick, String face, int sex) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        JYJUser user = realm.createObject(JYJUser.class);
        user.setId(1);
        user.setNick(nick);
        user.setFace(face);
        user.setSex(sex);
        user.setMaster(true);
        realm.commitTransaction();
        return user;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
