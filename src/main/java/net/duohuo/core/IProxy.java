package net.duohuo.core;

import android.content.Context;

/**
 * Per-class injector, implemented by the generated {@code <Target>$$Proxy} classes.
 */
public interface IProxy<T> {

    void inject(Context context, T target);

    void injectEvent(T target);

    void unInjectEvent(T target);
}
