package net.duohuo.magappx.picspecial;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import net.duohuo.magapp.R;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PicSpecialDetailActivityTest {

    @After
    public void stop() {
        // lets ButterKnife take taps again (its debounce is cleared by a posted task)
        ShadowLooper.idleMainLooper();
        Host.server.stop();
    }

    @Test
    public void listsTheSetsOfTheAlbumAndOpensOne() throws Exception {
        Host.server(null);
        final Activity album = Host.open(Host.launch(), "magapp://galleryAlbum?albumId=1");
        assertEquals(PicSpecialDetailActivity.class, album.getClass());
        assertTrue(Host.texts(album), Host.waitFor(() -> Host.texts(album).contains("夜市"), 5000));
        String texts = Host.texts(album);
        // 城市风光 and 用镜头看这座城 head the album and 3图集 counts its sets; 牛肉面 must not appear in this
        // album.
        assertTrue(texts, texts.contains("城市风光") && texts.contains("用镜头看这座城") && texts.contains("3图集")
                && texts.contains("老城墙") && texts.contains("湖边"));
        assertFalse(texts, texts.contains("牛肉面"));

        // layout1 is the first set, which opens PhotosActivity on 夕阳下的老城墙.
        album.findViewById(R.id.layout1).performClick();
        final Activity photos = Host.next(album);
        assertEquals(PhotosActivity.class, photos.getClass());
        assertTrue(Host.texts(photos), Host.waitFor(() -> Host.texts(photos).contains("夕阳下的老城墙"), 5000));
    }

    @Test
    public void anUnknownAlbumShowsNoSets() throws Exception {
        Host.server(null);
        final Activity album = Host.open(Host.launch(), "magapp://galleryAlbum?albumId=9");
        // albumId 9 is not in the data; settle lets loading finish before the text is checked.
        Host.settle();
        assertFalse(Host.texts(album), Host.texts(album).contains("图集"));
    }
}
