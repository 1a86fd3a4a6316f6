/*
 * Checks sharing into a group from the group list: the shareInfo link parameter carries
 * URL-encoded JSON, and the chosen group gets a message in the chat core. A link share asks
 * through a popup with a send button, and a picture share marked "shareRrcode" sends as soon as a
 * row is tapped. Results are read from MagappChatCore's conversation service, so the After method
 * resets the chat core before stopping Host.server.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.PopupWindow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.start.Host;

import static net.duohuo.magappx.chat.ChatHost.chatLogin;
import static net.duohuo.magappx.chat.ChatHost.find;
import static net.duohuo.magappx.chat.ChatHost.open;
import static net.duohuo.magappx.chat.ChatHost.row;
import static net.duohuo.magappx.chat.ChatHost.shows;
import static net.duohuo.magappx.chat.ChatHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GroupListActivityTest {

    @After
    public void stop() {
        ChatHost.chatReset();
        Host.server.stop();
    }

    @Test
    public void sharesALinkIntoAJoinedGroup() throws Exception {
        // Uri.encode keeps the JSON's quotes and braces intact inside the query parameter.
        String share = Uri.encode("{\"title\":\"江湖夜话\",\"url\":\"http://app.example/post/1\"}");
        final Activity screen = open("小鱼儿", "123456", "magapp://grouplistActivity?shareInfo=" + share);
        assertTrue(Host.texts(screen), shows(screen, "移花宫"));
        assertTrue(Host.texts(screen).contains("恶人谷") && Host.texts(screen).contains("燕子坞"));

        row(screen, "恶人谷").findViewById(R.id.group_list_layout).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // Logging the chat core out before sending makes the share fail with "分享失败" while the
        // popup stays usable for a second try.
        MagappChatCore.getInstance().logout();
        find(pop.getContentView(), "发送").performClick();
        assertTrue(toast("分享失败"));

        // After signing the chat core in as user 1, the same send button succeeds and the list
        // screen finishes.
        chatLogin("1", "chat-xiaoyuer");
        find(pop.getContentView(), "发送").performClick();
        assertTrue(toast("分享成功"));
        assertTrue(screen.isFinishing());
        // createConversatinIfNotExist returns the existing group conversation for "10002" with
        // type 2, and the share became its first message: the title, a space, then the url.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("10002", 2);
        assertEquals("江湖夜话 http://app.example/post/1", conversation.getMessages().get(0).text);
    }

    @Test
    public void sharesAPictureIntoAGroup() throws Exception {
        File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.jpg");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The "shareRrcode" typeText marks a picture share, whose pic is the path of the JPEG
        // written above.
        String share = Uri.encode("{\"typeText\":\"shareRrcode\",\"pic\":\"" + pic.getAbsolutePath() + "\"}");
        // The chat core is signed in before the screen opens, so the tap below sends at once.
        chatLogin("1", "chat-xiaoyuer");
        Activity screen = open("小鱼儿", "123456", "magapp://grouplistActivity?shareInfo=" + share);
        assertTrue(shows(screen, "移花宫"));
        row(screen, "移花宫").findViewById(R.id.group_list_layout).performClick();
        assertTrue(toast("分享成功"));
        MagappChatConversation.Message message = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("10001", 2).getMessages().get(0);
        assertTrue(message.image.exists());
        // The message keeps the file and the picture's width, 300, the same as the bitmap written
        // above.
        assertEquals(300, message.width);
    }
}
