// Stand-in for the in-house chat SDK: an in-memory IM holding the logged-in user and the conversations.
package net.duohuo.magapp.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MagappChatCore {
    public static String user_prefix = "user";
    private static final MagappChatCore INSTANCE = new MagappChatCore();
    private final LoginService loginService = new LoginService();
    private final ConversationService conversationService = new ConversationService();

    public static MagappChatCore getInstance() {
        return INSTANCE;
    }

    public LoginService getLoginService() {
        return loginService;
    }

    public ConversationService getConversationService() {
        return conversationService;
    }

    public void logout() {
        loginService.userId = null;
    }

    public void sendPing() {
        // nothing to keep alive: the IM lives in memory
    }

    public static class LoginService {
        private volatile String userId;

        public void login(String userId, String token, final LoginStateCallback callback) {
            final boolean ok = !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token);
            if (ok) {
                this.userId = userId;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (ok) {
                        callback.onSuccess();
                    } else {
                        callback.onError(-1, "用户ID或token为空");
                    }
                }
            });
        }

        public boolean isLoggedIn() {
            return userId != null;
        }
    }

    public static class ConversationService {
        private final Map<String, MagappChatConversation> conversations = new LinkedHashMap<>();

        public synchronized MagappChatConversation createConversatinIfNotExist(String id, int type) {
            MagappChatConversation conversation = conversations.get(id);
            if (conversation == null) {
                conversation = new MagappChatConversation(id, type);
                conversations.put(id, conversation);
            }
            return conversation;
        }

        public synchronized void deleteAllConversation() {
            conversations.clear();
        }

        public synchronized List<MagappChatConversation> getConversations() {
            return new ArrayList<>(conversations.values());
        }
    }
}
