/*
 * Runs HTTP calls with OkHttp on a shared pool of background threads and hands every outcome back
 * on the main thread. A caller makes one Net per request, adds parameters, then calls get, post,
 * upload or download. Unless showProgress(false) was set, each start shows a wait dialog on the
 * top activity, and each delivery or error dismisses it before calling the Task. With cache() on,
 * responses are kept in memory per URL and parameter text, so the Task may get onResult twice. All
 * instances share the client, the cache, the handler and the executor.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

// 请求：Net.url(..) → param(..) → post/get/upload/download(task)。后台线程请求，主线程回调
public class Net {

    // 每次都向 Ioc 取当前登记的 CookieJar，没有时不带 cookie
    private static final OkHttpClient client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            CookieJar jar = Ioc.get(CookieJar.class);
            if (jar != null) {
                jar.saveFromResponse(url, cookies);
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            CookieJar jar = Ioc.get(CookieJar.class);
            return jar == null ? Collections.<Cookie>emptyList() : jar.loadForRequest(url);
        }
    }).build();
    /**
     * Shared by all instances and kept in memory for the life of the process.
     */
    private static final Map<String, String> responses = new ConcurrentHashMap<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Idle threads are reused, and a new one is made whenever all are busy. The threads are daemon
     * threads named "Net", so they never hold the process open.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "Net");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final String url;
    /**
     * Insertion order is kept. It fixes the order of the query, form and multipart fields and the
     * text of the cache key.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    /**
     * On by default, so a request that should not block the screen must call showProgress(false)
     * before it starts.
     */
    private boolean showProgress = true;
    private boolean cache;
    /**
     * Set and cleared only on the main thread, from posted runnables.
     */
    private Dialog progress;

    private Net(String url) {
        this.url = url;
    }

    public static Net url(String url) {
        return new Net(url);
    }

    public void param(String key, Object value) {
        params.put(key, value);
    }

    public void showProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    // 先交出缓存的应答（result.cache 为 true），再交出服务器的应答
    public void cache() {
        cache = true;
    }

    public void get(Task<?> task) {
        request("GET", task);
    }

    public void post(Task<?> task) {
        request("POST", task);
    }

    public void upload(Task<?> task) {
        request("UPLOAD", task);
    }

    // 写入 targetPath：先多次 onProgress(已下载, 总长)，再 onResult(文件)
    public void download(final String targetPath, final Task<File> task) {
        startProgress();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final File file = new File(targetPath);
                // try-with-resources closes the response, and with it the connection, on every
                // path.
                try (Response response = client.newCall(build("GET")).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    // OkHttp reports -1 when the length is unknown, so onProgress may see a total
                    // of -1.
                    final long total = body.contentLength();
                    // A target path with no parent makes getParentFile() null. The resulting
                    // NullPointerException is caught as a RuntimeException and ends in onError,
                    // like an I/O failure.
                    file.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // The posted Runnable can only capture an effectively final value, so
                            // the count is copied first. Each chunk of up to 8192 bytes posts one
                            // onProgress.
                            final long now = done;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    task.onProgress(now, total);
                                }
                            });
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    deliverError(task);
                    return;
                }
                // This is posted after every progress post, and the main queue runs posts in
                // order, so onResult comes after the last onProgress.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        stopProgress();
                        task.onResult(file);
                    }
                });
            }
        });
    }

    private void request(final String method, final Task task) {
        final String key = url + params;
        startProgress();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // With cache on, a stored copy is delivered first, flagged cache=true, before the
                // network call. The fresh response then arrives as a second onResult.
                String cached = cache ? responses.get(key) : null;
                if (cached != null) {
                    Result old = new Result(cached);
                    old.cache = true;
                    deliver(task, old);
                }
                final Result result;
                try (Response response = client.newCall(build(method)).execute()) {
                    // Any body text is wrapped in a Result, whatever the HTTP status, so server
                    // error bodies reach onResult. Only transport failures and thrown runtime
                    // errors go to onError.
                    result = new Result(response.body().string());
                } catch (IOException | RuntimeException e) {
                    deliverError(task);
                    return;
                }
                // Only responses that success() accepts replace the cached copy, so a failed
                // answer never overwrites the last good one.
                if (cache && result.success()) {
                    responses.put(key, result.plain());
                }
                deliver(task, result);
            }
        });
    }

    private void deliver(final Task task, final Result result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // With a cached copy, this first delivery already dismisses the dialog, before the
                // fresh response arrives.
                stopProgress();
                // Set before onResult so getResult() works inside the callback. buildResult turns
                // the Result into the value that onResult receives.
                task.result = result;
                task.onResult(task.buildResult(result));
            }
        });
    }

    // GET 参数拼在地址上；POST 为表单；UPLOAD 为 multipart（File 参数作为文件）
    private Request build(String method) {
        // Any method other than GET and POST, such as "UPLOAD", falls through to the multipart
        // branch.
        if (method.equals("GET")) {
            // HttpUrl.get throws IllegalArgumentException for a malformed URL. This runs on the
            // worker thread, where it is caught as a RuntimeException and ends in onError.
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // Null values are skipped in every branch, and other values are sent as
                // toString().
                if (e.getValue() != null) {
                    builder.addQueryParameter(e.getKey(), e.getValue().toString());
                }
            }
            return new Request.Builder().url(builder.build()).build();
        }
        if (method.equals("POST")) {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) {
                    body.add(e.getKey(), e.getValue().toString());
                }
            }
            return new Request.Builder().url(url).post(body.build()).build();
        }
        // OkHttp's multipart builder throws if no part was added, so an upload with no non-null
        // parameters ends in onError.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object value = e.getValue();
            if (value instanceof File) {
                File file = (File) value;
                // Each File part carries its file name and a generic binary type, and OkHttp reads
                // the file when it writes the body.
                body.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(MediaType.get("application/octet-stream"), file));
            } else if (value != null) {
                body.addFormDataPart(e.getKey(), value.toString());
            }
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }

    /**
     * Only the Task's onError is called; the exception is not passed on.
     */
    private void deliverError(final Task<?> task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                stopProgress();
                task.onError();
            }
        });
    }

    // 在主线程上给栈顶 Activity 显示等待框
    private void startProgress() {
        if (!showProgress) {
            return;
        }
        // Posted to the main thread before the work starts. Because the queue runs posts in order,
        // the dialog exists before any delivery tries to dismiss it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ActivityManager manager = Ioc.get(ActivityManager.class);
                IDialog dialog = Ioc.get(IDialog.class);
                // With no registered ActivityManager or IDialog, or no live activity, no dialog is
                // shown and the request still runs.
                Activity activity = manager == null ? null : manager.getTopActivity();
                if (activity != null && dialog != null) {
                    progress = dialog.showProgressDialog(activity, "加载中...");
                }
            }
        });
    }

    private void stopProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        progress = null;
    }
}
