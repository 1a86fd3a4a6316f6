/*
 * Shows one ToolItem as a tile with a title, an icon and an add/remove badge. In normal mode,
 * tapping the tile opens the item's link. In edit mode, set through a ToolItem.EditState, the
 * badge and a border are shown and the badge toggles the item's isAdd flag. setState registers
 * this view for the state's change callbacks, so one state can be shared by many tiles.
 */
package net.duohuo.magappx.find.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.find.model.ToolItem;

public class ToolDataView extends DataView<ToolItem> implements View.OnClickListener {

    @BindView(net.duohuo.core.R.id.text)
    TextView textV;

    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView icon;

    @BindView(R.id.delete_icon)
    ImageView deleteIcon;

    @BindView(R.id.box)
    LinearLayout box;

    /**
     * Null until setState is called; null is treated as not editing.
     */
    ToolItem.EditState state;

    public ToolDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.find_tool_item, null);
        setView(view);
        view.setOnClickListener(this);
    }

    @Override
    public void bindView(ToolItem data) {
        // There is no null check here: a null item throws on this line.
        textV.setText(data.title);
        icon.loadView(data.pic, R.color.image_def);
        // An added tile shows the minus icon; a tile not added shows the plus icon.
        deleteIcon.setImageResource(data.isAdd ? R.drawable.discover_addon_manage_icon_minus_n :
                R.drawable.discover_addon_manage_icon_add_n);
        // Badge visibility and border both depend only on state.isEdit, read at the time of the
        // bind.
        deleteIcon.setVisibility((state != null && state.isEdit) ? View.VISIBLE : View.GONE);
        box.setBackgroundResource((state != null && state.isEdit) ? R.drawable.line_border : R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        // In edit mode a tile tap does nothing, leaving the badge as the only action.
        if(state == null || !state.isEdit){
            UrlScheme.toUrl(context, getData().link);
        }
    }

    @OnClick(R.id.delete_icon)
    public void deleteIconClick(){
        // Flips isAdd on the bound item and calls its notifyChange; the badge icon itself changes
        // only when bindView runs again.
        getData().isAdd = !getData().isAdd;
        getData().notifyChange();
    }

    public void setState(ToolItem.EditState state) {
        // Unregisters from the previous state so it no longer calls back into this view.
        if(this.state != null){
            this.state.unRegisterDataChangeCallBack(this);
        }
        this.state = state;
        // The state must not be null, or this call throws after this.state has already been
        // replaced.
        state.registerDataChangeCallBack(this);
    }
}
