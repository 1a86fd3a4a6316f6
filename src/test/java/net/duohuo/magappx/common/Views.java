/*
 * Recursive helpers that walk a view tree depth-first in child order. `texts` concatenates the
 * non-empty texts of visible views, one per line. `find` returns the first `TextView` whose text
 * matches exactly, or null.
 */
package net.duohuo.magappx.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Test helper: the texts a popup or dialog shows, and a tap on the view showing a text. */
public class Views {

    public static String texts(View v) {
        // A view that is not VISIBLE adds nothing, and neither do its children, because the walk
        // stops here.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Empty TextViews add no blank line. For example, a layout holding "a" and an empty
        // `TextView` yields "a\n".
        StringBuilder sb = new StringBuilder(v instanceof TextView && ((TextView) v).length() > 0 ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    public static View find(View v, String text) {
        // Unlike `ShowListActivityTest.text`, this does not check visibility, so hidden views can
        // match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
