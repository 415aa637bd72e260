package com.renrilin.health.widget.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text span that hands its stored tag to an OnClick callback and draws without an
 * underline.
 */
public class MyClickableSpan extends ClickableSpan {
    private String tag;
    private OnClick onClick;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public MyClickableSpan(String tag, OnClick onClick) {
        this.tag = tag;
        this.onClick = onClick;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the default link coloring and underline are skipped and the text
        // keeps its normal paint.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // The callback must be non-null when the span is tapped.
        this.onClick.onClick(tag);
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void onClick(String tag);
    }
}
