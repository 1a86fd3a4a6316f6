/*
 * Uses the platform's horizontal progress bar style as its default style; with only the XML
 * constructor, it must be created from a layout.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 拍小视频的录制进度条（水平）。
 */
public class SectionProgressBar extends ProgressBar {

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
