/*
 * Collects an account name and password and posts them to the add-children-account endpoint,
 * closing with RESULT_OK when the server reports success. Edits in either field run onTextChanged.
 * That method shows each clear button only while its field has text, and it dims the login label
 * until both fields are filled. A LoadingIcon wrapped around loginIcon acts as the in-flight
 * guard, so a second tap during a request sends nothing. The show-or-hide toggle keeps its state
 * in its own label text and swaps the password field's transformation method to match.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity {
	@Inject
	UserPreference preference;
	@Inject
	EventBus bus;

	
	@BindView(R.id.login_icon)
	ImageView loginIcon;
	/**
	 * Created in onCreate around loginIcon; its loading state is the only thing that blocks
	 * overlapping login requests.
	 */
	LoadingIcon loadingIcon;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_login);
        setSwipeBackEnable(false);
        setTitle("登录");
        getNavigator().setNaviBackTitle("取消");
        // Must come after setContentView, because loginIcon belongs to the layout.
        loadingIcon = new LoadingIcon(loginIcon);
        // Runs once by hand so the clear buttons and the login label match any text already in the
        // fields before the first edit.
        onTextChanged();
        nameV.setSelection(nameV.length());
        bus.clearEvents("loginSuccess");
	}
	
	@BindView(R.id.name)
    EditText nameV;
	@BindView(R.id.name_clear) 
    @ClickAlpha
    View nameClearV;
	@BindView(R.id.password)
    EditText passwordV;
	@BindView(R.id.password_clear)
    @ClickAlpha
    View passwordClearV;
	@BindView(R.id.login_text)
	TextView loginText;
	
	@OnClick(R.id.password_show_or_hide)
	public void setPasswordShowOrHide(View v) {
		TextView textView = (TextView) v;
		// The label text is the state. While it reads 显示 the password is masked, so a tap switches
		// the label to 隐藏 and unmasks the field. The label and the transformation always change
		// together.
		if("显示".equals(textView.getText())) {
			textView.setText("隐藏");
			passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			textView.setText("显示");
			passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		// Puts the cursor back at the end after the transformation change, so further typing
		// appends.
		passwordV.setSelection(passwordV.length());
	}
	@OnClick({R.id.name_clear, R.id.password_clear})
	public void onClear(View v) {
		// the input field is the second child of the clear button's parent
		EditText editText = (EditText) ((ViewGroup) v.getParent()).getChildAt(1);
		editText.setText("");
	}
	
	@OnClick(R.id.login)
	public void onLogin(View v){
		// A request is still running, so the tap is ignored and the account is not posted twice.
		if(loadingIcon.isLoading()){
			return;
		}
		final String name = nameV.getText().toString();
        // Both empty checks return before loading() starts, so empty input never leaves the
        // spinner running.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
		// Both callbacks below stop this spinner, so the guard clears whether the request
		// succeeds, fails or errors.
		loadingIcon.loading();
		Net net = Net.url(API.User.addChildrenAccount);
        net.param("account", name);
        net.param("password", password);
        net.post(new Task<Result>() {
        	@Override
        	public void onResult(Result result) {
        		// Any reply stops the spinner; only a successful one closes the screen.
        		loadingIcon.stopLoading();
        		if(result.success()) {
        			setResult(RESULT_OK);
        			finish();
        		}
        	};
        	
        	@Override
        	public void onError() {
        		// On error the screen stays open with the input intact, so the user can tap login
        		// again.
        		loadingIcon.stopLoading();
        	};
		});
	}
	
	@OnTextChanged({R.id.name, R.id.password})
	public void onTextChanged() {
		// Example: with name "a" and an empty password, the name clear button is visible, the
		// password clear button is gone and the login label stays at 0.6 alpha.
		nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
		passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
		if(!TextUtils.isEmpty(nameV.getText().toString()) && !TextUtils.isEmpty(passwordV.getText().toString())) {
			ViewHelper.setAlpha(loginText, 1f);
		} else {
			ViewHelper.setAlpha(loginText, 0.6f);
		}
	}
	
    @OnClick(R.id.forget)
    public void toForget(View v){
    	// Opens the change-password flow, tagged as coming from "forget".
    	UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }
}
