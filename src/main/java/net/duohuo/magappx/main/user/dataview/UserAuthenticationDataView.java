/*
 * Renders one of the user's certifications: picture, name, description, a coloured status label
 * chosen from the status code, and, for status 1, a marker that labels the entry as current or
 * switchable. Tapping the row opens the item's link after login. Tapping the marker on a status 1
 * entry that is not current asks the server to make it current, then refreshes a DataPageAdapter
 * on success. Both bindView and changeClick take the current id from the value stored under
 * "myCertId" and compare it with the item id as strings.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.model.UserAuthenticationItem;

/**
 * 我的认证数据。
 */
public class UserAuthenticationDataView extends DataView<UserAuthenticationItem> {
    public UserAuthenticationDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.user_authentication_data_view,null);
        setView(view);
    }


    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.sign)
    TextView signV;
    @BindView(R.id.state)
    TextView stateV;
    @BindView(R.id.change)
    TextView changeV;
    /**
     * These bound colours give each status label its own text colour.
     */
    @BindColor(R.color.red)
    int red;
    @BindColor(R.color.blue)
    int blue;
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.yellow)
    int yellow;
    @BindColor(R.color.grey_light)
    int grey_light;

    @Override
    public void bindView(UserAuthenticationItem object) {
        picV.loadView(object.getCertPicUrl(), R.color.image_def);
        nameV.setText(object.getName());
        // Reset on every bind so a recycled view from a status 1 row does not keep the marker;
        // only status 1 shows it again.
        changeV.setVisibility(View.INVISIBLE);
        // A null or empty description becomes an empty string, so text from a previous item is
        // cleared.
        signV.setText(TextUtils.isEmpty(object.getCertDes())?"":object.getCertDes());
        // Each known status code, -1 and 0 to 3, picks its own colour, text and rounded
        // background. Any other code leaves stateV as the last bind set it.
        if(object.getCertStatus() == -1){
            stateV.setTextColor(red);
            stateV.setText("未通过");
            stateV.setBackgroundResource(R.drawable.bg_round_label_red);
        }else if(object.getCertStatus() == 0){
            stateV.setTextColor(blue);
            stateV.setText("未认证");
            stateV.setBackgroundResource(R.drawable.bg_round_label_blue);
        }else  if(object.getCertStatus() == 1){
            stateV.setTextColor(green);
            stateV.setText("已通过");
            stateV.setBackgroundResource(R.drawable.bg_round_label_green);
            changeV.setVisibility(View.VISIBLE);
            // When no myCertId value is present, the marker is shown but its text is not set here.
            if(get("myCertId") != null){
               // Compares as strings. For example, a myCertId of 7 and an item id of 7 both give
               // "7", so the current label is chosen.
               if(get("myCertId").toString().equals(""+object.getId())){
                   changeV.setText("当前");
               }else{
                   changeV.setText("切换");
               }
            }
        }else if(object.getCertStatus() == 2){
            stateV.setTextColor(yellow);
            stateV.setText("审核中");
            stateV.setBackgroundResource(R.drawable.bg_round_label_yellow);
        }else if(object.getCertStatus() == 3){
            stateV.setTextColor(grey_light);
            stateV.setText("已过期");
            stateV.setBackgroundResource(R.drawable.bg_round_label_grey);
        }

    }


    @OnClick(R.id.item)
    public void itemClick() {
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlScheme.toUrl(getContext(),getData().getLink());
            }
        });

    }

    @OnClick(R.id.change)
    public void changeClick() {

        // Does nothing when myCertId is missing or already equals this item's id, so a tap on the
        // current entry sends no request.
        if(get("myCertId") != null){
            if(!get("myCertId").toString().equals(""+getData().getId())){
                UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        Net request = Net.url("http://app.example/mag/user/v1/user/changeCurrentCert");
                        request.param("cert_id",getData().getId());
                        // Turns off the progress indicator for this request.
                        request.showProgress(false);
                        request.cache();
                        request.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                // The list is refreshed only on success and only when the adapter
                                // is a DataPageAdapter; otherwise nothing on screen changes.
                                if(result.success() && getAdapter() instanceof DataPageAdapter){
                                    ((DataPageAdapter) getAdapter()).refresh();
                                }
                            }
                        });
                    }
                });
            }

        }
    }
}
