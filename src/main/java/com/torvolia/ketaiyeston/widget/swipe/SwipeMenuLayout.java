/*
 * Slides the row's content by its translation without moving the menus, which stay pinned to the
 * left and right edges behind it. Once a horizontal drag passes the touch slop, it is taken from
 * the children. The translation then follows the finger within the menus' widths and snaps open or
 * shut on release. Menu visibility is recomputed after layout, after each move and at the end of
 * each animation.
 */
package com.torvolia.ketaiyeston.widget.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row whose content slides aside to show the menus behind it. Its children are the left
 * menu (0), the content (1) and the right menu (2).
 */
public class SwipeMenuLayout extends FrameLayout implements Closeable {
    private final int touchSlop;
    private float downX, downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setChildrenDrawingOrderEnabled(true);
    }

    /** The content is drawn over both menus, which show as it slides away. */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        if (childCount == 3) {
            // Drawing slot 0 takes child 0, slot 1 takes child 2, and slot 2 takes child 1.
            return i == 2 ? 1 : (i == 1 ? 2 : 0);
        }
        return i;
    }

    private View menu(int index) {
        return getChildCount() > index ? getChildAt(index) : null;
    }

    private View content() {
        // Assumes the content is at index 1, so touch and layout fail if the row has fewer than
        // two children.
        return getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View leftMenu = menu(0);
        View rightMenu = menu(2);
        int height = bottom - top;
        if (leftMenu != null) {
            leftMenu.layout(0, 0, leftMenu.getMeasuredWidth(), height);
        }
        if (rightMenu != null) {
            int width = right - left;
            rightMenu.layout(width - rightMenu.getMeasuredWidth(), 0, width, height);
        }
        showMenus();
    }

    /** A menu shows only while the content is slid aside: a closed row's menus are not there to tap. */
    private void showMenus() {
        float t = content().getTranslationX();
        if (menu(0) != null) {
            menu(0).setVisibility(t > 0 ? VISIBLE : INVISIBLE);
        }
        if (menu(2) != null) {
            menu(2).setVisibility(t < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private float clamp(float x) {
        View leftMenu = menu(0);
        View rightMenu = menu(2);
        // The range runs from minus the right menu's width up to the left menu's width: with only
        // a 200 px right menu, -350 becomes -200 and 50 becomes 0.
        float max = leftMenu == null ? 0 : leftMenu.getWidth();
        float min = rightMenu == null ? 0 : -rightMenu.getWidth();
        return Math.max(min, Math.min(max, x));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The down is only recorded, not taken, so taps still reach the menu buttons and
                // the content.
                startTranslation = content().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // The gesture is taken once the move passes the slop and is more sideways than
                // vertical: with a slop of 16, dx 30 and dy 10 starts a slide, while dx 30 and dy
                // 40 leaves it to the list.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // Keeps the list from taking the rest of the gesture as a scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down; returning true keeps the rest of the
                // gesture coming here.
                downX = ev.getX();
                startTranslation = content().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Measured from where the gesture began: an open right menu at -200 dragged 120 px
                // right gives -80.
                content().setTranslationX(clamp(startTranslation + ev.getX() - downX));
                showMenus();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(ev.getX() - downX) <= touchSlop) {
                    performClick(); // a tap, not a slide, is the row's click
                }
                float t = content().getTranslationX();
                View leftMenu = menu(0);
                View rightMenu = menu(2);
                float target = 0;
                // The row snaps open past half a menu's width and closed otherwise: with a 200 px
                // right menu, -120 opens to -200 and -90 closes to 0.
                if (t < 0 && rightMenu != null && -t > rightMenu.getWidth() / 2f) {
                    target = -rightMenu.getWidth();
                } else if (t > 0 && leftMenu != null && t > leftMenu.getWidth() / 2f) {
                    target = leftMenu.getWidth();
                }
                // Visibility is refreshed only when the animation ends, so a closing menu stays
                // visible while the content slides over it.
                content().animate().translationX(target).setDuration(200).withEndAction(this::showMenus).start();
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public boolean isMenuOpen() {
        return content().getTranslationX() != 0;
    }

    /** Closes the menu at once, as a row bound to another item must show closed. */
    void closeMenu() {
        // Cancels any running snap first, which also skips its end action, so the snap cannot move
        // the content back afterwards.
        content().animate().cancel();
        content().setTranslationX(0);
        showMenus();
    }

    @Override
    public void smoothCloseMenu() {
        content().animate().translationX(0).setDuration(200).withEndAction(this::showMenus).start();
    }
}
