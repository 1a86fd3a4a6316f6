/*
 * Injects annotated fields into activities, support fragments, DataViews and other objects. inject
 * looks up one IProxy per runtime class, caches it, and calls its inject with the target's context
 * and then its injectEvent. The proxy is the class named after the target with a $$Proxy suffix
 * when that class loads; otherwise it is a FieldProxy that scans fields by reflection. The lookup
 * uses the exact runtime class, so a subclass without its own generated proxy gets a FieldProxy.
 */
package net.duohuo.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills the {@code @Extra}, {@code @Inject} and {@code @ClickAlpha} fields of a target: through its
 * generated {@code <Class>$$Proxy} where one exists, otherwise by reflection over those fields.
 */
public class ProxyTool {

    /**
     * Keyed by exact class and guarded by the synchronized proxyOf. Fallback proxies are cached
     * too, so each class is scanned only once.
     */
    private static final Map<Class<?>, IProxy> proxies = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static void inject(Object target) {
        IProxy proxy = proxyOf(target.getClass());
        proxy.inject(contextOf(target), target);
        proxy.injectEvent(target);
    }

    /**
     * A missing proxy class selects the reflection fallback. Any other reflection failure, such as
     * a constructor that cannot be called, is rethrown unchecked and nothing is cached.
     */
    private static synchronized IProxy proxyOf(Class<?> cls) {
        IProxy proxy = proxies.get(cls);
        if (proxy == null) {
            try {
                proxy = (IProxy) Class.forName(cls.getName() + "$$Proxy", true, cls.getClassLoader()).newInstance();
            } catch (ClassNotFoundException e) {
                proxy = new FieldProxy(cls);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            proxies.put(cls, proxy);
        }
        return proxy;
    }

    /**
     * The target itself, a fragment's activity (null while the fragment is detached), a DataView's
     * context, or null for anything else.
     */
    private static Context contextOf(Object target) {
        if (target instanceof Context) {
            return (Context) target;
        }
        if (target instanceof Fragment) {
            return ((Fragment) target).getActivity();
        }
        if (target instanceof DataView) {
            return ((DataView) target).getContext();
        }
        return null;
    }

    /** The reflection fallback: does what a generated proxy does, from the annotated fields of the class and its app superclasses. */
    private static class FieldProxy implements IProxy<Object> {

        private final List<Field> fields = new ArrayList<>();

        FieldProxy(Class<?> cls) {
            // Stops at the first class named under android. or java., so framework bases such as
            // Activity or Object are not scanned. Subclass fields come first.
            for (Class<?> c = cls; c != null && !c.getName().startsWith("android.") && !c.getName().startsWith("java."); c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.isAnnotationPresent(Extra.class) || f.isAnnotationPresent(Inject.class) || f.isAnnotationPresent(ClickAlpha.class)) {
                        f.setAccessible(true);
                        fields.add(f);
                    }
                }
            }
        }

        @Override
        public void inject(Context context, Object target) {
            try {
                for (Field f : fields) {
                    if (f.isAnnotationPresent(ClickAlpha.class)) {
                        // The field must already hold the View, so view binding has to run first,
                        // as DataView.setView does by calling ButterKnife before ProxyTool.
                        IUtil.touchAlpha((View) f.get(target));
                    }
                    if (f.isAnnotationPresent(Inject.class)) {
                        f.set(target, Ioc.get(f.getType()));
                    }
                    Extra extra = f.getAnnotation(Extra.class);
                    // Extras are read only for Activity and support Fragment targets. Other
                    // targets keep the field as it is.
                    if (extra != null && (target instanceof Activity || target instanceof Fragment)) {
                        Bundle b = target instanceof Activity ? ((Activity) target).getIntent().getExtras() : ((Fragment) target).getArguments();
                        String key = extra.name().length() > 0 ? extra.name() : f.getName();
                        // Tries the exact key first, and only when it is absent the key passed
                        // through StrUtil.camel2Underline. A null bundle gives null.
                        Object v = b == null ? null : b.containsKey(key) ? b.get(key) : b.get(StrUtil.camel2Underline(key));
                        // A written default replaces a missing or empty-string value. For example,
                        // def "0" on an int field with no extra gives "0", which converts to 0.
                        if (!Extra.NO_DEF.equals(extra.def()) && (v == null || "".equals(v))) {
                            v = extra.def();
                        }
                        v = convert(v, f.getType());
                        // A null value is not set on a primitive field, so the field keeps its
                        // current value; Field.set would otherwise throw.
                        if (v != null || !f.getType().isPrimitive()) {
                            f.set(target, v);
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Values already of the field's type pass through. Others are turned to text and parsed,
         * so "12" for a long field becomes 12L. A non-numeric string makes valueOf throw
         * NumberFormatException, and unlisted types get the value unchanged.
         */
        private static Object convert(Object v, Class<?> type) {
            if (v == null || type.isInstance(v)) {
                return v;
            }
            String s = v.toString();
            if (type == String.class) return s;
            if (type == int.class || type == Integer.class) return Integer.valueOf(s);
            if (type == long.class || type == Long.class) return Long.valueOf(s);
            if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(s);
            if (type == double.class || type == Double.class) return Double.valueOf(s);
            if (type == float.class || type == Float.class) return Float.valueOf(s);
            return v;
        }

        /**
         * The reflection fallback binds no events, so both event hooks are empty.
         */
        @Override
        public void injectEvent(Object target) {
        }

        @Override
        public void unInjectEvent(Object target) {
        }
    }
}
