/*
 * Walks ChatTestActivity through the chat core: login with field checks, reconnect, opening a
 * single and a group conversation, listing them, deleting all and logging out. It checks state
 * through the MagappChatCore singleton, so the After method resets the chat core before stopping
 * Host.server and the next test starts without a leftover session. The screen is started by an
 * explicit intent from the launched main activity, not by a magapp link.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.chat.activity.ChatTestActivity;
import net.duohuo.start.Host;

import static net.duohuo.magappx.chat.ChatHost.shows;
import static net.duohuo.magappx.chat.ChatHost.tap;
import static net.duohuo.magappx.chat.ChatHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChatTestActivityTest {

    @After
    public void stop() {
        // The chat reset runs before the server stop, while the server is still up.
        ChatHost.chatReset();
        Host.server.stop();
    }

    @Test
    public void logsInOpensConversationsListsAndDeletesThemAndLogsOut() throws Exception {
        ChatHost.debounceOff();
        Host.server(null);
        Activity main = Host.launch();
        main.startActivity(new Intent(main, ChatTestActivity.class));
        Activity screen = Host.next(main);
        assertEquals(ChatTestActivity.class, screen.getClass());
        MagappChatCore chat = MagappChatCore.getInstance();

        // With both fields empty, login only shows a toast and leaves the login service signed
        // out.
        tap(screen.findViewById(R.id.login));
        assertTrue(toast("用户ID或token为空"));
        assertFalse(chat.getLoginService().isLoggedIn());
        ((EditText) screen.findViewById(R.id.userid)).setText("1");
        ((EditText) screen.findViewById(R.id.token)).setText("chat-xiaoyuer");
        tap(screen.findViewById(R.id.login));
        // The success toast text "dengluchengong" is matched exactly as the screen writes it.
        assertTrue(toast("dengluchengong"));
        tap(screen.findViewById(R.id.reconnect));
        assertTrue(chat.getLoginService().isLoggedIn());

        ((EditText) screen.findViewById(R.id.touserid)).setText("user2");
        // The same touserid field is reused: "user2" opens a single conversation, then "10001"
        // opens a group one through a different button.
        tap(screen.findViewById(R.id.extablish));
        ((EditText) screen.findViewById(R.id.touserid)).setText("10001");
        tap(screen.findViewById(R.id.extablish_group));
        tap(screen.findViewById(R.id.conversation_list));
        Activity list = Host.next(screen);
        assertEquals(ConversationListActivity.class, list.getClass());
        // Both conversations are listed in the order they were opened, each with a type label and
        // a message count of 0; the screen's texts are the message if the check fails.
        assertTrue(Host.texts(list), shows(list, "user2（单聊）  0条消息\n10001（群聊）  0条消息"));

        // Deleting all conversations is checked through the conversation service, which must hold
        // none afterwards.
        tap(screen.findViewById(R.id.delete_all_conversation));
        assertEquals(0, chat.getConversationService().getConversations().size());
        tap(screen.findViewById(R.id.loginout));
        assertFalse(chat.getLoginService().isLoggedIn());
    }
}
