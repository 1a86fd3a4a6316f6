/*
 * Renders one contacts row and decides from the rows above it which group the row is in. bindView
 * shows a header only on a group's first row. On tap, the view walks back through the adapter to
 * the nearest header: official rows open a service chat by name, and friend rows open the user's
 * home page by userId.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;

/**
 * 通讯录中的一行：官方账号组和好友组的第一行带组头；点官方账号进入客服聊天，点好友打开其主页。
 */
public class ConcernedUsersDataView extends DataView<ConcernedUsers> {

    TextView titleV;
    FrescoImageView headV;
    TextView nameV;

    public ConcernedUsersDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.chat_user_item, null);
        setView(view);
        titleV = (TextView) view.findViewById(R.id.title);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        nameV = (TextView) view.findViewById(R.id.user_name);
        view.findViewById(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOfficial()) {
                    UrlSchemeProxy.serviceChat(getContext()).name(getData().getName()).go();
                } else {
                    UrlSchemeProxy.userHome(getContext()).userId(getData().getUserId()).go();
                }
            }
        });
    }

    @Override
    public void bindView(ConcernedUsers bean) {
        titleV.setVisibility(bean.isOfficialTop() || bean.isUserTop() ? View.VISIBLE : View.GONE);
        Object count = get("friend_count");
        // A header row with officialTop shows the official title. Any other header shows the
        // friend count from the friend_count value, or 0 when unset; for example, a value of 12
        // gives 我的好友(12).
        titleV.setText(bean.isOfficialTop() ? "官方账号" : "我的好友(" + (count == null ? 0 : count) + ")");
        headV.loadView(bean.getHead(), R.drawable.default_avatar, true);
        nameV.setText(bean.getName());
    }

    // 官方账号排在好友之前：本行或它前面的某一行是官方组头，且到本行为止还没出现好友组头
    private boolean isOfficial() {
        // Example: row 0 is the official header, row 1 official, row 2 the friends header, row 3 a
        // friend. Tapping row 1 checks row 1, then row 0, finds officialTop and returns true.
        // Tapping row 3 meets row 2 with userTop first and returns false. A row with both flags
        // counts as a friend here, and if no header is found the method returns false.
        for (int i = getPosition(); i >= 0; i--) {
            ConcernedUsers item = (ConcernedUsers) getAdapter().getItem(i);
            if (item.isUserTop()) {
                return false;
            }
            if (item.isOfficialTop()) {
                return true;
            }
        }
        return false;
    }
}
