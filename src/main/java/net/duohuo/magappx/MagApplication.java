/*
 * Runs once when the process starts. It hands the Application to Ioc, registers the activity
 * tracker and other lifecycle listeners, and registers a fixed set of service instances with Ioc.
 * It also registers three item types with DataPageAdapter and starts Fresco. Everything is in
 * place before any activity exists, so screens and Net find these instances through Ioc.get.
 */
package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DefaultDialog;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.circle.circle.dataview.CircleSortItemDataView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.common.base.FrontWatcher;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.info.dataview.InfoItemDataView;
import net.duohuo.magappx.info.model.InfoItem;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

import okhttp3.CookieJar;

// 程序启动：注册各处 Ioc.get(...) 取用的服务，初始化 Fresco
public class MagApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, because helpers such as FileUtil and IUtil read the context through
        // Ioc.getApplicationContext.
        Ioc.initApplication(this);
        ActivityManager activityManager = new ActivityManager();
        // Registered before any activity is created, so its list misses none. The same instance
        // goes into Ioc so Net can find the top activity for its wait dialog.
        registerActivityLifecycleCallbacks(activityManager);
        Ioc.register(ActivityManager.class, activityManager);
        // Added only as a lifecycle listener, not to Ioc.
        registerActivityLifecycleCallbacks(new FrontWatcher());
        Ioc.register(IDialog.class, new DefaultDialog());
        Ioc.register(EventBus.class, new EventBus());
        Ioc.register(DhDB.class, new DhDB(this));
        // Net's client forwards cookie storage to the CookieJar registered here; without one,
        // requests carry no cookies.
        Ioc.register(CookieJar.class, new SimpleCookieJar());
        Ioc.register(SiteConfig.class, new SiteConfig());
        Ioc.register(UserPreference.class, new UserPreference());
        Ioc.register(AppPreference.class, new AppPreference());
        Ioc.register(SharedPreferencesUtil.class, new SharedPreferencesUtil());
        Ioc.register(FileUploader.class, new FileUploader());
        // Each call pairs a string type name with two classes.
        DataPageAdapter.registerType("info_item", InfoItem.class, InfoItemDataView.class);
        DataPageAdapter.registerType("icon_name_line", IconName.class, IconNameItemLineDataView.class);
        DataPageAdapter.registerType("circle_sort_item", CircleSortItem.class, CircleSortItemDataView.class);
        Fresco.initialize(this);
    }
}
