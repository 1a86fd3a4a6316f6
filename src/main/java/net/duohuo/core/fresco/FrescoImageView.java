/*
 * loadView sets one drawable as both placeholder and failure image, then installs a controller for
 * the request. The controller carries the decode size and listener set beforehand. The round and
 * circle helpers change the hierarchy's rounding, which stays in effect for later loads.
 */
package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * A SimpleDraweeView that loads a URL or a local file with a placeholder, optionally rounded.
 */
public class FrescoImageView extends SimpleDraweeView {

    /**
     * The listener and resize options apply only to loads started after they are set.
     */
    private ControllerListener controllerListener;
    private ResizeOptions resizeOptions;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads url; defRes (a colour or drawable) shows while loading and on failure. */
    public void loadView(String url, int defRes) {
        getHierarchy().setPlaceholderImage(defRes);
        getHierarchy().setFailureImage(defRes);
        // An empty or null url makes no request, so the placeholder stays shown.
        ImageRequest request = TextUtils.isEmpty(url) ? null
                : ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setResizeOptions(resizeOptions).build();
        // setOldController lets Fresco reuse the current controller instead of building a new one.
        setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setControllerListener(controllerListener)
                .setOldController(getController())
                .build());
    }

    /** As loadView, drawn as a circle when circle is true. */
    public void loadView(String url, int defRes, boolean circle) {
        if (circle) {
            asCircle();
        } else {
            RoundingParams params = getHierarchy().getRoundingParams();
            // Only circle rounding is turned off; corner radii set by asCircle(int) are kept.
            if (params != null && params.getRoundAsCircle()) {
                params.setRoundAsCircle(false);
                getHierarchy().setRoundingParams(params);
            }
        }
        loadView(url, defRes);
    }

    public void loadCircleView(String url, int defRes, boolean circle) {
        loadView(url, defRes, circle);
    }

    public void loadLocalImage(String path, int defRes) {
        loadView(Uri.fromFile(new File(path)).toString(), defRes);
    }

    public void asCircle() {
        getHierarchy().setRoundingParams(RoundingParams.asCircle());
    }

    /** Rounded corners of radius px. */
    public void asCircle(int radius) {
        // Rounds all four corners by the same radius.
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    /** The size images are decoded at. */
    public void setWidthAndHeight(int width, int height) {
        // Both sides must be positive, or else images decode at full size. For example, (200, 0)
        // clears the option.
        resizeOptions = width > 0 && height > 0 ? new ResizeOptions(width, height) : null;
    }

    public void setControllerListener(ControllerListener controllerListener) {
        this.controllerListener = controllerListener;
    }
}
