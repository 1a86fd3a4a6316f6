/*
 * Robolectric test of the customer-service chat. It reads the seeded conversation and toggles the
 * face panel, then sends a text and a picture. Each step is checked against the test server's
 * message array, and for the picture the list's row count is checked too. The album result is
 * delivered by hand because Robolectric only records the started picker.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.start.Host;

import static net.duohuo.magappx.chat.ChatHost.open;
import static net.duohuo.magappx.chat.ChatHost.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ServiceChatActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void readsTheConversationAndSendsTextAndAPicture() throws Exception {
        final Activity screen = open("小鱼儿", "123456", "magapp://serviceChat?name=社区客服");
        assertTrue(Host.texts(screen), shows(screen, "您好，在通讯录的我的群聊里可以创建"));
        assertTrue(Host.texts(screen).contains("社区客服"));
        // This is the server's live array, so it grows as the screen sends messages, and the later
        // size checks read it directly.
        final JSONArray msgs = Host.server.data().getJSONArray("chat_service_msgs");

        View faces = screen.findViewById(R.id.facelayout);
        ChatHost.tap(screen.findViewById(R.id.chat_face));
        assertEquals(View.VISIBLE, faces.getVisibility());
        screen.findViewById(R.id.chat_bottom_send).performClick();
        // Host.settle lets the pending send finish before the message count is read.
        Host.settle();
        assertEquals(2, msgs.size());
        // Sending hides the face panel, and the next tap on the face button shows it again.
        assertEquals(View.GONE, faces.getVisibility());
        ChatHost.tap(screen.findViewById(R.id.chat_face));
        assertEquals(View.VISIBLE, faces.getVisibility());

        ((EditText) screen.findViewById(R.id.mail_chat_et)).setText("谢谢，找到了");
        screen.findViewById(R.id.chat_bottom_send).performClick();
        // The send is asynchronous, so the test polls for up to 5000 ms until the server holds 3
        // messages.
        assertTrue(Host.waitFor(() -> msgs.size() == 3, 5000));
        // Running the main looper ahead 500 ms lets delayed UI work finish before the list and the
        // cleared field are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(shows(screen, "谢谢，找到了"));
        assertEquals("", ((EditText) screen.findViewById(R.id.mail_chat_et)).getText().toString());

        screen.findViewById(R.id.chat_more).performClick();
        // Robolectric only records the album picker's intent, so its result is returned by hand
        // further down.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
        File pic = new File(screen.getCacheDir(), "chat.jpg");
        // The file has to exist at the path named in the result.
        try (FileOutputStream out = new FileOutputStream(pic)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // The picker's result extra is a JSON array of file paths, here holding one path.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + pic.getAbsolutePath() + "\"]"));
        assertTrue(Host.waitFor(() -> msgs.size() == 4, 5000));
        // The fourth message is the picture, and the server keeps the uploaded file's name at the
        // end of pic_url.
        assertTrue(((JSONObject) msgs.get(3)).getString("pic_url").endsWith("/chat.jpg"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(Host.waitFor(() -> ((android.widget.ListView) screen.findViewById(R.id.mail_chat_lv)).getAdapter().getCount() >= 4, 5000));
    }
}
