/*
 * Subclasses receive the URL of a tapped link through onLinkClick. Only the lifting of the finger
 * is handled here, and other touch events go to LinkMovementMethod.
 */
package com.torvolia.ketaiyeston.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Hands a tap on a link of the text to {@link #onLinkClick(String)} instead of opening it.
 */
public abstract class TextViewLinkHandler extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Moves the touch point into the text layout's coordinates by removing padding and adding
        // the current scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
        if (links.length != 0) {
            onLinkClick(links[0].getURL());
        }
        // Every finger lift is consumed, whether or not it landed on a link.
        return true;
    }

    public abstract void onLinkClick(String url);
}
