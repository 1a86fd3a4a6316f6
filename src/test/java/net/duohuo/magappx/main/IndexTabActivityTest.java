package net.duohuo.magappx.main;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IndexTabActivityTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void startsToTheTabsThatTheDataFileNames() throws Exception {
        Host.server("stubs/server/data-other-tabs.json");
        Activity screen = Host.launch();
        assertEquals(IndexTabActivity.class, screen.getClass());
        String texts = Host.texts(screen);
        assertTrue(texts, texts.contains("发现\n圈子\n消息\n"));
        ((IndexTabActivity) screen).tabsV.getChildAt(1).performClick();
        Host.settle();
        assertTrue(Host.texts(screen).contains("兴趣"));
    }
}
