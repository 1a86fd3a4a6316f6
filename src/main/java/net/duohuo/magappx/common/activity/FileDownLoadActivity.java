/*
 * Downloads a file given by URL into the cache directory and lets the user open it afterwards.
 * onCreate derives a cache file name from the URL and display name; if that file already exists, a
 * background request fetches the remote content length and the download is skipped when the sizes
 * match. Otherwise loadFile streams the file with progress updates, shows the open button on
 * success and then posts a request to the attachment-delete endpoint. openClick launches a viewer
 * for the cached file, with a generic fallback.
 */
package net.duohuo.magappx.common.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.OpenFileUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

public class FileDownLoadActivity extends MagBaseActivity {


    /**
     * Injected from the launching intent; when empty, onCreate stops after setting the layout and
     * no download starts.
     */
    @Extra
    String url;

    @Extra
    String encryptAid;

    @Extra
    String filename;

    @BindView(R.id.file_name)
    TextView fileNameV;
    @BindView(R.id.down_progress)
    ProgressBar progressBar;
    @BindView(R.id.open)
    TextView openV;

    private File file;

    /**
     * Stays at -1 until the first progress callback arrives.
     */
    private int percent = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_download);
        setTitle("文件");
        if(TextUtils.isEmpty(url)){
            return;
        }

        // The label shows the name as passed in; the fallback below only affects the cache file
        // name.
        fileNameV.setText(filename);

        if(TextUtils.isEmpty(filename)){
            filename = StringUtils.substringAfterLast(url, "/");//将最后一个"/"之后的字母串作为文件名
        }
        // The cache name is the encoded URL plus the last path segment of the name, so two URLs
        // with the same file name do not collide; if encoding throws, only the URL's last segment
        // is used.
        String filePath = filename;
        try {
            filePath = MD5Encoder.encode(url) + lastPathSegment(filename);
        } catch (Exception e) {
            filePath = lastPathSegment(StringUtils.substringAfterLast(url, "/"));
        }
        // The same URL and name always map to the same cache path, which is what allows an
        // existing file to be reused.
        file = new File(FileUtil.getCacheDir(), filePath);
        if (file.exists()) {
            // a cached file is reused only if its size matches the remote content length
            new AsyncTask<Void, Void, Long>() {
                @Override
                protected Long doInBackground(Void... voids) {
                    return getContentLength(url);
                }

                @Override
                protected void onPostExecute(Long aLong) {
                    super.onPostExecute(aLong);
                    // getContentLength returns -1 on failure or a zero length, and a file length
                    // is never negative, so those cases always re-download.
                    if (aLong == file.length()) {
                        progressBar.setVisibility(View.GONE);
                        openV.setVisibility(View.VISIBLE);
                    } else {
                        loadFile();
                    }
                }
            }.execute();
        } else {
            loadFile();
        }
    }


    /**
     * Writes into the cache path computed in onCreate, so it must not run before file is set.
     */
    public void loadFile() {
        Net net = Net.url(url);
        net.showProgress(false);
        net.download(file.getAbsolutePath(), new Task<File>() {
            @Override
            public void onError() {
                super.onError();
                Toast.makeText(FileDownLoadActivity.this, "稍后请重试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(long alreadyDownlen, long total) {
                super.onProgress(alreadyDownlen, total);
                // Example: 512 of 2048 bytes gives 512 * 100 / 2048 = 25; values above 100 are
                // clamped.
                percent = (int) (alreadyDownlen * 100 / total);
                if (percent > 100) {
                    percent = 100;
                }
                progressBar.setProgress(percent);
            }

            @Override
            public void onResult(File file) {
                // A missing result leaves the progress bar showing and the open button hidden.
                if (file == null || !file.exists()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                openV.setVisibility(View.VISIBLE);
                toNetDelete();
            }
        });
    }

    /**
     * Sends the attachment id and URL to the delete endpoint after a successful download; the
     * response is ignored.
     */
    private void toNetDelete() {
        Net net = Net.url(API.Download.delAttachment);
        net.showProgress(false);
        net.param("encryptAid", encryptAid);
        net.param("url", url);
        net.post(new Task() {
            @Override
            public void onResult(Object o) {

            }
        });
    }


    @OnClick(R.id.open)
    public void openClick(View view) {
        try {
            // openFile builds an intent from the file path; any exception starting it moves to the
            // fallback.
            startActivity(OpenFileUtil.openFile(FileDownLoadActivity.this, file.getAbsolutePath()));
        } catch (Exception e) {
            // Falls back to a generic intent when the specific one cannot be started. A second
            // failure shows a short message.
            try {
                startActivity(OpenFileUtil.getAllIntent(FileDownLoadActivity.this, file.getAbsolutePath()));
            } catch (Exception ee) {
                Toast.makeText(FileDownLoadActivity.this, "无法打开该文件", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Strips directory parts, for example "a/b/report.pdf" becomes "report.pdf"; null passes
     * through as null.
     */
    private static String lastPathSegment(String name) {
        if (name == null) {
            return null;
        }
        return new File(name).getName();
    }

    /**
     * Makes a blocking request on a new client, which is why onCreate calls it from doInBackground
     * rather than the main thread.
     */
    private long getContentLength(String downloadUrl) {
        Request request = new Request.Builder().url(downloadUrl).build();
        try {
            Response response = new OkHttpClient.Builder().build().newCall(request).execute();
            long contentLength;
            if (response != null && response.isSuccessful()) {
                ResponseBody body = response.body();
                contentLength = body.contentLength();
                response.close();
                // A zero length is reported as -1 so it can never match an existing file's size.
                return contentLength == 0L ? -1L : contentLength;
            }
            if (response != null) {
                response.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return -1;
    }
}
