/*
 * Drives the login screen under Robolectric. Each test builds the activity and answers the consent
 * dialog it shows on start. It then taps the agreement checkbox and the two agreement links, and
 * reads the toast each refused next step leaves. The helpers run idle after every click, so work
 * the click posted has run before an assertion; next pairs a tap on the next button with the toast
 * it produced. A saved master user decides where an accepted login goes: without one the profile
 * screen opens for a result, and with one main opens and login finishes.
 */
package com.soldador.yh;

import android.app.Activity;
import android.content.Intent;

import com.soldador.yh.jyj_activity.JYJLoginActivity;
import com.soldador.yh.jyj_activity.JYJMainActivity;
import com.soldador.yh.jyj_activity.JYJPerfectUserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestSupport {

    /**
     * Clicks the view and runs idle, so the caller always asserts against the state the click left
     * behind.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps a button of the dialog on top (the consent dialog or a text dialog). */
    private static void tapDialog(int id) {
        ShadowAlertDialog.getLatestAlertDialog().findViewById(id).performClick();
        idle();
    }

    private static String next(Activity login) {
        click(login, R.id.nextTv);
        return toast();
    }

    @Test
    public void declinedConsentIsRefusedThenAcceptedOpensProfileForAResult() {
        saveConfig();
        JYJLoginActivity login = Robolectric.buildActivity(JYJLoginActivity.class).setup().get();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Dismissing the consent dialog instead of confirming it leaves both agreements
        // unaccepted, so the first next is refused with the toast naming both and starts nothing.
        tapDialog(R.id.dismissTv);
        assertEquals("请阅读并同意用户协议和隐私政策", next(login));
        assertNull(nextStarted(login));

        click(login, R.id.chooseTv);
        click(login, R.id.nextTv);
        ShadowActivity.IntentForResult profile = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(JYJPerfectUserActivity.class.getName(), profile.intent.getComponent().getClassName());
        // Request code 1 and an isEdit extra of false mark a first-time profile; only the
        // RESULT_OK coming back from it flips login from not finishing to finishing.
        assertEquals(1, profile.requestCode);
        assertFalse(profile.intent.getBooleanExtra("isEdit", true));
        assertFalse(login.isFinishing());
        shadowOf(login).receiveResult(profile.intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void eachAgreementSetsItsOwnFlagAndMasterUserGoesToMain() {
        saveConfig();
        saveMasterUser("小信", "face.png", 1);
        JYJLoginActivity login = Robolectric.buildActivity(JYJLoginActivity.class).setup().get();
        tapDialog(R.id.confirmTv);
        click(login, R.id.chooseTv);                        // both accepted → both cleared
        assertEquals("请阅读并同意用户协议和隐私政策", next(login));
        click(login, R.id.chooseTv);                        // → both accepted
        click(login, R.id.userAgreementTv);
        // Disagreeing in one text dialog clears only that agreement, so the toast names just the
        // user agreement; clearing the privacy policy as well brings back the toast naming both.
        tapDialog(R.id.disagreeTv);
        assertEquals("请阅读并同意用户协议", next(login));
        click(login, R.id.privacyPolicyTv);
        tapDialog(R.id.disagreeTv);
        assertEquals("请阅读并同意用户协议和隐私政策", next(login));
        click(login, R.id.userAgreementTv);
        tapDialog(R.id.agreeTv);
        // Agreeing to the user agreement alone leaves only the privacy policy missing, and a
        // refused next still starts nothing.
        assertEquals("请阅读并同意隐私政策", next(login));
        assertNull(nextStarted(login));
        click(login, R.id.privacyPolicyTv);
        tapDialog(R.id.agreeTv);

        // With both agreements accepted again and a master user saved, next opens main directly
        // and login finishes instead of waiting for a result.
        click(login, R.id.nextTv);
        Intent main = nextStarted(login);
        assertEquals(JYJMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
