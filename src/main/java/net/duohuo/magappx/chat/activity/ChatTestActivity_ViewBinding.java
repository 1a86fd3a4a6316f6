/*
 * Binds ChatTestActivity's three EditText fields and eight click handlers to views found under a
 * source view. The constructor looks up each required view by id, stores it in the target's field
 * or in a private field here, and gives every button a debouncing listener that calls the matching
 * target method. unbind reverses this by clearing the target's fields, detaching every listener
 * and dropping the target. A second unbind throws, so each binding may be cleared only once.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChatTestActivity_ViewBinding<T extends ChatTestActivity> implements Unbinder {
    /**
     * Stays non-null from construction until unbind; null marks the bindings as cleared.
     */
    protected T target;

    private View loginView;

    private View sendView;

    private View logoutView;

    private View extablishView;

    private View extablishGroupView;

    private View deleteAllConversationView;

    private View conversationListView;

    private View reconnectView;

    @UiThread
    public ChatTestActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted description appears in the error ButterKnife raises when the id is missing or
        // the view has the wrong type, so layout mistakes fail at bind time.
        target.useridV = Utils.findRequiredViewAsType(source, R.id.userid, "field 'useridV'", EditText.class);
        target.tokenV = Utils.findRequiredViewAsType(source, R.id.token, "field 'tokenV'", EditText.class);
        target.touseridV = Utils.findRequiredViewAsType(source, R.id.touserid, "field 'touseridV'", EditText.class);
        // One local is reused for each button in turn, and each view is also saved to its own
        // field so that unbind can reach it later.
        View view;
        view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
        loginView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a
        // double tap does not run onLogin twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.send, "method 'onSend'");
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSend();
            }
        });
        view = Utils.findRequiredView(source, R.id.loginout, "method 'onLogout'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogout();
            }
        });
        view = Utils.findRequiredView(source, R.id.extablish, "method 'onExtablish'");
        extablishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExtablish();
            }
        });
        view = Utils.findRequiredView(source, R.id.extablish_group, "method 'extablishGroup'");
        extablishGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.extablishGroup();
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_all_conversation, "method 'OnDeleteAllConversation'");
        deleteAllConversationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnDeleteAllConversation();
            }
        });
        view = Utils.findRequiredView(source, R.id.conversation_list, "method 'toConversationList'");
        conversationListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toConversationList();
            }
        });
        view = Utils.findRequiredView(source, R.id.reconnect, "method 'onReconnect'");
        reconnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReconnect();
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version so that these bindings are released
     * too.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second call rather than touching views that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Setting the target's fields to null stops the activity from keeping references to the
        // views.
        target.useridV = null;
        target.tokenV = null;
        target.touseridV = null;


        // The anonymous listeners hold the target, so removing them breaks the link from each view
        // back to the activity.
        loginView.setOnClickListener(null);
        loginView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        extablishView.setOnClickListener(null);
        extablishView = null;
        extablishGroupView.setOnClickListener(null);
        extablishGroupView = null;
        deleteAllConversationView.setOnClickListener(null);
        deleteAllConversationView = null;
        conversationListView.setOnClickListener(null);
        conversationListView = null;
        reconnectView.setOnClickListener(null);
        reconnectView = null;
        // Cleared last; once it is null, any later unbind hits the guard above.
        this.target = null;
    }
}
