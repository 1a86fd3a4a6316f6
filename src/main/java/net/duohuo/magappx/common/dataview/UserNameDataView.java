package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * Name and sex icon of a user inside a row (views user_name or name, and sex). Takes any user bean:
 * its "name" and "sex" properties are read (sex 1 male, 2 female, else no icon).
 */
public class UserNameDataView extends DataView<Object> {

    TextView nameV;
    ImageView sexV;

    public UserNameDataView(Context context, View view) {
        super(context, view);
        nameV = (TextView) (view.findViewById(R.id.user_name) != null ? view.findViewById(R.id.user_name) : view.findViewById(R.id.name));
        sexV = (ImageView) view.findViewById(R.id.sex);
    }

    @Override
    public void bindView(Object data) {
        JSONObject jo = data == null ? new JSONObject() : (JSONObject) JSON.toJSON(data);
        if (nameV != null) {
            nameV.setText(jo.getString("name"));
        }
        if (sexV != null) {
            int sex = jo.getIntValue("sex");
            sexV.setVisibility(sex == 1 || sex == 2 ? View.VISIBLE : View.GONE);
            if (sex == 1 || sex == 2) {
                sexV.setImageResource(sex == 1 ? R.drawable.icon_male_new : R.drawable.icon_female_new);
            }
        }
    }
}
