/*
 * Drives the circle detail screen against the test API server and the Realm store. It covers a
 * searched network post (type 1) and local posts opened as types 2 and 3. Each test opens the
 * activity with a type and circle id and waits until the list shows the header view. It then
 * clicks inside the header and checks texts, toasts and the stored LocalCircleModel records. The
 * helpers open the screen, read or click views by id, advance the looper through the search delay
 * and query every stored letter.
 */
package com.soldador.yh;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGAHeaderAndFooterAdapter;
import com.soldador.yh.jyj_activity.JYJCircleDetailActivity;
import com.soldador.yh.jyj_model.LocalCircleModel;
import com.soldador.yh.jyj_view.CircleDetailView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CircleDetailTest extends AppTestSupport {

    /**
     * The activity reads type and circleId from the intent; setup() takes it through create, start
     * and resume.
     */
    private static JYJCircleDetailActivity open(long circleId, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JYJCircleDetailActivity.class)
                .putExtra("type", type).putExtra("circleId", circleId);
        return Robolectric.buildActivity(JYJCircleDetailActivity.class, intent).setup().get();
    }

    /** The detail header once it is shown above the comments. */
    private static CircleDetailView header(JYJCircleDetailActivity detail, int rows) {
        RecyclerView list = detail.findViewById(R.id.cRlv);
        // Waits until the adapter count matches and the first child is the header. rows counts the
        // header, the comments and the footer, so 4 means two comments.
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildAt(0) instanceof CircleDetailView);
        return (CircleDetailView) list.getChildAt(0);
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    private static void click(View in, int id) {
        in.findViewById(id).performClick();
        // Idling after each click runs posted work, so the next click in a loop is not swallowed
        // by the click debounce.
        idle();
    }

    /** Searching: the dots run for 1.5 s, then the list call. */
    private static void search() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private static List<LocalCircleModel> letters() {
        // Every LocalCircleModel in the default Realm; the tests expect one record per commented
        // or toggled post.
        return Realm.getDefaultInstance().where(LocalCircleModel.class).findAll();
    }

    @Test
    public void searchShowsThePostCommentsStoresAndResearchReplacesTheHeader() {
        // Type 1 opens in searching mode, and the post shown comes from the server data; its
        // stored circleId is checked below as 101.
        JYJCircleDetailActivity detail = open(-1, 1);
        View screen = detail.getWindow().getDecorView();
        search();
        // The searching label is still visible right after the delay; the next check shows it
        // hidden once the header has arrived.
        assertEquals("正在搜索...", text(screen, R.id.searchTv));
        CircleDetailView post = header(detail, 1 + 2 + 1);      // header, two comments, footer
        assertEquals(View.GONE, detail.findViewById(R.id.searchTv).getVisibility());
        assertEquals("晚风", text(post, R.id.nickTv));
        waitFor(() -> ((ImageView) post.findViewById(R.id.imgIv)).getDrawable() != null);
        assertEquals("今天的晚霞很好看，想分享给陌生的你。", text(post, R.id.contentTv));
        assertEquals("12", text(post, R.id.likeNum));
        assertEquals("2", text(post, R.id.commentNum));
        // The look count is not fixed by the server data: any value from 100 to 199 passes, and
        // later checks reuse the value read here.
        long looks = Long.parseLong(text(post, R.id.lookNum));
        assertTrue(looks >= 100 && looks < 200);

        // blank comment refused, a comment stores the post once and then refreshes it
        EditText comment = detail.findViewById(R.id.commentEt);
        click(post, R.id.commentTv);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.commentLl).getVisibility());
        // A single space counts as blank: the send is refused, the movement bar stays visible and
        // no record is stored.
        comment.setText(" ");
        click(screen, R.id.sendTV);
        assertEquals("不能发送空白内容", toast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.movementLl).getVisibility());
        assertEquals(0, letters().size());
        // Two sends still leave exactly one record, and each send clears the input and sets a
        // readTime above zero.
        for (int i = 0; i < 2; i++) {
            comment.setText("真好看");
            click(screen, R.id.sendTV);
            assertEquals("已发送，待审核", toast());
            assertEquals("", comment.getText().toString());
            assertEquals(1, letters().size());
            assertTrue(letters().get(0).getReadTime() > 0);
            letters().get(0).setReadTime(0);
        }
        // The stored record copies the post's id and the header's counts: 2 comments, 12 likes and
        // the looks read above.
        LocalCircleModel letter = letters().get(0);
        assertEquals(101L, letter.getCircleId());
        assertEquals(2L, letter.getComments());
        assertEquals(looks, letter.getLooks());
        assertEquals(12L, letter.getLikes());

        // report confirms with a toast
        click(post, R.id.reportTv);
        // The report click opens an AlertDialog; its positive button confirms the report and shows
        // the toast.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("已举报", toast());

        // Searching again shows the label, then brings in a post with one comment. The header
        // count stays one, so the old header is replaced rather than stacked.
        click(screen, R.id.reSearchTv);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.searchTv).getVisibility());
        search();
        CircleDetailView next = header(detail, 1 + 1 + 1);
        assertEquals("远山", text(next, R.id.nickTv));
        assertEquals(1, ((BGAHeaderAndFooterAdapter) ((RecyclerView) detail.findViewById(R.id.cRlv)).getAdapter()).getHeadersCount());
    }

    /** Like and look counts over several toggles: a network post starts from the server's likes and the shown looks. */
    @Test
    public void likeAndLookCountsOfANetworkPost() {
        JYJCircleDetailActivity detail = open(-1, 1);
        search();
        CircleDetailView post = header(detail, 4);
        long looks = Long.parseLong(text(post, R.id.lookNum));
        // Each like click flips the count by one from the server's 12, giving 13, then 12, then
        // 13; an odd number of clicks leaves the post liked.
        for (String likes : new String[]{"13", "12", "13"}) {
            click(post, R.id.likeTv);
            assertEquals(likes, text(post, R.id.likeNum));
        }
        // Looks toggle the same way from the shown value and end one above it.
        for (long look : new long[]{looks + 1, looks, looks + 1}) {
            click(post, R.id.lookTv);
            assertEquals("" + look, text(post, R.id.lookNum));
        }
        // Toggling stores the network post once, with the final counts and the server's comment
        // count of 2.
        LocalCircleModel letter = letters().get(0);
        assertEquals(1, letters().size());
        assertEquals(13L, letter.getLikes());
        assertEquals(looks + 1, letter.getLooks());
        assertEquals(2L, letter.getComments());
    }

    /** Types 2 and 3 read the local record; its counts move by one per toggle. */
    @Test
    public void localRecordShownAndItsCountsToggle() {
        // With no local record for 102 the header still shows with one comment, but the toggles
        // store nothing.
        CircleDetailView none = header(open(102, 2), 3);         // no local record: nothing to toggle
        click(none, R.id.likeTv);
        click(none, R.id.lookTv);
        assertEquals(0, letters().size());

        // Inserts the local record for circle 102 that types 2 and 3 read.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        LocalCircleModel letter = realm.createObject(LocalCircleModel.class);
        letter.setCircleId(102);
        letter.setNick("远山");
        letter.setContent("一个人去看了海");
        letter.setLikes(7);
        letter.setComments(4);
        letter.setLooks(150);
        realm.commitTransaction();

        JYJCircleDetailActivity detail = open(102, 2);
        View screen = detail.getWindow().getDecorView();
        CircleDetailView post = header(detail, 1 + 1 + 1);
        assertEquals("远山", text(post, R.id.nickTv));
        assertEquals("一个人去看了海", text(post, R.id.contentTv));
        assertEquals("4", text(post, R.id.commentNum));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.commentLl).getVisibility());
        // Each click moves the stored 7 by one; four clicks bring it back to 7, and three look
        // clicks leave 151.
        for (String likes : new String[]{"8", "7", "8", "7"}) {
            click(post, R.id.likeTv);
            assertEquals(likes, text(post, R.id.likeNum));
        }
        for (String looks : new String[]{"151", "150", "151"}) {
            click(post, R.id.lookTv);
            assertEquals(looks, text(post, R.id.lookNum));
        }
        // The managed record reflects the toggles directly, without reloading it.
        assertEquals(7L, letter.getLikes());
        assertEquals(151L, letter.getLooks());

        // a comment on a local post adds no record
        ((EditText) detail.findViewById(R.id.commentEt)).setText("你好");
        click(screen, R.id.sendTV);
        assertEquals("已发送，待审核", toast());
        assertEquals(1, letters().size());

        // Type 3 reads the same local record, so it shows the look count left by the toggles.
        JYJCircleDetailActivity reply = open(102, 3);
        assertEquals("151", text(header(reply, 3), R.id.lookNum));

        // a comment sent before the comments load
        server.stop();
        JYJCircleDetailActivity offline = open(102, 3);
        waitFor(() -> "网络连接失败，请稍后重试".equals(toast()));
        ((EditText) offline.findViewById(R.id.commentEt)).setText("你好");
        click(offline.getWindow().getDecorView(), R.id.sendTV);
        assertEquals("已发送，待审核", toast());
    }
}
