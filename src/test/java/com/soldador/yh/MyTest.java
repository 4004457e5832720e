/*
 * Tests the my and settings screens under Robolectric. The my screen is opened with the intent
 * main started. It is fed saved user and login data and re-reads them on each pause and resume.
 * Settings actions (logout, contact, cancellation) are driven by clicks and checked against local
 * storage, IM state and the fake server. Results flow back up the chain: RESULT_OK from settings
 * finishes my with RESULT_OK, and that result finishes main. saveLogin replaces the saved
 * LoginResponse between steps, so one activity can be checked against several login states.
 */
package com.soldador.yh;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.miriria.base_self_innovate.im.IMMessageListener;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.soldador.yh.jyj_activity.JYJMainActivity;
import com.soldador.yh.jyj_activity.JYJMyActivity;
import com.soldador.yh.jyj_activity.JYJSettingActivity;
import com.soldador.yh.jyj_util.JYJUserTool;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyTest extends AppTestSupport {

    private static void saveLogin(String json) {
        AppUtil.saveLoginResponse(GsonUtil.GsonToBean(json, LoginResponse.class));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The model of the image request Glide put on the view. */
    private static Object glideModel(View view) throws ReflectiveOperationException {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    private static JYJSettingActivity settings() {
        return Robolectric.buildActivity(JYJSettingActivity.class).setup().get();
    }

    @Test
    public void showsNickFaceVipAndSettingsResultClosesMyAndMain() throws Exception {
        saveConfig();
        saveMasterUser("小信", "face.png", 1);
        // A fixed end time in epoch milliseconds; the expected text formats it as yyyy-MM-dd in
        // the default time zone and adds the expiry suffix.
        long end = 1893499200000L;
        saveLogin("{\"switchVo\":{\"hasVipEntrance\":true},\"userVo\":{\"vip\":1,\"vipEndTime\":" + end + "}}");
        JYJMainActivity main = Robolectric.buildActivity(JYJMainActivity.class).setup().get();
        click(main, R.id.myTv);
        IntentForResult toMy = shadowOf(main).getNextStartedActivityForResult();
        ActivityController<JYJMyActivity> controller = Robolectric.buildActivity(JYJMyActivity.class, toMy.intent).setup();
        JYJMyActivity my = controller.get();
        assertEquals("小信", text(my, R.id.my_name));
        assertEquals("face.png", glideModel(my.findViewById(R.id.faceCiv)));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(end)) + "到期", text(my, R.id.vitText));
        saveLogin("{\"switchVo\":{\"hasVipEntrance\":true},\"userVo\":{\"vip\":0,\"vipEndTime\":" + end + "}}");
        // Pausing and resuming makes my read the saved login again; vip 0 empties the text, and an
        // empty login hides the view.
        controller.pause().resume();
        assertEquals("", text(my, R.id.vitText));
        saveLogin("{}");
        controller.pause().resume();
        assertEquals(View.GONE, my.findViewById(R.id.vitText).getVisibility());

        click(my, R.id.settingLl);
        IntentForResult toSettings = shadowOf(my).getNextStartedActivityForResult();
        assertEquals(JYJSettingActivity.class.getName(), toSettings.intent.getComponent().getClassName());
        // RESULT_OK from settings finishes my and sets my's own result to RESULT_OK, and passing
        // that result to main finishes main as well.
        shadowOf(my).receiveResult(toSettings.intent, Activity.RESULT_OK, null);
        assertTrue(my.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(my).getResultCode());
        shadowOf(main).receiveResult(toMy.intent, Activity.RESULT_OK, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutSavesAnEmptyLoginAndLeavesIm() {
        saveConfig();
        saveMasterUser("小信", "", 1);
        saveLogin("{\"switchVo\":{\"hasVipEntrance\":true},\"userVo\":{\"vip\":1}}");
        // Old observers are cleared, and one message is received first, so the conversation list
        // has an entry for logout to clear.
        IMMessageListener.getInstance().deleteObservers();
        TIMManager.getInstance().receiveNewMessage("im_2", new TIMMessage());
        JYJMainActivity main = Robolectric.buildActivity(JYJMainActivity.class).setup().get();
        JYJSettingActivity settings = settings();
        click(settings, R.id.logoutTv);
        // Logout saves an empty login, so vip reads 0 and the vip entrance is off, and both main
        // and settings finish.
        assertEquals(0, AppUtil.getLoginResponse().getUserVo().getVip());
        assertFalse(AppUtil.getLoginResponse().getSwitchVo().isHasVipEntrance());
        assertTrue(TIMManager.getInstance().getConversationList().isEmpty());
        assertTrue(main.isFinishing() && settings.isFinishing());
    }

    @Test
    public void contactDialogCopiesItsContent() {
        saveConfig();
        JYJSettingActivity settings = settings();
        click(settings, R.id.call_us);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("联系客服", ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString());
        // Copying puts the dialog's contact text on the clipboard, shows the success toast and
        // closes the dialog.
        dialog.findViewById(R.id.copyTv).performClick();
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("yh_kefu01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
        assertFalse(dialog.isShowing());
    }

    /**
     * Searches the text of the server's users array for the userId key; the trailing comma keeps
     * id 1 from matching 10 or 12.
     */
    private boolean serverHasUser(long id) {
        return server.data().getAsJsonArray("users").toString().contains("\"userId\":" + id + ",");
    }

    @Test
    public void cancellationAfterConfirmRemovesTheUserAndClearsLocalData() {
        saveConfig();
        saveMasterUser("小信", "", 1);
        JYJSettingActivity settings = settings();
        click(settings, R.id.logoffRL);
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancel only closes the confirmation. The user is removed only after confirm, and the
        // test polls until settings finishes.
        ask.findViewById(R.id.base_dlg_cancel_tv).performClick();
        assertFalse(ask.isShowing());
        click(settings, R.id.logoffRL);
        ShadowDialog.getLatestDialog().findViewById(R.id.base_dlg_confirm_tv).performClick();
        waitFor(settings::isFinishing);
        // User 1 is gone from the server while user 2 stays, the local master user is null and the
        // saved login's userId is 0.
        assertFalse(serverHasUser(1));
        assertTrue(serverHasUser(2));
        assertNull(JYJUserTool.getUser());
        assertEquals(0, AppUtil.getLoginResponse().getUserVo().getUserId());
        assertEquals("注销成功", toast());
    }
}
