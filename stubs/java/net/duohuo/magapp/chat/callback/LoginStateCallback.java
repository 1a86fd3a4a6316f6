// Stand-in for the in-house chat SDK: the login result callback.
package net.duohuo.magapp.chat.callback;

public interface LoginStateCallback {
    void onSuccess();

    void onError(int code, String message);
}
