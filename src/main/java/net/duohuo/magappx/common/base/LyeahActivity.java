package net.duohuo.magappx.common.base;

import android.app.Activity;

/**
 * Plain base of dialog-like screens; subclasses bind and inject themselves.
 */
public class LyeahActivity extends Activity {
}
