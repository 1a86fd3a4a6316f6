/*
 * Robolectric tests of the screens around a merchant. From the merchant home they check the album
 * grid, its picture viewer and the store list, whose rows open a map. From the circle list they
 * check the float button's list of all merchants, and from the details the child board that lists
 * only its own merchants.
 */
package net.duohuo.magappx.circle.business;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatHost;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivityTest;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MerchantScreensTest {

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void theMerchantHomeOpensItsAlbumAndStores() throws Exception {
        Host.server(null);
        final Activity home = Host.open(Host.launch(), "magapp://userBussinessHome?userId=101");
        assertTrue(Host.waitFor(() -> Host.texts(home).contains("2家门店"), 5000));
        home.findViewById(R.id.photo_layout).performClick();
        final Activity album = Host.next(home);
        final GridView grid = (GridView) album.findViewById(R.id.grid);
        // The album's grid shows three pictures once its data arrives, so the test polls for both
        // the title and the cell count.
        assertTrue(Host.waitFor(() -> Host.texts(album).contains("商家相册") && grid.getChildCount() == 3, 5000));
        grid.getChildAt(1).findViewById(R.id.pic).performClick();
        // Tapping the cell at index 1 opens the viewer at position 2 of 3.
        assertEquals("2/3", Host.texts(Host.next(album)).trim());

        Host.waitFor(() -> true, 0);
        home.findViewById(R.id.address_layout).performClick();
        final Activity stores = Host.next(home);
        assertTrue(Host.waitFor(() -> Host.texts(stores).contains("门店地址\n老街牛肉面（老街店）\n老街12号\n老街牛肉面（湖滨店）\n湖滨路8号"), 5000));
        // A store row opens the map screen with the store's address in the des extra.
        ChatHost.row(stores, "老街牛肉面（湖滨店）").performClick();
        Intent map = shadowOf(stores).getNextStartedActivity();
        assertEquals(ChatMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("湖滨路8号", map.getStringExtra("des"));
    }

    @Test
    public void theFloatButtonListsAllMerchantsOfTheCircle() throws Exception {
        Host.server(null);
        final Activity list = Host.open(Host.launch(), "magapp://businessCircle?circleId=31&fid=301");
        assertTrue(Host.waitFor(() -> Host.texts(list).contains("老街商家圈"), 5000));
        list.findViewById(R.id.floatButton).performClick();
        final Activity all = Host.next(list);
        // The float button's screen lists every merchant of circle 31 with its tags and address.
        assertTrue(Host.waitFor(() -> Host.texts(all).contains("全部商家\n老街牛肉面") && Host.texts(all).contains("悦读书店\n文化\n老街36号"), 5000));
        ChatHost.row(all, "悦读书店").performClick();
        // 悦读书店 opens the merchant home of user 102.
        assertEquals("102", shadowOf(all).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void aChildBoardListsOnlyItsMerchants() throws Exception {
        Host.server(null);
        // With fid and typeShare=2, the details list the child boards inside the childs view
        // group.
        final Activity info = Host.open(Host.launch(), "magapp://businessInfo?circle_id=31&fid=301&typeShare=2");
        assertTrue(Host.waitFor(() -> Host.texts(info).contains("休闲娱乐"), 5000));
        NewPostSquareActivityTest.row((ViewGroup) info.findViewById(R.id.childs), "休闲娱乐").performClick();
        final Activity board = Host.next(info);
        assertTrue(Host.waitFor(() -> Host.texts(board).contains("休闲娱乐\n悦读书店"), 5000));
        // The board's list holds only its own merchants, so 老街牛肉面 from another board must not
        // appear.
        assertFalse(Host.texts(board).contains("老街牛肉面"));
    }
}
