/*
 * Shows a make-friends card with an avatar drawn as a circle, a title, a description and a charm
 * value. Tapping the greet view opens the bound item's link through UrlScheme.toUrl.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.MakeFriendBoxBean;

public class MakeFriendBoxDataView extends DataView<MakeFriendBoxBean> {

    public MakeFriendBoxDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.include_making_friends,null);
        setView(view);
        // headV is used right after setView and is not assigned anywhere in this class, so this
        // call must stay after setView.
        headV.asCircle();
    }

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(net.duohuo.magapp.R.id.open_making_friends)
    TextView desV;
    @BindView(net.duohuo.magapp.R.id.charm_vlaue)
    TextView charmV;
    @BindView(net.duohuo.magapp.R.id.head)
    FrescoImageView headV;


    @Override
    public void bindView(MakeFriendBoxBean object) {
        headV.loadView(object.getHead(), R.color.image_def);
        titleV.setText(object.getTitle());
        desV.setText(object.getDes());
        // Appends the charm value after a fixed label and two spaces. For example, a charm of 12
        // gives the label followed by "  12".
        charmV.setText("魅力值  "+object.getCharm());
    }




    /**
     * The link is read from the bound item at tap time, so a recycled card opens the link of its
     * current item.
     */
    @OnClick(net.duohuo.magapp.R.id.greet)
    public void onGreet(View view) {
        UrlScheme.toUrl(getContext(),getData().getLink());
    }
}
