/*
 * Tests how EventBus keeps an event fired before any listener has registered for its name and
 * delivers it when a listener registers, and how clearEvents and unregisterListener stop
 * deliveries. Each test records deliveries as "name:params" strings in a shared list and compares
 * that list with the expected order.
 */
package net.duohuo.core;

import android.app.Application;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBusTest {

    private final EventBus bus = new EventBus();
    private final List<Object> got = new ArrayList<>();

    /**
     * Builds a listener that logs its name with the event's parameters, or "null" when there are
     * none, then returns the default doInUI result.
     */
    private OnEventListener recorder(final String name) {
        return new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                got.add(name + ":" + (event.getParams() == null ? "null" : Arrays.toString(event.getParams())));
                return super.doInUI(event);
            }
        };
    }

    @Test
    public void firedWithoutListenerIsReplayedToNextListenerOnly() {
        bus.fireEvent("switchAcccount", "head.png", "x");
        bus.fireEvent("loginSuccess");
        bus.registerListener("switchAcccount", "A", recorder("A"));
        bus.registerListener("switchAcccount", "B", recorder("B"));
        bus.registerListener("loginSuccess", "A", recorder("A"));
        // Only A receives the kept events: A takes the kept switchAcccount event, so nothing is
        // left for B when it registers.
        assertEquals(Arrays.asList("A:[head.png, x]", "A:null"), got);

        got.clear();
        bus.fireEvent("switchAcccount", "2.png");
        // A new fire reaches both registered listeners, in the order they registered.
        assertEquals(Arrays.asList("A:[2.png]", "B:[2.png]"), got);
    }

    @Test
    public void clearEventsDropsKeptEvents() {
        bus.fireEvent("pic_captcha_success");
        bus.clearEvents("pic_captcha_success");
        bus.registerListener("pic_captcha_success", "A", recorder("A"));
        assertEquals(0, got.size());
        // Once A is unregistered, the next fire has no listener to reach, so the list stays empty.
        bus.unregisterListener("pic_captcha_success", "A");
        bus.fireEvent("pic_captcha_success");
        assertEquals(0, got.size());
    }
}
