/*
 * Tests UrlScheme.toUrl, which turns a link into a started activity. A link in the app's scheme
 * picks a screen by its route name and passes the query as string extras, while an http link opens
 * the web screen. Each test starts from a bare activity and reads the intent Robolectric recorded
 * for it. The last test covers the UrlSchemeProxy builder's start-for-result path.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeTest {

    Activity from;

    @Before
    public void setUp() {
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Takes the next intent started from the source activity, or null if none was started.
     */
    private Intent next() {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void routeLinkOpensItsScreenWithItsExtras() {
        assertEquals("magapp", UrlScheme.appcode);
        UrlScheme.toUrl(from, UrlScheme.appcode + "://punchCardList?circle_id=12");
        Intent it = next();
        assertEquals(ClockinActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("12", it.getStringExtra("circle_id"));

        // As the assertions below show, query values are percent-decoded before they become
        // extras, so %20 becomes a space.
        UrlScheme.toUrl(from, "magapp://simple_edit?title=%E6%98%B5%E7%A7%B0&max=20&hint=%E5%86%99%20%E7%82%B9");
        it = next();
        assertEquals(SimpleEditActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("昵称", it.getStringExtra("title"));
        // max arrives as the string extra "20", not as an int.
        assertEquals("20", it.getStringExtra("max"));
        assertEquals("写 点", it.getStringExtra("hint"));
    }

    @Test
    public void httpLinkOpensTheWebScreen() {
        String url = "http://app.example/mag/user/v1/user/about";
        UrlScheme.toUrl(from, url);
        Intent it = next();
        assertEquals(BaseWebActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(url, it.getStringExtra("url"));

        // Building the web screen from that intent shows that it loads the url extra in the
        // WebView that is the first child of its content view.
        Activity web = Robolectric.buildActivity(BaseWebActivity.class, it).setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void unknownOrEmptyLinkStartsNothing() {
        // An unknown route, an empty string and null must each return without starting anything,
        // so the queue stays empty.
        UrlScheme.toUrl(from, "magapp://noSuchRoute?id=1");
        UrlScheme.toUrl(from, "");
        UrlScheme.toUrl(from, null);
        assertNull(next());
    }

    @Test
    public void builderGoForResultRecordsTheRequestCode() {
        // typeShare(1) is stored as the string "1", and goForResult(7) starts the screen for a
        // result with request code 7.
        UrlSchemeProxy.businessInfo(from).typeShare(1).goForResult(7);
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        assertEquals(BusinessInfoActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("1", started.intent.getStringExtra("typeShare"));
    }
}
