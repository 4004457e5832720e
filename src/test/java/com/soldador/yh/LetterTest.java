/*
 * Checks the letter list screen. Stored Realm letters appear in insertion order and open the
 * detail screen as type 2. The system tab shows a single helper letter that opens the system
 * message screen with its read time formatted to the minute. Reopening the screen does not add a
 * second helper. store() writes one letter with a nick, fixed content and the current time as
 * readTime.
 */
package com.soldador.yh;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.soldador.yh.jyj_activity.JYJCircleDetailActivity;
import com.soldador.yh.jyj_activity.JYJLetterActivity;
import com.soldador.yh.jyj_activity.JYJSysMsgActivity;
import com.soldador.yh.jyj_adapter.JYJLetterAdapter;
import com.soldador.yh.jyj_model.LocalCircleModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import android.widget.TextView;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;

public class LetterTest extends AppTestSupport {

    private static void store(long circleId, String nick) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        LocalCircleModel letter = realm.createObject(LocalCircleModel.class);
        letter.setCircleId(circleId);
        letter.setNick(nick);
        letter.setContent("信");
        letter.setReadTime(System.currentTimeMillis());
        realm.commitTransaction();
    }

    @Test
    public void helperOnceInteractionListAndItemsOpenTheirScreens() {
        store(101, "晚风");
        store(102, "远山");
        JYJLetterActivity letters = Robolectric.buildActivity(JYJLetterActivity.class).setup().get();
        RecyclerView list = letters.findViewById(R.id.mRlv);
        List<LocalCircleModel> shown = ((JYJLetterAdapter) list.getAdapter()).getData();
        assertEquals(2, shown.size());
        assertEquals("晚风", shown.get(0).getNick());
        assertEquals("远山", shown.get(1).getNick());
        // Idling runs pending layout and posted work before a child is clicked.
        idle();
        list.getChildAt(1).performClick();
        Intent detail = nextStarted(letters);
        assertEquals(JYJCircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Clicking the second letter passes type 2 and that letter's circleId.
        assertEquals(2, detail.getIntExtra("type", 0));
        assertEquals(102L, detail.getLongExtra("circleId", 0));

        // The system tab swaps the list to the helper letter alone.
        letters.findViewById(R.id.systemTv).performClick();
        idle();
        LocalCircleModel helper = ((JYJLetterAdapter) list.getAdapter()).getData().get(0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("信件小帮手", helper.getNick());
        list.getChildAt(0).performClick();
        Intent sys = nextStarted(letters);
        assertEquals(JYJSysMsgActivity.class.getName(), sys.getComponent().getClassName());
        // The expected text is built with the same pattern and default time zone, so it matches
        // whatever minute the helper's readTime holds.
        String minute = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(helper.getReadTime()));
        assertEquals(minute, sys.getStringExtra("readTime"));
        JYJSysMsgActivity msg = Robolectric.buildActivity(JYJSysMsgActivity.class, sys).setup().get();
        assertEquals(minute, ((TextView) msg.findViewById(R.id.timeTv)).getText().toString());
        assertEquals(helper.getContent(), ((TextView) msg.findViewById(R.id.contentTv)).getText().toString());

        letters.findViewById(R.id.interactionTv).performClick();
        // The interaction tab brings back the two stored letters.
        assertEquals(2, list.getAdapter().getItemCount());

        // opened again: the helper letter is not created twice
        Robolectric.buildActivity(JYJLetterActivity.class).setup();
        assertEquals(1, Realm.getDefaultInstance().where(LocalCircleModel.class).equalTo("circleId", 12345L).findAll().size());
        assertEquals(3, Realm.getDefaultInstance().where(LocalCircleModel.class).findAll().size());
    }
}
