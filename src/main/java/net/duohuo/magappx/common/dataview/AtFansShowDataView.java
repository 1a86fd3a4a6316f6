/*
 * Shows one user (avatar and name) in a picker list and, when the row is tapped, hands that user
 * back to the calling Activity as its result. It also records the user in a short recent-picks
 * cache. The constructor inflates the row and gives the same root view to a UserNameDataView;
 * bindView then passes it the whole data object, while the avatar is set here. onClick reads
 * getData(), so it acts only after a bind and only when the context is an Activity.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;

public class AtFansShowDataView extends DataView<AtFansData> {

    /**
     * Fills the name part of the shared row view; it is built once in the constructor on the
     * inflated root.
     */
    UserNameDataView userNameDataView;
    @BindView(R.id.fans_item)
    LinearLayout fansItem;
    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView friendFansAvatar;

    public AtFansShowDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null);
        setView(view);
        userNameDataView = new UserNameDataView(context, view);
    }

    @Override
    public void bindView(AtFansData data) {
        friendFansAvatar.setImageURI(getData().getHead());
        userNameDataView.setData(data);
    }

    @OnClick(R.id.fans_item)
    void onClick() {


        if (context instanceof Activity && getData() != null) {
            Activity activity = (Activity) context;
            // The extras go on the Activity's own intent, which is then returned as the result, so
            // the opener reads atName and atUerId from it.
            activity.getIntent().putExtra("atName", getData().getName());
            activity.getIntent().putExtra("atUerId", getData().getUserId() + "");
            activity.setResult(Activity.RESULT_OK, activity.getIntent());
            activity.finish();
            // The tapped user goes to the front unless an equal entry is already cached, and the
            // list is cut back after one add. For example, cached [A,B,C,D,E] plus F gives
            // [F,A,B,C,D,E], then index 5 is dropped to leave [F,A,B,C,D]; tapping C instead
            // leaves the list as it was.
            List<AtFansData> list = new ArrayList<>();
            String str = CacheUtils.getString(context, CacheUtils.addAtUsers);
            if (!TextUtils.isEmpty(str)) {
                list = SafeJsonUtil.parseList(str, AtFansData.class);
                // A parse that yields null starts over with an empty list, so the tapped user is
                // still stored.
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (!list.contains(getData())) {
                    list.add(0, getData());
                }
            } else {
                list.add(getData());
            }
            if (list.size() > 5) {
                list.remove(5); //限制缓存的用户数
            }
            CacheUtils.putString(context, CacheUtils.addAtUsers, JSON.toJSONString(list));
        }
    }

}
