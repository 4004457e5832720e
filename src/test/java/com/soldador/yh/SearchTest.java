/*
 * Drives the search screen in Robolectric. Each tap on the change button must replace the five
 * suggested tags with the next group. A blank query must be refused with a toast and start no
 * screen, while both a typed query and a tapped tag must start the reply screen.
 */
package com.soldador.yh;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.soldador.yh.jyj_activity.JYJReplyActivity;
import com.soldador.yh.jyj_activity.JYJSearchActivity;
import com.soldador.yh.jyj_adapter.JYJSearchAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SearchTest extends AppTestSupport {

    @Test
    public void changeCyclesTheGroupsAndTagOrTextOpensReply() {
        JYJSearchActivity search = Robolectric.buildActivity(JYJSearchActivity.class).setup().get();
        RecyclerView tags = search.findViewById(R.id.sRlv);
        JYJSearchAdapter adapter = (JYJSearchAdapter) tags.getAdapter();
        // The expected first tags repeat the first group at the fifth step, so four taps are
        // expected to cycle through four groups and wrap back to the start, each group holding
        // five tags.
        for (String first : new String[]{"最让你感到孤独的瞬间", "一无所有", "感恩", "陪伴", "最让你感到孤独的瞬间"}) {
            assertEquals(first, adapter.getData().get(0));
            assertEquals(5, adapter.getData().size());
            search.findViewById(R.id.changeTv).performClick();
            idle();
        }

        EditText text = search.findViewById(R.id.searchEt);
        // Two spaces are expected to count as blank, so the query is judged after trimming.
        text.setText("  ");
        search.findViewById(R.id.searchTv).performClick();
        assertEquals("请输入搜索内容", toast());
        assertNull(nextStarted(search));
        idle();
        text.setText("孤独");
        search.findViewById(R.id.searchTv).performClick();
        assertEquals(JYJReplyActivity.class.getName(), nextStarted(search).getComponent().getClassName());

        idle();
        // Clicking the fourth tag row must open the same reply screen that a typed search opens.
        tags.getChildAt(3).performClick();
        assertEquals(JYJReplyActivity.class.getName(), nextStarted(search).getComponent().getClassName());
    }
}
