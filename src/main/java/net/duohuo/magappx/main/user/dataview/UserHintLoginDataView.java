/*
 * Footer row that shows or hides itself from a Boolean, and whose "more" view, when tapped, runs
 * the registered listener only after UserApi.afterLogin calls back. The constructor inflates the
 * layout and wires the click. The listener field is read only when the login callback runs, so a
 * listener set before then is the one that gets called.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;

/**
 * List footer asking a signed-out user to log in; after the login the listener is told. Shown
 * while the data is true.
 */
public class UserHintLoginDataView extends DataView<Boolean> {

    public interface MoreClickListener {
        void onClick();
    }

    MoreClickListener moreClickListener;

    public UserHintLoginDataView(final Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.user_hint_login_item, null);
        setView(view);
        view.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        // No listener set means the tap still goes through the login step but has
                        // no further effect.
                        if (moreClickListener != null) {
                            moreClickListener.onClick();
                        }
                    }
                });
            }
        });
    }

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    @Override
    public void bindView(Boolean show) {
        // A null value counts as false, so binding null hides the row. GONE also removes the row's
        // space from the list.
        getRootView().setVisibility(show != null && show ? View.VISIBLE : View.GONE);
    }
}
