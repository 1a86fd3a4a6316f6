/*
 * Shows a local screenshot from the imagePath extra and shares it with the system share sheet. On
 * click the file is copied into the cache directory, wrapped in a FileProvider content URI with
 * read permission, and passed to a chooser. If the copy fails, the user sees a toast and nothing
 * is sent.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 分享截图：显示 imagePath 的截图，点按钮用系统分享发出图片。
 */
public class ScreenShotActivity extends MagBaseActivity {

    @Extra
    String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shot_activity);
        getNavigator().setTitle("分享截图");
        ((FrescoImageView) findViewById(R.id.pic)).loadLocalImage(imagePath, R.color.image_def);
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 先复制到缓存目录，FileProvider 只开放那里
                File file = new File(FileUtil.getCacheDir(), new File(imagePath).getName());
                try {
                    // REPLACE_EXISTING lets the same screenshot be shared again, since a second
                    // copy has the same file name; any IOException, including a missing source,
                    // ends in the toast.
                    Files.copy(new File(imagePath).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    showToast("截图不存在");
                    return;
                }
                Intent it = new Intent(Intent.ACTION_SEND);
                it.setType("image/*");
                // getUriForFile throws if the authority is not declared or the file lies outside
                // the provider's configured paths, which is why the copy goes to the cache
                // directory first.
                it.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getActivity(), "net.duohuo.magapp.szcw.fileprovider", file));
                // Without this grant the receiving app could not open the content URI.
                it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(it, "分享截图"));
            }
        });
    }
}
