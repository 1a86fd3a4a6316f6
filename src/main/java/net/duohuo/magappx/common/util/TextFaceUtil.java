/*
 * Static helpers that turn raw strings into styled CharSequences for TextViews.
 * parseTopicAndTopLink builds its labels first and then appends the output of parseTopicLink, so
 * the labels and the topics share the same colour. Every colour span gets its colour from
 * linkColor, which reads a resource through the application context held by Ioc. stripUnderlines
 * only affects URLSpans already in the view's text, for example those added by addLinks.
 */
package net.duohuo.magappx.common.util;

import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

// 文本处理：网址链接、#话题# 着色、置顶/精华标签、HTML（本版没有表情图，表情码按原文显示）
public class TextFaceUtil {

    /**
     * A topic is a run of characters between two '#' with no '#' or whitespace inside it: "#a b#"
     * does not match, and "##" does not match either.
     */
    private static final Pattern TOPIC = Pattern.compile("#[^#\\s]+#");

    public static Spanned fromHtmlToSpanned(String html) {
        // Null becomes an empty string, so Html.fromHtml is never given null.
        return Html.fromHtml(html == null ? "" : html);
    }

    public static CharSequence parseFaceLink(String text) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        // Only web addresses become URLSpans; the characters themselves are unchanged.
        Linkify.addLinks(s, Linkify.WEB_URLS);
        return s;
    }

    public static CharSequence parseImgFaceLink(String content) {
        return fromHtmlToSpanned(content);
    }

    // 调用方在提示前加了图标占位 "C "，本版不画图标
    public static CharSequence parseCommentHint(String hint) {
        // hint must not be null. "C 写评论" becomes "写评论"; a hint without the prefix is returned as
        // it is.
        return hint.startsWith("C ") ? hint.substring(2) : hint;
    }

    public static CharSequence parseTopicLink(String text) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        Matcher m = TOPIC.matcher(s);
        // Each match gets its own span, and matches never overlap: in "#a#b#" only "#a#" is
        // coloured.
        while (m.find()) {
            s.setSpan(new ForegroundColorSpan(linkColor()), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    // top 为 1 时加「置顶」，digest 为 1 时加「精华」
    public static CharSequence parseTopicAndTopLink(String title, int top, int digest) {
        SpannableStringBuilder b = new SpannableStringBuilder();
        // Only the value 1 adds a label. Top comes before digest, so top=1 and digest=1 give "[置顶]
        // [精华] " followed by the title.
        if (top == 1) {
            label(b, "置顶");
        }
        if (digest == 1) {
            label(b, "精华");
        }
        return b.append(parseTopicLink(title));
    }

    public static void addLinks(TextView textView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS);
    }

    public static void stripUnderlines(TextView textView) {
        Spannable s = new SpannableString(textView.getText());
        // Each URLSpan is swapped for an anonymous subclass with the same URL and range that draws
        // without an underline. The text is set back at the end because the changes were made to a
        // copy.
        for (URLSpan span : s.getSpans(0, s.length(), URLSpan.class)) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            s.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(s);
    }

    private static void label(SpannableStringBuilder b, String text) {
        int start = b.length();
        b.append("[").append(text).append("] ");
        // The span stops one character short so the trailing space stays uncoloured. For "置顶" from
        // start 0, the builder holds "[置顶] " (5 chars) and chars 0 to 3 are coloured.
        b.setSpan(new ForegroundColorSpan(linkColor()), start, b.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static int linkColor() {
        // The colour is read again on every call, through the application context held by Ioc.
        return ContextCompat.getColor(Ioc.getApplicationContext(), R.color.link);
    }
}
