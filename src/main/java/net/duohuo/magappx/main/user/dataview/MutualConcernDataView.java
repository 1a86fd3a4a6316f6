/*
 * Draws one mutual follower in the share picker and sends the stored share to them on tap.
 * bindView shows the name and avatar, or the empty message for the id -1 row. share opens a
 * conversation with the user, shows the send popup, and fires "shareChat" once sending succeeds.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;

/**
 * A mutual follower in the share picker. A tap sends the adapter's "shareInfo" to a chat with the
 * user; once sent, "shareChat" closes the picker. The placeholder row (id -1) says the list is empty.
 */
public class MutualConcernDataView extends DataView<ConcernedUsers> {

    FrescoImageView headV;
    TextView nameV;

    public MutualConcernDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.mutual_concern_item, null);
        setView(view);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        nameV = (TextView) view.findViewById(R.id.name);
        // The listener is set once on the whole row and reads getData at tap time, so a reused row
        // shares with its current user.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    @Override
    public void bindView(ConcernedUsers user) {
        // The row with id -1 hides the avatar and shows the empty-list text instead of a name.
        boolean empty = user.getId() == -1;
        headV.setVisibility(empty ? View.GONE : View.VISIBLE);
        nameV.setText(empty ? "暂无互相关注的好友" : user.getName());
        if (!empty) {
            headV.loadView(user.getHead(), R.drawable.default_avatar, true);
        }
    }

    private void share() {
        Share share = get("shareInfo");
        // Taps do nothing when no share was stored or on the empty row.
        if (share == null || getData().getId() == -1) {
            return;
        }
        // The conversation is keyed by user_prefix plus getUserId, not by getId, and is created
        // only if it does not exist yet.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(MagappChatCore.user_prefix + getData().getUserId(), 1);
        ShareToChatPopWindow popWindow = new ShareToChatPopWindow(context, share, conversation);
        popWindow.setmSendShareCallback(new ShareToChatPopWindow.SendShareCallback() {
            @Override
            public void sendSucess() {
                Ioc.get(EventBus.class).fireEvent("shareChat");
            }
        });
        // The cast requires this view to have been built with an Activity as its context.
        popWindow.show((Activity) context);
    }
}
