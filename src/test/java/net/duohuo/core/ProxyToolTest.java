/*
 * Tests ProxyTool.inject on objects that use @Extra and @Inject. When there is no proxy class,
 * fields are filled from the activity's intent extras and from objects registered with Ioc. When a
 * class named like the target plus $$Proxy exists, the test expects that class to do the injection
 * and the annotated fields to stay untouched.
 */
package net.duohuo.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxyToolTest {

    /**
     * Each field covers one lookup rule asserted below: camel-case key, underscore key, absent
     * key, defaults, explicit name, an int read from a string extra, and an Ioc object.
     */
    public static class ExtraActivity extends Activity {
        @Extra String qqWx;
        @Extra String accessToken;
        @Extra String missing;
        @Extra(def = "") String emptyDef;
        @Extra(def = "2") String twoDef;
        @Extra(name = "tag_id") String tagId;
        @Extra int count;
        @Inject EventBus bus;
    }

    /** Has its own $$Proxy (the nested class below, binary name ProxyToolTest$Proxied$$Proxy), so reflection must not run. */
    public static class Proxied {
        @Inject EventBus bus;
        boolean viaProxy;
    }

    /**
     * Found by name: ProxyTool is expected to load the target's binary name plus $$Proxy. This
     * inject only sets a flag.
     */
    public static class Proxied$$Proxy implements IProxy<Proxied> {
        @Override
        public void inject(Context context, Proxied target) {
            target.viaProxy = true;
        }

        @Override
        public void injectEvent(Proxied target) {
        }

        @Override
        public void unInjectEvent(Proxied target) {
        }
    }

    @Test
    public void extrasByCamelNameThenUnderscoreWithDefaultOnlyWhereWritten() {
        EventBus bus = new EventBus();
        // Registering the instance makes it the object that @Inject fields of type EventBus
        // receive.
        Ioc.register(EventBus.class, bus);
        // qqWx is given under both spellings and the camel-case value wins. accessToken exists
        // only as access_token. twoDef is present but empty and still gets its default "2", while
        // missing has no default and stays null.
        Intent intent = new Intent()
                .putExtra("qqWx", "camel")
                .putExtra("qq_wx", "under")
                .putExtra("access_token", "tok")
                .putExtra("twoDef", "")
                .putExtra("tag_id", "7")
                .putExtra("count", "3");
        ExtraActivity a = Robolectric.buildActivity(ExtraActivity.class, intent).get();
        ProxyTool.inject(a);
        assertEquals("camel", a.qqWx);
        assertEquals("tok", a.accessToken);
        assertNull(a.missing);
        assertEquals("", a.emptyDef);
        assertEquals("2", a.twoDef);
        assertEquals("7", a.tagId);
        // The string extra "3" is converted for the int field.
        assertEquals(3, a.count);
        assertSame(bus, a.bus);
    }

    @Test
    public void generatedProxyIsPreferred() {
        // An EventBus is registered, yet bus stays null below, which shows that the reflective
        // @Inject path did not run.
        Ioc.register(EventBus.class, new EventBus());
        Proxied p = new Proxied();
        ProxyTool.inject(p);
        assertTrue(p.viaProxy);
        assertNull(p.bus);
    }
}
