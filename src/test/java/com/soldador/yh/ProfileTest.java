/*
 * Tests the profile screen under Robolectric in its two modes, chosen by the isEdit extra. A new
 * profile must pass its checks in order (face, then sex, then nick) before it saves a master user
 * and returns RESULT_OK. An edit is prefilled from the saved master user and updates that user in
 * place. open builds the activity with the extra, and finish taps the finish button and returns
 * the refusal toast. masters queries Realm for users with master set to true, so a test can check
 * that saving leaves exactly one.
 */
package com.soldador.yh;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.soldador.yh.jyj_activity.JYJPerfectUserActivity;
import com.soldador.yh.jyj_model.JYJUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestSupport {

    private static JYJPerfectUserActivity open(boolean isEdit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JYJPerfectUserActivity.class).putExtra("isEdit", isEdit);
        return Robolectric.buildActivity(JYJPerfectUserActivity.class, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Taps finish and returns the toast it left, which is the refusal message for the first check
     * that fails.
     */
    private static String finish(Activity profile) {
        click(profile, R.id.finishTv);
        return toast();
    }

    /**
     * Queries the default Realm for users with master true; the list is expected to stay empty
     * until a valid finish and to hold one row after it.
     */
    private static List<JYJUser> masters() {
        return Realm.getDefaultInstance().where(JYJUser.class).equalTo("master", true).findAll();
    }

    @Test
    public void refusalsInOrderThenPickedFaceSavesTheMasterUser() throws Exception {
        JYJPerfectUserActivity profile = open(false);
        assertEquals("请选择用户头像", finish(profile));

        click(profile, R.id.faceCiv);                       // permissions not granted: no picker
        assertEquals("请同意权限，该权限只用于获取图片", toast());
        // Without storage permissions the face tap shows the permission toast, and the next
        // activity started is not a GET_CONTENT picker.
        assertNotEquals(Intent.ACTION_GET_CONTENT, shadowOf(profile).getNextStartedActivityForResult().intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(profile, R.id.faceCiv);
        ShadowActivity.IntentForResult picker = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Once permissions are granted the face tap opens a GET_CONTENT picker with request code
        // 1.
        assertEquals(1, picker.requestCode);
        File file = File.createTempFile("face", ".png");
        // The picked face comes back as a file URI, and the face later saved is that file's path.
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        assertEquals("请选择性别", finish(profile));
        click(profile, R.id.girlTv);
        assertEquals("请输入昵称", finish(profile));
        ((EditText) profile.findViewById(R.id.nickEt)).setText("  ");
        // A nick of only spaces is refused like an empty one, and no master user is saved.
        assertEquals("请输入昵称", finish(profile));
        assertTrue(masters().isEmpty());

        ((EditText) profile.findViewById(R.id.nickEt)).setText(" 晚风 ");
        click(profile, R.id.finishTv);
        List<JYJUser> masters = masters();
        assertEquals(1, masters.size());
        // The new master user gets id 1, and tapping girlTv stores sex 2.
        assertEquals(1, masters.get(0).getId());
        assertEquals("晚风", masters.get(0).getNick());
        assertEquals(file.getPath(), masters.get(0).getFace());
        assertEquals(2, masters.get(0).getSex());
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void editIsPrefilledFromTheMasterUserAndUpdatesIt() {
        saveMasterUser("小信", "face.png", 1);
        JYJPerfectUserActivity profile = open(true);
        EditText nick = profile.findViewById(R.id.nickEt);
        assertEquals("编辑资料", ((TextView) profile.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("小信", nick.getText().toString());

        nick.setText("晚风");
        click(profile, R.id.girlTv);
        click(profile, R.id.finishTv);
        List<JYJUser> masters = masters();
        assertEquals(1, masters.size());
        assertEquals("晚风", masters.get(0).getNick());
        assertEquals("face.png", masters.get(0).getFace());
        assertEquals(2, masters.get(0).getSex());
        // Edit mode finishes without setting a result, so the code stays RESULT_CANCELED; the face
        // from the saved user is kept and nick and sex are updated.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(profile).getResultCode());
        assertTrue(profile.isFinishing());
    }
}
