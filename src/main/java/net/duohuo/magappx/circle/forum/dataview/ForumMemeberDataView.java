/*
 * Shows one circle member as a row with a circular avatar and a name line, filled through
 * UserNameDataView from the member's name and sex, and opens that member's home page when the row
 * is tapped.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;

public class ForumMemeberDataView extends DataView<ForumMemberItem>{

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.sex)
    ImageView sexV;



    UserNameDataView nameDataView;
    /**
     * One user object is refilled on each bind and reused.
     */
    User user = new User();

    public ForumMemeberDataView(Context context) {
        super(context);
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_member_item,null);
        setView(view);
        // Gets only the name_box subtree of the inflated row.
        nameDataView =  new UserNameDataView(context,view.findViewById(R.id.name_box));

    }

    @Override
    public void bindView(ForumMemberItem data) {
        // A null item leaves the row showing whatever was bound before.
        if(data==null) {
            return;
        }
        user.setName(data.getName());
        user.setSex(data.getSex());
        nameDataView.setData(user);
        headV.asCircle(10);
        headV.loadView(data.getHead(), R.color.image_def);

    }



    @OnClick(R.id.item_member)
    public void memberClick(View view) {
        IUtil.touchAlpha(view);
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
