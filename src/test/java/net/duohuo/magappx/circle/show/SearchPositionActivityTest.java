/*
 * Tests the place picker that circle 11's post editor opens from its location box. post() starts
 * the server and the editor, search() types a query and taps search, and pick() clicks a row
 * through the list's item-click path. deliver returns the picker's result to the editor. By
 * default the search is limited to a city passed as an intent extra. With AppPreference.mapMakers
 * set to 1, it searches near the device's last known GPS location and orders results by distance.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.start.Host;

import static net.duohuo.magappx.circle.show.NewPostSquareActivityTest.row;
import static net.duohuo.magappx.circle.show.SearchTopicActivityTest.deliver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchPositionActivityTest {

    @Before
    public void start() throws Exception {
        NewPostSquareActivityTest.clicksOn();
    }

    @After
    public void stop() {
        // Puts back the map mode that a test may have changed on the AppPreference instance from
        // Ioc.
        Ioc.get(AppPreference.class).mapMakers = 0;
        Host.server.stop();
    }

    static Activity post() throws Exception {
        Host.server(null);
        return Host.open(Host.launch(), "magapp://showPost?circle_id=11");
    }

    static void search(final Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.content)).setText(text);
        // Typing does not search here; the search runs only when the button is tapped.
        screen.findViewById(R.id.search).performClick();
    }

    static void pick(Activity screen, String text) {
        ListView list = screen.findViewById(R.id.listview);
        View row = row(list, text);
        // performItemClick calls the list's item-click listener with the row's position and an id
        // of 0, so handlers on the row's own views are not involved.
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    @Test
    public void searchesTheCityOfTheLocationAndPicksAPlace() throws Exception {
        Activity post = post();
        post.findViewById(R.id.location_box).performClick();
        // 城市由设备的地理编码给出（Robolectric 没有），这里照编辑页的做法补上
        Intent it = shadowOf(post).getNextStartedActivity().putExtra("position_city", "武汉市");
        // setup takes the picker through create, start and resume, so its views are ready to use.
        final Activity screen = Robolectric.buildActivity(SearchPositionActivity.class, it).setup().get();
        search(screen, "江汉");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("江汉路步行街"), 10000));
        assertTrue(Host.texts(screen).contains("老街牛肉面"));
        // Only places that match the query are listed.
        assertFalse(Host.texts(screen).contains("黄鹤楼"));
        search(screen, "西湖");
        // A query with no matches shows 无结果 and clears the earlier results.
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("无结果"), 5000));
        assertFalse(Host.texts(screen).contains("江汉路步行街"));

        search(screen, "黄鹤楼");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("蛇山西山坡"), 5000));
        pick(screen, "黄鹤楼");
        // The picker must already be finishing with a result; deliver then feeds that result to
        // the editor, which shows the place name.
        deliver(post, screen);
        assertTrue(Host.texts(post).contains("黄鹤楼"));
        // 配了 googleMapKey（strings.xml）时坐标不转换，原样返回
        assertEquals(30.5493, shadowOf(screen).getResultIntent().getDoubleExtra("lat", 0), 1e-9);
    }

    @Test
    public void withoutALocationNothingIsSearched() throws Exception {
        Activity post = post();
        post.findViewById(R.id.location_box).performClick();
        // Here the editor's own intent, which has no position_city extra, starts the picker.
        final Activity screen = Host.next(post);
        assertEquals(SearchPositionActivity.class, screen.getClass());
        search(screen, "江汉");
        Host.settle();
        // Without a city no request is made, so 无结果 shows and no results appear.
        assertTrue(Host.texts(screen).contains("无结果"));
        assertFalse(Host.texts(screen).contains("江汉路步行街"));
        // 清空输入收起「无结果」
        Host.waitFor(() -> true, 100);
        screen.findViewById(R.id.search_clear).performClick();
        // This is checked with no wait, so clearing must hide 无结果 at once.
        assertFalse(Host.texts(screen).contains("无结果"));
    }

    @Test
    public void googleModeSearchesNearTheLocationAndReturnsThePlace() throws Exception {
        // A value of 1 switches the picker to searching near the location.
        Ioc.get(AppPreference.class).mapMakers = 1;
        Activity post = post();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.58);
        here.setLongitude(114.29);
        LocationManager manager = (LocationManager) post.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The provider must be enabled and have a last known location, here 30.58, 114.29.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        post.findViewById(R.id.location_box).performClick();
        final Activity screen = Host.next(post);
        search(screen, "武汉");
        assertTrue(Host.waitFor(() -> Host.texts(screen).contains("东湖绿道"), 10000));
        String texts = Host.texts(screen);
        // 离当前位置近的在前
        assertTrue(texts, texts.indexOf("江汉路步行街") < texts.indexOf("东湖绿道"));
        pick(screen, "东湖绿道");
        deliver(post, screen);
        assertTrue(Host.texts(post).contains("东湖绿道"));
        assertEquals(30.5525, shadowOf(screen).getResultIntent().getDoubleExtra("lat", 0), 1e-9);
        // The picked place's coordinates come back as the lat and lng extras.
        assertEquals(114.3762, shadowOf(screen).getResultIntent().getDoubleExtra("lng", 0), 1e-9);
    }
}
