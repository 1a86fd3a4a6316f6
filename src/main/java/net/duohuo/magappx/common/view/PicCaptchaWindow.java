/*
 * Shows a full-width popup anchored to the bottom of an activity, where the user reads a picture
 * captcha, types the code and sends it to the server to be checked. The constructor binds the
 * views, sets the next button's starting state and loads the first captcha image. show() puts the
 * window on screen, fades it in and then opens the keyboard. Typing turns the next button on or
 * off, and tapping the image loads a new one. onNext posts the typed code; on success it fires the
 * "pic_captcha_success" event and dismisses, and on failure it shows the error view. The loading
 * state of loadingIcon stops a second submit while one is still in flight.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class PicCaptchaWindow extends PopupWindow {


    @BindView(R.id.next)
    TextView nextV;
    @BindView(R.id.edit)
    TextView editV;
    @BindView(R.id.piccode)
    FrescoImageView piccodeV;
    @BindView(R.id.error)
    View errorV;
    @BindView(R.id.loading)
    View loadingV;

    LoadingIcon loadingIcon;

    Activity mActivity;


    public PicCaptchaWindow(Activity activity) {
        // The window is as wide as the display, and MATCH_PARENT is its height.
        super(LayoutInflater.from(activity).inflate(R.layout.layout_pic_captcha, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        mActivity = activity;
        // Binding must come first: loadingV, editV and nextV stay null until it runs, and the next
        // two lines read them.
        ButterKnife.bind(this, getContentView());
        loadingIcon = new LoadingIcon(loadingV);
        // Focusable, so the edit field can take keyboard input inside the popup.
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());//这一句必须添加，不然点击外部无法消失，或者设置点击外部无法消失
        // ADJUST_RESIZE lets the window shrink when the keyboard opens, so the input stays
        // visible.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The text watcher only fires when the text changes, so the starting state is set here by
        // hand: empty text, so the button is not clickable and its alpha is 0.8.
        onCaptchaChange();
        // The timestamp makes every captcha URL different, so the image loader does not reuse an
        // earlier picture.
        FrescoResizeUtil.loadPic(piccodeV, "http://app.example/captcha?time=" + System.currentTimeMillis());
    }


    public void show() {
        // A finishing activity's window is going away, so the popup is not shown on it.
        if (mActivity.isFinishing()) {
            return;
        }
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View layout = getContentView().findViewById(R.id.layout);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(layout, "alpha", 0.0f, 1f);
        alphaAnim.setDuration(200).start();
        // The keyboard is requested 200 ms later, the same length as the fade-in, once the window
        // is on screen.
        editV.postDelayed(new Runnable() {
            @Override
            public void run() {
                IUtil.showSoftInput(editV);
            }
        }, 200);
    }

    @OnTextChanged(R.id.edit)
    public void onCaptchaChange() {
        // Empty text makes the button not clickable with alpha 0.8. Any text, even one character,
        // makes it clickable with alpha 1.0.
        nextV.setClickable(!TextUtils.isEmpty(editV.getText().toString()));
        ViewHelper.setAlpha(nextV, TextUtils.isEmpty(editV.getText().toString()) ? 0.8f : 1.0f);
    }

    @OnClick(R.id.piccode)
    public void onRefreshPic() {
        // A new timestamp forces a fresh captcha picture on each tap.
        FrescoResizeUtil.loadPic(piccodeV, "http://app.example/captcha?time=" + System.currentTimeMillis());
    }

    @OnClick(R.id.next)
    public void onNext() {

        // Taps are ignored while a request is running, so the same code is not posted twice.
        if (loadingIcon.isLoading()) {
            return;
        }

        // The text is checked again here as well as in onCaptchaChange; an empty field gets a
        // toast and no request.
        if (TextUtils.isEmpty(editV.getText().toString())) {
            Ioc.get(IDialog.class).showToastShort(mActivity, "请填写验证码");
            return;
        }

        // The loading state is set before posting; onResult and onError both clear it, which
        // allows the next tap.
        loadingIcon.loading();

        Net request = Net.url("http://app.example/mag/user/v1/User/verifyPicSecurityCode");
        request.param("security_code", editV.getText().toString());
        // No progress dialog is shown; loadingV is the only progress indicator.
        request.showProgress(false);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loadingIcon.stopLoading();
                // Only success closes the window. A failure keeps it open with the error view
                // shown, so the user can type again or load a new image.
                if (result.success()) {
                    errorV.setVisibility(View.GONE);
                    Ioc.get(IDialog.class).showToastShort(mActivity, "验证成功");
                    Ioc.get(EventBus.class).fireEvent("pic_captcha_success");
                    PicCaptchaWindow.this.dismiss();
                } else {
                    errorV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {
                // A network error only clears the loading state; the error view keeps its current
                // visibility.
                super.onError();
                loadingIcon.stopLoading();
            }
        });
    }
}
