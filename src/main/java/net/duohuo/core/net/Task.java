/*
 * Callback base for Net: the worker hands each outcome to it on the main thread, passing the raw
 * Result through buildResult before onResult.
 */
package net.duohuo.core.net;

// 请求回调，均在主线程执行。匿名子类体内的无限定调用（getData、finish、showToast…）要落到外部类，
// 所以这里不得再加 public/protected 成员
public abstract class Task<T> {

    /**
     * Package-private so that Net can set it before calling onResult.
     */
    Result result;

    // 收到服务器应答（成功或失败的结果），参数为 buildResult 的返回值
    public abstract void onResult(T result);

    // 网络/传输失败
    public void onError() {
    }

    public void onProgress(long done, long total) {
    }

    public Object buildResult(Result result) {
        return result;
    }

    public Result getResult() {
        return result;
    }
}
