// Placeholder for a screen of the full app that this source does not hold; it does the part that
// PicView waits for: the picture `file` re-encoded into `topath` at `compress` quality, then RESULT_OK.
package net.duohuo.magappx.common.comp.picpick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class ImageZoomActivity extends MagBaseActivity {

    @Extra(def = "")
    String file;
    @Extra(def = "")
    String topath;
    @Extra(def = "100")
    String compress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("image_zoom");
        setContentView(text);
        Bitmap bitmap = BitmapFactory.decodeFile(file);
        if (bitmap != null) {
            PhotoUtil.compressImage(bitmap, new File(topath), Integer.parseInt(compress));
            setResult(RESULT_OK);
        }
        finish();
    }
}
