/*
 * Tests the topic picker opened from the post editor's topic button. openFromPost starts the
 * server, opens circle 11's editor, taps the topic button and returns both screens. deliver checks
 * that the picker is finishing and feeds its result to the editor through Robolectric's
 * receiveResult. Typing in the field filters the list without a search tap. When the typed text
 * matches no topic exactly, the header offers it as a new topic.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import net.duohuo.magapp.R;
import net.duohuo.start.Host;

import static net.duohuo.magappx.circle.show.NewPostSquareActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTopicActivityTest {

    @Before
    public void start() throws Exception {
        NewPostSquareActivityTest.clicksOn();
    }

    @After
    public void stop() {
        Host.server.stop();
    }

    // The post editor of circle 11 opens the topic picker.
    static Activity[] openFromPost() throws Exception {
        Host.server(null);
        Activity post = Host.open(Host.launch(), "magapp://showPost?circle_id=11");
        post.findViewById(R.id.topic).performClick();
        Activity topics = Host.next(post);
        assertEquals(SearchTopicActivity.class, topics.getClass());
        // Index 0 is the editor and index 1 is the picker.
        return new Activity[]{post, topics};
    }

    // Hands the picker's result back to the screen that opened it.
    static void deliver(Activity host, Activity picker) {
        ShadowActivity shadow = shadowOf(picker);
        // Requires the picker to have finished itself after the pick.
        assertTrue(picker.isFinishing());
        // The picker's own intent is passed as the request intent, so Robolectric can match it to
        // the editor's request.
        shadowOf(host).receiveResult(picker.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void listsTheCircleTopicsSearchesAndPicksOne() throws Exception {
        Activity[] screens = openFromPost();
        final Activity topics = screens[1];
        assertTrue(Host.waitFor(() -> Host.texts(topics).contains("#家常菜#"), 10000));
        assertTrue(Host.texts(topics).contains("#探店日记#"));
        // #人像# is not among the topics listed for circle 11.
        assertFalse(Host.texts(topics).contains("#人像#"));

        ((EditText) topics.findViewById(R.id.content)).setText("探店日记");
        // Setting the text alone triggers the filter.
        assertTrue(Host.waitFor(() -> !Host.texts(topics).contains("#家常菜#"), 5000));
        assertTrue(Host.texts(topics).contains("#探店日记#"));
        // An exact match means no new-topic offer is shown.
        assertFalse(Host.texts(topics).contains("创建新话题"));

        // 清空：回到全部话题
        topics.findViewById(R.id.search_clear).performClick();
        assertTrue(Host.waitFor(() -> Host.texts(topics).contains("#家常菜#"), 5000));
        // Lets 100 ms pass before typing again.
        Host.waitFor(() -> true, 100);

        ((EditText) topics.findViewById(R.id.content)).setText("家常");
        assertTrue(Host.waitFor(() -> Host.texts(topics).contains("#家常菜#"), 5000));
        // 没有正好叫「家常」的话题：头部提供新建
        assertTrue(Host.waitFor(() -> Host.texts(topics).contains("#家常#\n创建新话题"), 5000));

        row((ViewGroup) topics.findViewById(R.id.listview), "#家常菜#").findViewById(R.id.item_view).performClick();
        deliver(screens[0], topics);
        // The editor's content field gets the topic with its # marks.
        assertEquals("#家常菜#", ((TextView) screens[0].findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void offersANewTopic() throws Exception {
        Activity[] screens = openFromPost();
        final Activity topics = screens[1];
        ((EditText) topics.findViewById(R.id.content)).setText("周末去哪");
        assertTrue(Host.waitFor(() -> Host.texts(topics).contains("#周末去哪#\n创建新话题"), 10000));
        // The offered new topic is picked like any other row.
        row((ViewGroup) topics.findViewById(R.id.listview), "#周末去哪#").findViewById(R.id.item_view).performClick();
        deliver(screens[0], topics);
        assertEquals("#周末去哪#", ((TextView) screens[0].findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void withoutACircleTypingListsNothing() throws Exception {
        Host.server(null);
        // No circle_id is given to this screen.
        final Activity topics = Host.open(Host.launch(), "magapp://search_topic");
        ((EditText) topics.findViewById(R.id.content)).setText("家常");
        Host.settle();
        // No "#" anywhere means neither topic rows nor a new-topic header were shown.
        assertFalse(Host.texts(topics).contains("#"));
        // Typing with no circle leaves the picker open.
        assertFalse(topics.isFinishing());
    }
}
