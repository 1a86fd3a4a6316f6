package net.duohuo.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.stubserver.StubServer;

import butterknife.internal.DebouncingOnClickListener;

import com.nineoldandroids.animation.ValueAnimator;

import static org.robolectric.Shadows.shadowOf;

/** Starts the program as Android would, for the start command and the tests. */
public class Host {

    public static StubServer server;

    /**
     * Starts the server replacement with a data file (null: the default one). Also opens ButterKnife's
     * one-tap-a-frame lock, as the next frame would: a tap that ended an earlier test leaves it shut,
     * since Robolectric drops that test's pending main-looper tasks; and forgets FileProvider's paths,
     * which name the folders of an earlier test, and the nineoldandroids animations that an earlier test
     * left running (their end would close that test's windows), and the chat service's in-memory session
     * and conversations, as a new process would.
     */
    public static StubServer server(String dataFile) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            Field paths = FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
            ValueAnimator.clearAllAnimations();
            MagappChatCore.getInstance().logout();
            MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(dataFile == null || dataFile.isEmpty() ? null : dataFile);
        return server;
    }

    /** Starts the launcher activity that the manifest names, and lets its first requests finish. */
    public static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> c = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(c, main).setup().get();
        settle();
        return activity;
    }

    /** Opens a link from a screen as a tapped link would, and returns the screen it starts (or the same one). */
    public static Activity open(Activity from, String link) throws Exception {
        UrlScheme.toUrl(from, link);
        return next(from);
    }

    /** Builds the activity that the given one started last, if any. */
    public static Activity next(Activity from) throws Exception {
        Intent it = shadowOf(from).getNextStartedActivity();
        if (it == null || it.getComponent() == null) {
            return from;
        }
        Class<? extends Activity> c = Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(c, it).setup().get();
        settle();
        return activity;
    }

    /** Logs a user of the data file in as the login screen does (password login, session kept by UserApi). */
    public static void login(final Activity activity, String account, String password) throws Exception {
        final boolean[] done = {false};
        Net net = Net.url(API.User.login);
        net.param("account", account);
        net.param("password", password);
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                new UserApi(activity).loginSuccess(result);
                done[0] = result.success();
            }
        });
        if (!waitFor(() -> done[0], 5000)) {
            throw new IllegalStateException("login failed: " + account);
        }
    }

    /** Runs the main looper until the background requests have answered (bounded). */
    public static void settle() throws Exception {
        waitFor(() -> false, 1500);
    }

    public static boolean waitFor(Callable<Boolean> done, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.call();
    }

    /** The texts that the screen shows, in layout order. */
    public static String texts(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Draws the screen into a PNG file (needs native graphics). */
    public static void png(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
