/*
 * Tests the comment rows in a picture set's comment popup. comments() starts the server, opens the
 * gallery route, logs in, waits for the set and its comments, and keeps the popup in pop for row()
 * to search. The author of a comment can like it and delete it through its more sheet, while
 * another user's comment offers copy but no delete. A reply goes through a separate screen and is
 * stored with the id of the comment it answers. Tapping a row's head opens its author's home.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.Views;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The comment rows of a picture set's comment list (PhotosActivity, route gallery). */
@RunWith(RobolectricTestRunner.class)
public class CommentDataViewTest {

    /**
     * Both are set by comments() and read by the tests and row(); they stay null until comments()
     * has run.
     */
    Activity photos;
    PopupWindow pop;

    @After
    public void stop() {
        // lets ButterKnife take taps again (its debounce is cleared by a posted task)
        ShadowLooper.idleMainLooper();
        Host.server.stop();
    }

    // Opens the set's comments as the given user.
    void comments(String name, String password) throws Exception {
        Host.server(null);
        photos = Host.open(Host.launch(), "magapp://gallery?galleryId=1");
        Host.login(photos, name, password);
        assertTrue(Host.waitFor(() -> Host.texts(photos).contains("夕阳下的老城墙"), 5000));
        photos.findViewById(R.id.comment_icon).performClick();
        // The comment list is taken as the latest popup window the application showed after the
        // icon tap.
        pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Host.waitFor(() -> Views.texts(pop.getContentView()).contains("拍得真好看"), 5000));
    }

    /**
     * Returns the first child row whose texts contain content, or null. Only rows currently laid
     * out as list children are searched, so a row scrolled out of view also comes back null.
     */
    View row(String content) {
        ListView list = (ListView) pop.getContentView().findViewById(R.id.listview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Views.texts(list.getChildAt(i)).contains(content)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void likesAndDeletesMyComment() throws Exception {
        comments("铁心兰", "abc123");
        // The object read here is the server's record itself, so the test can poll it for changes
        // made by the app's requests.
        final JSONObject mine = Host.server.find("common_pic_comments", "id", 2);
        row("想去城墙走走").findViewById(R.id.applauds_icon).performClick();
        assertTrue(Host.waitFor(() -> mine.getJSONArray("applaud_users").contains(3), 5000));
        // After the like, the row's count text reads 2.
        assertTrue(Host.waitFor(() -> Views.texts(row("想去城墙走走")).contains("2"), 5000));

        row("想去城墙走走").findViewById(R.id.more).performClick();
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        assertTrue(Host.waitFor(() -> row("想去城墙走走") == null, 5000));
        // The delete must reach the server as well as the list, so the stored record is checked
        // too.
        assertNull(Host.server.find("common_pic_comments", "id", 2));
    }

    @Test
    public void othersCommentsOfferOnlyCopy() throws Exception {
        comments("铁心兰", "abc123");
        row("拍得真好看").findViewById(R.id.more).performClick();
        String sheet = Views.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(sheet, sheet.contains("复制"));
        assertFalse(sheet, sheet.contains("删除"));
    }

    @Test
    public void repliesToACommentAndOpensItsAuthor() throws Exception {
        comments("小鱼儿", "123456");
        row("拍得真好看").findViewById(R.id.reply_icon).performClick();
        Activity reply = Host.next(photos);
        assertTrue(Host.texts(reply), Host.texts(reply).contains("回复 花无缺"));
        ((EditText) reply.findViewById(R.id.contentV)).setText("同感");
        reply.findViewById(R.id.send).performClick();
        assertTrue(Host.waitFor(reply::isFinishing, 5000));
        JSONObject added = Host.server.find("common_pic_comments", "content", "同感");
        // comment_id links the reply to the comment it answers, the one with id 1.
        assertEquals("1", added.getString("comment_id"));

        row("拍得真好看").findViewById(R.id.head).performClick();
        Intent home = shadowOf(photos).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        // The author's id travels as a string extra named userId.
        assertEquals("2", home.getStringExtra("userId"));
    }
}
