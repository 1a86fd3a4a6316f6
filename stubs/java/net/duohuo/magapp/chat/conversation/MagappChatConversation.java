// Stand-in for the in-house chat SDK: one conversation and its messages, kept in memory.
package net.duohuo.magapp.chat.conversation;

import android.os.Handler;
import android.os.Looper;

import net.duohuo.magapp.chat.MagappChatCore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MagappChatConversation {
    private final String id;
    private final int type;
    private final List<Message> messages = new ArrayList<>();
    private final MessageCreater messageCreater = new MessageCreater();

    public MagappChatConversation(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public synchronized List<Message> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized void clearMessages() {
        messages.clear();
    }

    public MessageCreater getMessageCreater() {
        return messageCreater;
    }

    public void sendMessage(Message message, final OnSendCallback callback) {
        final boolean ok = MagappChatCore.getInstance().getLoginService().isLoggedIn();
        if (ok) {
            synchronized (this) {
                messages.add(message);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onSucess();
                } else {
                    callback.onFail();
                }
            }
        });
    }

    public interface OnSendCallback {
        void onSucess();

        void onFail();
    }

    public static class MessageCreater {
        public Message createTextMessage(String text) {
            return new Message(text, null, 0, 0);
        }

        public Message createImageMessage(File file, int width, int height) {
            return new Message(null, file, width, height);
        }
    }

    public static class Message {
        public final String text;
        public final File image;
        public final int width;
        public final int height;

        Message(String text, File image, int width, int height) {
            this.text = text;
            this.image = image;
            this.width = width;
            this.height = height;
        }
    }
}
