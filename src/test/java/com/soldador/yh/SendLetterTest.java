/*
 * Walks the letter-writing screen through one sitting, with every step on the same activity, so
 * their order matters. An empty letter is refused, and the public and private choices switch their
 * backgrounds as a pair. The image button opens the content picker only once storage permissions
 * are granted. Finishing a written letter opens the nickname screen for a result: cancelling keeps
 * the letter open, the nickname screen stores a non-blank name on the master user, and only an OK
 * result then closes the letter.
 */
package com.soldador.yh;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.soldador.yh.jyj_activity.JYJChangeNickActivity;
import com.soldador.yh.jyj_activity.JYJSendLetterActivity;
import com.soldador.yh.jyj_util.JYJUserTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SendLetterTest extends AppTestSupport {

    /**
     * Returns the resource id a view's background drawable was created from, as recorded by
     * Robolectric's shadow, so choose_p and choose_n can be told apart.
     */
    private static int background(Activity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Each click is followed by idle(), and the assertions after a click rely on that.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void blankRefusedToggleImageAndNicknameClosesTheLetter() throws Exception {
        // The nickname saved here is read back in the nickname screen's field further down.
        saveMasterUser("小信", "", 1);
        JYJSendLetterActivity send = Robolectric.buildActivity(JYJSendLetterActivity.class).setup().get();
        click(send, R.id.finishTv);
        assertEquals("不能寄空白信件哦，请书写一点内容吧", toast());
        assertNull(shadowOf(send).getNextStartedActivityForResult());

        click(send, R.id.privacyTv);
        assertEquals(R.mipmap.choose_n, background(send, R.id.publicTv));
        assertEquals(R.mipmap.choose_p, background(send, R.id.privacyTv));
        click(send, R.id.publicTv);
        assertEquals(R.mipmap.choose_p, background(send, R.id.publicTv));
        assertEquals(R.mipmap.choose_n, background(send, R.id.privacyTv));

        // image from the picker, after the storage permissions
        click(send, R.id.imgTv);
        assertEquals("请同意权限，该权限只用于获取图片", toast());
        // Before the permissions are granted, the click still starts an activity for result, but
        // it is not the content picker.
        assertNotEquals(Intent.ACTION_GET_CONTENT, shadowOf(send).getNextStartedActivityForResult().intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(send, R.id.imgTv);
        ShadowActivity.IntentForResult picker = shadowOf(send).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "letter.png");
        // A real image from the app's resources is copied into the cache, so the picker's result
        // points at a file that can be decoded.
        Files.copy(Paths.get("src/main/res/mipmap-xhdpi/choose_p.png"), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(send).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ImageView imgIv = send.findViewById(R.id.imgIv);
        // The image is not shown at once, so the test polls until the ImageView holds a drawable.
        waitFor(() -> imgIv.getDrawable() != null);

        ((EditText) send.findViewById(R.id.contentTv)).setText("见字如面");
        click(send, R.id.finishTv);
        ShadowActivity.IntentForResult nickForResult = shadowOf(send).getNextStartedActivityForResult();
        assertEquals(JYJChangeNickActivity.class.getName(), nickForResult.intent.getComponent().getClassName());
        // A cancelled nickname result must leave the letter unsent and its screen open.
        shadowOf(send).receiveResult(nickForResult.intent, Activity.RESULT_CANCELED, null);
        assertFalse(send.isFinishing());

        // the nickname screen: blank refused, then saved on the master user with RESULT_OK
        JYJChangeNickActivity nick = Robolectric.buildActivity(JYJChangeNickActivity.class, nickForResult.intent).setup().get();
        EditText nickEt = nick.findViewById(R.id.nickEt);
        assertEquals("小信", nickEt.getText().toString());
        // A single space is refused as blank, like an empty field.
        nickEt.setText(" ");
        click(nick, R.id.saveTv);
        assertEquals("请输入署名", toast());
        assertFalse(nick.isFinishing());
        nickEt.setText("远方的信");
        click(nick, R.id.saveTv);
        assertTrue(nick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(nick).getResultCode());
        assertEquals("远方的信", JYJUserTool.getUser().getNick());

        // Only an OK result from the nickname screen finishes the letter screen.
        shadowOf(send).receiveResult(nickForResult.intent, Activity.RESULT_OK, null);
        assertTrue(send.isFinishing());
    }
}
