/*
 * Fills fields of a LoginAndBindActivity from its views and its launching Intent. inject first
 * calls IUtil.touchAlpha on five of the activity's views, then reads three string extras. Each
 * extra is looked up under its exact key, then under the StrUtil.camel2Underline form of that key.
 * The event hooks do nothing.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LoginAndBindActivity$$Proxy implements IProxy<LoginAndBindActivity> {

	@Override
	public void inject(final Context contex,final LoginAndBindActivity activity) {
	 	 inject$breeze$0(contex, activity);
	 	 inject$breeze$1(contex, activity);
	 	
	}

	@Override
	public void injectEvent(final LoginAndBindActivity activity) {
		
	}

	@Override
	public void unInjectEvent(final LoginAndBindActivity activity) {
		
	}

   
	private void inject$breeze$0(Context contex,final LoginAndBindActivity activity){
		IUtil.touchAlpha(activity.loginV);
		IUtil.touchAlpha(activity.loginBindV);
		IUtil.touchAlpha(activity.passwordShowOrHide);
		IUtil.touchAlpha(activity.nameClearV);
		IUtil.touchAlpha(activity.phoneClearV);
	}	
   
	private void inject$breeze$1(Context contex,final LoginAndBindActivity activity){
	 	if(activity.getIntent().hasExtra("qqWx")){
	 		activity.qqWx = activity.getIntent().getStringExtra("qqWx");
	 	}else{
	 		activity.qqWx = activity.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
	 	}
	 	// An absent or empty value falls back to the literal "qqWx", which matches @Extra(def =
	 	// "qqWx"); loginSuccess then takes the bindWx branch, since only "qq" selects bindQQ.
	 	if(activity.qqWx == null || activity.qqWx.length()==0){
	 		activity.qqWx ="qqWx";
	 	}
	 	// openid and accessToken get no default and stay null when neither key form is present.
	 	if(activity.getIntent().hasExtra("openid")){
	 		activity.openid = activity.getIntent().getStringExtra("openid");
	 	}else{
	 		activity.openid = activity.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
	 	}
	 	
	 	if(activity.getIntent().hasExtra("accessToken")){
	 		activity.accessToken = activity.getIntent().getStringExtra("accessToken");
	 	}else{
	 		activity.accessToken = activity.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
	 	}
	}
		

}
