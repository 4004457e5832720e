/*
 * Tests the reply screen's card stack under Robolectric. Swipes are made by calling the listener
 * the screen registered on its ItemTouchHelper callback, read by reflection from renRenCallback
 * and swipeListener, instead of by dragging. The adapter's data list is watched directly. It
 * starts with the three cards the server returns. Left and right swipes drop a card, up and down
 * swipes reorder the stack, an empty stack refills from the next page, and a failed refill closes
 * the screen. Replying stores the top card once in Realm and opens the detail screen for it.
 */
package com.soldador.yh;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.soldador.yh.jyj_activity.JYJCircleDetailActivity;
import com.soldador.yh.jyj_activity.JYJReplyActivity;
import com.soldador.yh.jyj_adapter.JYJReplyAdapter;
import com.soldador.yh.jyj_model.CircleListRespone;
import com.soldador.yh.jyj_model.LocalCircleModel;
import com.soldador.yh.jyj_util.RenRenCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReplyTest extends AppTestSupport {

    /**
     * Collects each card's circle id in adapter order; the last entry is the top card.
     */
    private static List<Long> ids(List<CircleListRespone> cards) {
        List<Long> ids = new ArrayList<>();
        for (CircleListRespone card : cards) ids.add(card.getCircleVo().getId());
        return ids;
    }

    @Test
    public void cardsSwipeRefillAndReplyStoresTheLetterOnce() {
        JYJReplyActivity reply = Robolectric.buildActivity(JYJReplyActivity.class).setup().get();
        RecyclerView rlv = reply.findViewById(R.id.rRlv);
        List<CircleListRespone> cards = ((JYJReplyAdapter) rlv.getAdapter()).getData();
        waitFor(() -> cards.size() == 3);
        assertEquals(List.of(101L, 102L, 103L), ids(cards));
        assertEquals(3, rlv.getChildCount());
        // Child 2 is the top card, and its laid-out size must equal the size it measured.
        View top = rlv.getChildAt(2);       // each card is laid out at the size it measured
        assertEquals(top.getMeasuredWidth(), top.getWidth());
        assertEquals(top.getMeasuredHeight(), top.getHeight());

        // the swipe as the screen registered it on its ItemTouchHelper callback
        RenRenCallback callback = ReflectionHelpers.getField(reply, "renRenCallback");
        RenRenCallback.OnSwipeListener swipe = ReflectionHelpers.getField(callback, "swipeListener");
        // Starting from 101, 102, 103: LEFT at 2 drops 103, UP at 1 gives 102, 101, DOWN at 1
        // gives 101, 102 again, and RIGHT at 0 drops 101, leaving 102.
        swipe.onSwiped(2, ItemTouchHelper.LEFT);
        assertEquals(List.of(101L, 102L), ids(cards));
        swipe.onSwiped(1, ItemTouchHelper.UP);
        assertEquals(List.of(102L, 101L), ids(cards));
        swipe.onSwiped(1, ItemTouchHelper.DOWN);
        assertEquals(List.of(101L, 102L), ids(cards));
        swipe.onSwiped(0, ItemTouchHelper.RIGHT);
        assertEquals(List.of(102L), ids(cards));

        // reply to the top card: a local record once, then post detail type 3
        for (int i = 0; i < 2; i++) {
            reply.findViewById(R.id.replyTv).performClick();
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = nextStarted(reply)) != null);
            assertEquals(JYJCircleDetailActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals(3, next[0].getIntExtra("type", 0));
            assertEquals(102L, next[0].getLongExtra("circleId", 0));
        }
        // Two replies to the same card leave one stored record; its nick, likes and comments match
        // the server's card, and looks falls between 100 and 199.
        List<LocalCircleModel> stored = Realm.getDefaultInstance().where(LocalCircleModel.class).findAll();
        assertEquals(1, stored.size());
        LocalCircleModel letter = stored.get(0);
        assertEquals(102L, letter.getCircleId());
        assertEquals("远山", letter.getNick());
        assertEquals(5L, letter.getLikes());
        assertEquals(1L, letter.getComments());
        assertTrue(letter.getLooks() >= 100 && letter.getLooks() < 200);

        // the last card gone: the next page refills the stack
        swipe.onSwiped(0, ItemTouchHelper.LEFT);
        waitFor(() -> cards.size() == 3);
        assertEquals(List.of(101L, 102L, 103L), ids(cards));

        // a swipe before the reply's answer: the card replied to is the one opened
        reply.findViewById(R.id.replyTv).performClick();
        // The swipe lands before the reply's response arrives, yet 103, the card on top when
        // replyTv was clicked, is the one opened.
        swipe.onSwiped(2, ItemTouchHelper.LEFT);
        Intent[] replied = new Intent[1];
        waitFor(() -> (replied[0] = nextStarted(reply)) != null);
        assertEquals(103L, replied[0].getLongExtra("circleId", 0));

        // a failing refill closes the screen
        server.stop();
        // Two right swipes empty the 101, 102 stack left after the reply, which forces a refill
        // that fails because the server is stopped.
        for (int i = 0; i < 2; i++) swipe.onSwiped(0, ItemTouchHelper.RIGHT);
        waitFor(reply::isFinishing);
        assertEquals("网络连接失败，请稍后重试", toast());
    }
}
