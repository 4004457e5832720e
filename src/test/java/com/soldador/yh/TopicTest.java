/*
 * Tests the topic screen against the test server's topics and users. open() saves the master user,
 * builds the screen and waits until the list has rows. nick() lays the list out and reads a row's
 * nickname. The first test changes the server's topics between steps to check pull-to-refresh, the
 * refresh button on an empty answer and sending a topic, which the server stores pending. The
 * second removes a user to check that a row click fetches that user first, and that a successful
 * fetch goes on to the chat route.
 */
package com.soldador.yh;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dl.module_topic.fragment.TopicActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TopicTest extends AppTestSupport {

    private TopicActivity open() {
        saveMasterUser("小信", "", 1);
        TopicActivity topic = Robolectric.buildActivity(TopicActivity.class).setup().get();
        waitFor(() -> rows(topic).getAdapter().getItemCount() > 0);
        return topic;
    }

    private static RecyclerView rows(TopicActivity topic) {
        return topic.findViewById(R.id.tRlv);
    }

    private static String nick(TopicActivity topic, int position) {
        RecyclerView list = rows(topic);
        // The list is laid out by hand, so the row at position has a view holder to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.nickTv)).getText().toString();
    }

    /** Pulls the refresh layout down 600px and lets go, as a finger would. */
    private static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // y goes 10, 40, 610: a short first move, then the rest of the 600px pull, and UP at the
        // same y releases it there.
        float[] ys = {10, 40, 610, 610};
        for (int i = 0; i < actions.length; i++) {
            // All four events share the same down time t and are spaced 10ms apart, so they form
            // one gesture.
            MotionEvent event = MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void listsRefreshesAndSendsTopicsForReview() {
        TopicActivity topic = open();
        assertEquals(2, rows(topic).getAdapter().getItemCount());
        assertEquals("晚风", nick(topic, 0));
        assertEquals("远山", nick(topic, 1));       // dataType 2: the matched user

        // the pending topic is reviewed on the server; a pull refreshes the list
        server.data().getAsJsonArray("topics").get(2).getAsJsonObject().addProperty("state", 1);
        pull(topic.findViewById(R.id.tRefreshRl));
        waitFor(() -> rows(topic).getAdapter().getItemCount() == 3);
        // The newly shown topic belongs to the master user.
        assertEquals("小信", nick(topic, 2));

        // an empty refresh keeps the rows and says so
        server.data().add("topics", new JsonArray());
        topic.findViewById(R.id.refreshTopicRl).performClick();
        // The toast comes after the server answers, so the test polls for it.
        waitFor(() -> "暂无更多数据".equals(toast()));
        assertEquals(3, rows(topic).getAdapter().getItemCount());

        // blank refused; a topic is stored pending once, and a repeat gets the same notice
        topic.findViewById(R.id.releaseTopicTv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.topicEditRl).performClick();
        EditText text = dialog.findViewById(R.id.topicEt);
        text.setText("   ");
        dialog.findViewById(R.id.sendTv).performClick();
        assertEquals("不能发送空白", toast());
        assertTrue(dialog.isShowing());
        for (int i = 0; i < 2; i++) {
            topic.findViewById(R.id.releaseTopicTv).performClick();
            // The spaces around the text are trimmed before storing, as the stored content shows.
            text.setText(" 今晚看星星 ");
            dialog.findViewById(R.id.sendTv).performClick();
            assertTrue(!dialog.isShowing());
            int shown = ShadowToast.shownToastCount();
            waitFor(() -> ShadowToast.shownToastCount() > shown);
            assertEquals("话题正在审核，1小时内会完成审核，请稍后", toast());
        }
        // One stored topic: the array was emptied above, and the repeat send did not add a second.
        assertEquals(1, server.data().getAsJsonArray("topics").size());
        JsonObject sent = server.data().getAsJsonArray("topics").get(0).getAsJsonObject();
        assertEquals("今晚看星星", sent.get("content").getAsString());
        // The topic is stored under user id 1, the number open() passes as saveMasterUser's last
        // argument.
        assertEquals(1, sent.getAsJsonObject("onlineUserVo").get("userId").getAsInt());
        assertEquals(0, sent.get("state").getAsInt());
    }

    @Test
    public void userRowFetchesTheUserThenAsksForChat() {
        ARouter.openDebug();        // the router's lost-route notice names the path asked for
        TopicActivity topic = open();
        // nick() is called only for its layout, so both rows have view holders to click.
        nick(topic, 0);
        // the matched user (row 1, user 3) is gone from the server: its fetch fails
        server.data().getAsJsonArray("users").remove(2);
        rows(topic).findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> "用户不存在".equals(toast()));
        idle();
        rows(topic).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Row 0's user exists, so the click goes on to the router. The lost-route toast naming
        // /chat/chat shows that the chat path was asked for, and no activity is started.
        waitFor(() -> toast().contains("/chat/chat"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(nextStarted(topic));
    }
}
