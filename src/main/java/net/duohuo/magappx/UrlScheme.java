package net.duohuo.magappx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.FragmentHostActivity;

/**
 * Opens app links: "<appcode>://<route>?k=v" starts the route's screen with each query value as
 * a string extra, an http(s) link opens the web screen. A route that the table holds only as a
 * fragment opens FragmentHostActivity holding it. Other links, and unknown routes, do nothing.
 */
public class UrlScheme {

    public static String appcode = Ioc.getApplicationContext().getString(R.string.app_code);

    public static void toUrl(Context context, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        Intent it;
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            it = new Intent(context, BaseWebActivity.class);
            it.putExtra("url", link);
        } else if (appcode.equals(scheme) && UrlSchemeProxy.urlToActivity(uri.getHost()) == null
                && UrlSchemeProxy.urlToFragment(uri.getHost()) != null) {
            it = new Intent(context, FragmentHostActivity.class);
            it.putExtra("link", link);
        } else if (appcode.equals(scheme)) {
            Class target = UrlSchemeProxy.urlToActivity(uri.getHost());
            if (target == null) {
                return;
            }
            it = new Intent(context, target);
            for (String key : uri.getQueryParameterNames()) {
                it.putExtra(key, uri.getQueryParameter(key));
            }
        } else {
            return;
        }
        context.startActivity(it);
    }
}
