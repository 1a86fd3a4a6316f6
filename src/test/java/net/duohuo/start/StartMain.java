package net.duohuo.start;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): runs the program under Robolectric with the server replacement,
 * optionally logs a user in (-Dstart.login=account:password) and opens a link (-Dstart.link=...), prints the screen's texts and writes target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMain {

    @Test
    public void start() throws Exception {
        Host.server(System.getProperty("start.data"));
        Activity screen = Host.launch();
        String login = System.getProperty("start.login");
        if (login != null && !login.isEmpty()) {
            Host.login(screen, login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1));
        }
        String link = System.getProperty("start.link");
        if (link != null && !link.isEmpty()) {
            screen = Host.open(screen, link);
        }
        File png = new File("target/start/screen.png");
        Host.png(screen, png);
        System.out.println("== screen: " + screen.getClass().getName());
        System.out.print(Host.texts(screen));
        System.out.println("== picture: " + png.getAbsolutePath());
    }
}
