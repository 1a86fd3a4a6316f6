/*
 * Holds one application-wide instance per class key, plus the Application, in static fields so any
 * code can look them up.
 */
package net.duohuo.core.ioc;

import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// 服务定位：程序启动时 register，各处 Ioc.get(X.class) 取用
public class Ioc {

    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private static Application application;

    public static void initApplication(Application app) {
        application = app;
    }

    public static Context getApplicationContext() {
        return application;
    }

    public static <T> void register(Class<T> cls, T instance) {
        // A second register under the same class replaces the first. ConcurrentHashMap rejects a
        // null instance with a NullPointerException.
        services.put(cls, instance);
    }

    public static <T> T get(Class<T> cls) {
        // Looks up the exact class used at registration and returns null for an unregistered
        // class.
        return cls.cast(services.get(cls));
    }
}
