/*
 * Exercises the main screen under Robolectric. startMain builds and sets up a fresh activity and
 * returns only the dialogs shown since the call, so a test can find the start-up dialogs (rules,
 * greeting, teenager, freeze, quit advert, download offer) by a view id they hold or by their
 * class. The saved config, master user and login response, together with the fake server's data,
 * decide which dialogs appear and which entrances show. Tests change these and call startMain
 * again to check the next start. Starts made through the activity are read with nextStarted, and
 * those made through the application context with appStarted.
 */
package com.soldador.yh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dl.module_topic.fragment.TopicActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lj.module_teenager.dialog.TeenagerDlg;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.miriria.base_self_innovate.dialog.LoadBeanDlg;
import com.miriria.base_self_innovate.im.IMMessageListener;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.soldador.yh.jyj_activity.JYJCircleDetailActivity;
import com.soldador.yh.jyj_activity.JYJLetterActivity;
import com.soldador.yh.jyj_activity.JYJMainActivity;
import com.soldador.yh.jyj_activity.JYJMyActivity;
import com.soldador.yh.jyj_activity.JYJSearchActivity;
import com.soldador.yh.jyj_activity.JYJSendLetterActivity;
import com.soldador.yh.jyj_model.JYJUser;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.youyu.video_module.fragment.VideoFragment;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends AppTestSupport {

    /**
     * Reassigned on every startMain, so main and the helpers that use it always refer to the
     * newest activity; the IM test destroys that activity through it.
     */
    private ActivityController<JYJMainActivity> controller;
    private JYJMainActivity main;

    /** Starts main and answers the dialogs this start showed. */
    private List<Dialog> startMain() {
        // before counts the dialogs already shown in this test; with 3 shown earlier and 2 shown
        // by this start, the returned sublist holds the entries at indices 3 and 4.
        int before = ShadowDialog.getShownDialogs().size();
        controller = Robolectric.buildActivity(JYJMainActivity.class).setup();
        main = controller.get();
        return ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Returns the first dialog whose layout holds the id, or null when none does; tests use the
     * null to assert that a dialog did not appear.
     */
    private static Dialog with(List<Dialog> dialogs, int id) {
        for (Dialog d : dialogs) if (d.findViewById(id) != null) return d;
        return null;
    }

    private static boolean any(List<Dialog> dialogs, Class<?> type) {
        for (Dialog d : dialogs) if (type.isInstance(d)) return true;
        return false;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Parses the JSON into a LoginResponse and saves it, so a test can set only the fields it
     * needs, such as freeze or switchVo, and leave the rest absent.
     */
    private static void saveLogin(String json) {
        AppUtil.saveLoginResponse(GsonUtil.GsonToBean(json, LoginResponse.class));
    }

    /**
     * Reads the next start recorded on the application context rather than on main, which is where
     * the message, match, video and install starts are found.
     */
    private static Intent appStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void rulesDialogOncePerUserAndConfirmNeedsTick() {
        saveConfig();
        JYJUser user = saveMasterUser("小信", "", 1);
        // The rules dialog is the one holding the tick row chooseLl; confirming before ticking
        // keeps it open and only shows the refusal toast.
        Dialog ua = with(startMain(), R.id.chooseLl);
        click(ua, R.id.confirmTv);
        assertEquals("请阅读并同意《用户行为规范及处罚》", toast());
        assertTrue(ua.isShowing());
        click(ua, R.id.chooseLl);
        click(ua, R.id.confirmTv);
        assertFalse(ua.isShowing());
        // A second start for the same user shows no rules dialog, but after the saved user's id
        // changes to 2 it shows again, so the once-only record follows the user id.
        assertNull(with(startMain(), R.id.chooseLl));
        user.setId(2);
        assertNotNull(with(startMain(), R.id.chooseLl));
    }

    @Test
    public void greetingFreezeAndTeenagerFollowConfigAndLogin() {
        saveConfig();
        saveMasterUser("小信", "", 1);
        List<Dialog> first = startMain();
        assertTrue(any(first, TeenagerDlg.class));
        assertFalse(any(first, FreezeDlg.class));
        // The greeting dialog is the one holding sendTv; the test polls until it closes before it
        // reads the toast and the greeting the fake server recorded.
        Dialog greet = with(first, R.id.sendTv);
        click(greet, R.id.sendTv);
        waitFor(() -> !greet.isShowing());
        assertEquals("系统已成功为您发出多条搭讪消息", toast());
        // The recorded greeting carries userId 1, the id passed when the master user was saved
        // above.
        assertEquals("1", server.data().getAsJsonArray("greetings").get(0).getAsJsonObject().get("userId").getAsString());
        ARouter.openDebug();        // the router's lost-route notice names the path asked for
        Dialog teenager = with(first, R.id.enterTv);
        click(teenager, R.id.enterTv);
        assertFalse(teenager.isShowing());
        // The requested path appears in the router's lost-route toast, which shows that enterTv
        // routed to /teenager/teenager and closed the teenager dialog.
        waitFor(() -> toast().contains("/teenager/teenager"));

        // same day: no teenager hint; greeted user: no greeting; frozen login: the config's hint
        saveLogin("{\"freeze\":true,\"userVo\":{\"greetState\":1}}");
        List<Dialog> second = startMain();
        assertFalse(any(second, TeenagerDlg.class));
        assertNull(with(second, R.id.sendTv));
        // The freeze dialog is found through its content view, and its text is the hint from the
        // config because the saved login has freeze set to true.
        TextView hint = with(second, R.id.base_dlg_content_tv).findViewById(R.id.base_dlg_content_tv);
        assertEquals("您的账号因违反社区规范已被冻结", hint.getText().toString());

        // greeting switched off in the config, teenager hint off, a new day
        saveLogin("{}");
        // Both switches are set before saveConfig so that the stored config carries them into the
        // next start.
        configVo().addProperty("greetSwitchState", 0);
        configVo().addProperty("teenagerState", 0);
        saveConfig();
        // Clearing the stored teenager time makes this start a new day, so the missing teenager
        // dialog here comes from teenagerState 0 alone.
        AppUtil.setTeenagerTime("");
        List<Dialog> third = startMain();
        assertNull(with(third, R.id.sendTv));
        assertFalse(any(third, TeenagerDlg.class) || any(third, FreezeDlg.class));
    }

    /**
     * Wraps JSON bytes in a single custom element; for example imMessage(2, 1) carries messageType
     * 2, contentType 1 and a fixed text content.
     */
    private static TIMMessage imMessage(int messageType, int contentType) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(("{\"messageType\":" + messageType + ",\"contentType\":" + contentType + ",\"content\":\"你好\"}").getBytes());
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return msg;
    }

    @Test
    public void imMessagesTurnIconsRedOrRefetchTheUser() {
        saveConfig();
        saveMasterUser("小信", "", 1);
        // Removes observers left by earlier tests, so the count of zero after destroy reflects
        // only this main.
        IMMessageListener.getInstance().deleteObservers();
        startMain();
        // a command to update the user: no red icons, the user is fetched again and found frozen
        server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("freeze", true);
        // The dialog count is taken before the message arrives, so the wait ends on the first
        // dialog the refetch shows.
        int before = ShadowDialog.getShownDialogs().size();
        TIMManager.getInstance().receiveNewMessage("im_2", imMessage(2, 1));
        waitFor(() -> ShadowDialog.getShownDialogs().size() > before);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FreezeDlg);
        // The shadow records which resource each background was created from, so the plain
        // icon_menu shows that the command message left the icons unchanged.
        assertEquals(R.mipmap.icon_menu, shadowOf(main.findViewById(R.id.menuTv).getBackground()).getCreatedFromResId());
        // a chat message, unread
        TIMManager.getInstance().receiveNewMessage("im_3", imMessage(1, 0));
        idle();
        // A chat message with messageType 1 and contentType 0 switches both the menu icon and the
        // message icon to their _s variants.
        assertEquals(R.mipmap.icon_menu_s, shadowOf(main.findViewById(R.id.menuTv).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_message_s, shadowOf(main.findViewById(R.id.messageTv).getBackground()).getCreatedFromResId());
        // destroyed, main no longer observes the messages
        controller.destroy();
        assertEquals(0, IMMessageListener.getInstance().countObservers());
    }

    @Test
    public void menuOpensAndClosesAndLetterNeedsLongPress() {
        saveConfig();
        saveMasterUser("小信", "", 1);
        startMain();
        // menuTv and menuLl swap visibility: opening the menu shows the row and hides its button,
        // and pickUpTv reverses that.
        View menuTv = main.findViewById(R.id.menuTv), menuLl = main.findViewById(R.id.menuLl);
        menuTv.performClick();
        idle();
        assertEquals(View.VISIBLE, menuLl.getVisibility());
        assertEquals(View.GONE, menuTv.getVisibility());
        main.findViewById(R.id.pickUpTv).performClick();
        idle();
        assertEquals(View.GONE, menuLl.getVisibility());
        assertEquals(View.VISIBLE, menuTv.getVisibility());

        View letter = main.findViewById(R.id.getLetterIv);
        // A plain click before any long press starts nothing; the long press changes the hint text
        // and arms the next click, which opens detail type 1 with circleId -1.
        letter.performClick();
        idle();
        assertNull(nextStarted(main));
        letter.performLongClick();
        assertEquals("点击找到陌生人", ((TextView) main.findViewById(R.id.letterTv)).getText().toString());
        letter.performClick();
        Intent detail = nextStarted(main);
        assertEquals(JYJCircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("type", 0));
        assertEquals(-1L, detail.getLongExtra("circleId", 0));
    }

    /**
     * Clicks the view, runs pending work, and returns the next start recorded on main.
     */
    private Intent clickFor(int id) {
        main.findViewById(id).performClick();
        idle();
        return nextStarted(main);
    }

    @Test
    public void buttonsOpenTheirScreens() {
        saveConfig();
        saveMasterUser("小信", "", 1);
        startMain();
        // With no entrance switches in the saved login, match and video stay hidden until the
        // second start below.
        assertEquals(View.GONE, main.findViewById(R.id.match).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.video).getVisibility());
        assertEquals(JYJSendLetterActivity.class.getName(), clickFor(R.id.sendLetterTv).getComponent().getClassName());
        assertEquals(JYJSearchActivity.class.getName(), clickFor(R.id.searchTv).getComponent().getClassName());
        // appStarted finds this start on the application context; idle runs only after the check,
        // so the click's pending work settles before the next tap.
        main.findViewById(R.id.messageTv).performClick();
        assertEquals(JYJLetterActivity.class.getName(), appStarted().getComponent().getClassName());
        idle();
        main.findViewById(R.id.myTv).performClick();
        // myTv opens the my screen with request code 1, and a RESULT_OK back from it finishes
        // main.
        IntentForResult my = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(JYJMyActivity.class.getName(), my.intent.getComponent().getClassName());
        assertEquals(1, my.requestCode);
        shadowOf(main).receiveResult(my.intent, Activity.RESULT_OK, null);
        assertTrue(main.isFinishing());

        // A login whose switchVo turns both entrances on makes match and video visible on a fresh
        // start; their starts are also read from the application context.
        saveLogin("{\"switchVo\":{\"hasMatchEntrance\":true,\"hasVideoEntrance\":true}}");
        startMain();
        assertEquals(View.VISIBLE, main.findViewById(R.id.match).getVisibility());
        main.findViewById(R.id.match).performClick();
        assertEquals(TopicActivity.class.getName(), appStarted().getComponent().getClassName());
        idle();
        main.findViewById(R.id.video).performClick();
        assertEquals(VideoFragment.class.getName(), appStarted().getComponent().getClassName());
    }

    private void back() {
        // Calls onKeyDown directly with a back key-down event instead of dispatching one through
        // the window.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsOrQuitAdvertAsks() throws InterruptedException {
        saveConfig();
        saveMasterUser("小信", "", 1);
        startMain();
        // A non-back key returns false, which leaves it unconsumed by main.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        back();
        assertEquals("再点击一次退出应用程序", toast());
        // Sleeping 2100 ms lets the two-second window from the first back run out, so the next
        // back only repeats the hint, and the back right after it, inside the window, finishes
        // main.
        Thread.sleep(2100);
        back();
        assertFalse(main.isFinishing());
        back();
        assertTrue(main.isFinishing());

        // Turning on advertState in the server's launch quitAdVo before saveConfig makes back on
        // the next start open the quit advert instead of the hint.
        JsonObject quitAd = server.data().getAsJsonObject("launch").getAsJsonObject("quitAdVo");
        quitAd.addProperty("advertState", 1);
        saveConfig();
        startMain();
        back();
        Dialog advert = with(ShadowDialog.getShownDialogs(), R.id.quitTv);
        assertFalse(main.isFinishing());
        click(advert, R.id.quitTv);
        assertTrue(main.isFinishing());
        // the advert's download: no app to fetch in the config, so the app closes at once
        int before = ShadowDialog.getShownDialogs().size();
        startMain();
        back();
        // Only dialogs shown since before are searched, so a downloadTv left over from the
        // previous start's advert cannot be picked.
        click(with(ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size()), R.id.downloadTv), R.id.downloadTv);
        assertEquals("已转至后台下载", toast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void appOfferDownloadsUnzipsWithTheKeyAndInstalls() throws Exception {
        // letter.apk is written and packed into letter.zip with ZIP_STANDARD encryption under the
        // password k3y, the same value later handed to main as fileKey.
        File dir = RuntimeEnvironment.getApplication().getFilesDir(), apk = new File(dir, "letter.apk"), zip = new File(dir, "letter.zip");
        byte[] apkBytes = "PK-apk-bytes".getBytes();
        Files.write(apk.toPath(), apkBytes);
        ZipParameters params = new ZipParameters();
        params.setEncryptFiles(true);
        params.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
        new ZipFile(zip, "k3y".toCharArray()).addFile(apk, params);
        // A JDK HttpServer bound to loopback on port 0 gets a free port from the system; that port
        // goes into the face URL below.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/letter.zip", exchange -> {
            byte[] body = Files.readAllBytes(zip.toPath());
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        files.start();
        try {
            JsonObject init = server.data().getAsJsonObject("launch").getAsJsonObject("initDataVo");
            // With backState 1, face pointing at the served zip and fileKey set to the zip
            // password, main's start shows a LoadBeanDlg offering the download.
            init.addProperty("backState", 1);
            init.addProperty("face", "http://127.0.0.1:" + files.getAddress().getPort() + "/letter.zip");
            init.addProperty("fileKey", "k3y");
            saveConfig();
            saveMasterUser("小信", "", 1);
            List<Dialog> dialogs = startMain();
            Dialog offer = null;
            // If several LoadBeanDlg instances were shown, the last one in the list is taken as
            // the offer.
            for (Dialog d : dialogs) if (d instanceof LoadBeanDlg) offer = d;
            click(offer, R.id.base_dlg_confirm_tv);
            Intent[] install = new Intent[1];
            // The lambda cannot assign a local, so the install intent is captured through a
            // one-element array while waitFor polls.
            waitFor(() -> (install[0] = appStarted()) != null);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The file the intent points at must be letter.apk holding the original bytes, which
            // shows the download was unpacked with the key.
            File installed = new File(install[0].getData().getPath());
            assertEquals("letter.apk", installed.getName());
            assertArrayEquals(apkBytes, Files.readAllBytes(installed.toPath()));
            Thread.sleep(300);      // chmod runs as its own process
            assertFalse(Files.getPosixFilePermissions(installed.toPath()).contains(PosixFilePermission.OTHERS_WRITE));
        } finally {
            // Stopping in finally with no delay frees the port even when an assertion above fails.
            files.stop(0);
        }
    }
}
