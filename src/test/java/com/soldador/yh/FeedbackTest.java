/*
 * Checks the feedback screen. A valid send reaches the test server with the saved user's id and
 * closes the screen, while blank text or an empty phone is refused with a toast and nothing is
 * sent. send() fills both fields, clicks send and idles the looper.
 */
package com.soldador.yh;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.soldador.yh.jyj_activity.JYJFeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class FeedbackTest extends AppTestSupport {

    private JYJFeedbackActivity feedback;

    private void send(String text, String phone) {
        ((EditText) feedback.findViewById(R.id.feedbackEt)).setText(text);
        ((EditText) feedback.findViewById(R.id.phoneEt)).setText(phone);
        feedback.findViewById(R.id.sendTv).performClick();
        idle();
    }

    @Test
    public void sendReachesTheServerAndCloses() {
        // A saved master user has id 1, which the sent record must carry as userId.
        saveMasterUser("小信", "", 1);
        feedback = Robolectric.buildActivity(JYJFeedbackActivity.class).setup().get();
        send("信纸有时打不开", "13800000000");
        waitFor(feedback::isFinishing);
        assertEquals("反馈成功，我们将跟进处理", toast());
        JsonObject sent = server.data().getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("1", sent.get("userId").getAsString());
        assertEquals("13800000000", sent.get("phone").getAsString());
        assertEquals("信纸有时打不开", sent.get("content").getAsString());
    }

    @Test
    public void blankTextAndEmptyPhoneRefused() {
        feedback = Robolectric.buildActivity(JYJFeedbackActivity.class).setup().get();
        // Text made only of spaces counts as empty.
        send("   ", "13800000000");
        assertEquals("请输入反馈意见", toast());
        send("信纸有时打不开", "");
        assertEquals("请填写联系方式", toast());
        assertFalse(feedback.isFinishing());
        // The server's feedback list stays empty, so neither refused send made a request.
        assertEquals(0, server.data().getAsJsonArray("feedbacks").size());
    }
}
