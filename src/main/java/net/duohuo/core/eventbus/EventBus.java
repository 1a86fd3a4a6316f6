/*
 * Keeps listeners per event name in a LinkedHashMap keyed by tag. Delivery follows registration
 * order, and registering an existing tag again replaces its listener. All map access is
 * synchronized on the bus, but delivery runs outside the lock over a copied set of listeners.
 */
package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named events. A listener is identified by (event, tag). An event fired while nobody listens to it
 * is kept and handed to the next listener that registers for it; clearEvents drops the kept ones.
 * Listeners run on the main thread.
 */
public class EventBus {

    private final Map<String, Map<String, OnEventListener>> listeners = new HashMap<>();
    private final Map<String, List<Event>> kept = new HashMap<>();

    public void registerListener(String event, String tag, OnEventListener listener) {
        List<Event> pending;
        synchronized (this) {
            Map<String, OnEventListener> byTag = listeners.get(event);
            if (byTag == null) {
                byTag = new LinkedHashMap<>();
                listeners.put(event, byTag);
            }
            byTag.put(tag, listener);
            // Kept events go only to this newly registered listener, in the order they were fired.
            // They are removed so they are not delivered again.
            pending = kept.remove(event);
        }
        if (pending != null) {
            for (Event e : pending) {
                deliver(listener, e);
            }
        }
    }

    public synchronized void unregisterListener(String event, String tag) {
        Map<String, OnEventListener> byTag = listeners.get(event);
        if (byTag != null) {
            byTag.remove(tag);
        }
    }

    public void fireEvent(String event, Object... params) {
        Event e = new Event(params);
        List<OnEventListener> targets;
        synchronized (this) {
            Map<String, OnEventListener> byTag = listeners.get(event);
            // A name whose listeners were all unregistered counts as having no listener, so its
            // events are kept too. The kept list grows until it is delivered or cleared.
            if (byTag == null || byTag.isEmpty()) {
                List<Event> list = kept.get(event);
                if (list == null) {
                    list = new ArrayList<>();
                    kept.put(event, list);
                }
                list.add(e);
                return;
            }
            targets = new ArrayList<>(byTag.values());
        }
        for (OnEventListener l : targets) {
            deliver(l, e);
        }
    }

    public synchronized void clearEvents(String event) {
        kept.remove(event);
    }

    private void deliver(final OnEventListener listener, final Event e) {
        // On the main thread the listener runs at once, before fireEvent returns. From other
        // threads it is posted and runs later. The return value of doInUI is ignored.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.doInUI(e);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.doInUI(e);
                }
            });
        }
    }
}
