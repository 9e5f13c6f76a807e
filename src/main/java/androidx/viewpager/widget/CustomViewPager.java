/*
 * Pager of product cards that adds long-press delete on top of normal swiping. dispatchTouchEvent
 * feeds every event to a GestureDetector. Its long press sets longPressed and tells the long
 * listener. The next UP or CANCEL clears the flag and tells the listener; on UP over the delete
 * view it also removes the current card and reports its index. setAdapter routes the adapter's
 * card clicks to the click listener, and the card methods cast the adapter, so a
 * PagerViewModelAdapter must be set before any of them is called.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.torvolia.ketaiyeston.adapter.scanviewpageradapter.PagerViewModelAdapter;
import com.greendao.dblib.bean.ProductInfo;

import java.util.List;

/**
 * Pager of scanned product cards. A tap on a card opens it; a long press shows the delete area,
 * and releasing over it removes the current card. Page i holds the (i+1)-th oldest product.
 * This app's own class, kept in the ViewPager package as its callers name it.
 */
public class CustomViewPager extends ViewPager {

    public interface onLongListener {
        /**
         * Called from onLongPress; this class always passes false for isDoubleClick.
         */
        void longListerner(MotionEvent motion, boolean isDoubleClick);

        void longListernerCancel(MotionEvent motionEvent);

        /**
         * Gets the pager index that was removed, read before the removal.
         */
        void removeItem(int i);
    }

    public interface OnProdClickListener {
        void onClick(ProductInfo prodInfo);
    }

    private View deleteView;
    private onLongListener longListener;
    private OnProdClickListener clickListener;
    /**
     * True from a long press until the next UP or CANCEL.
     */
    private boolean longPressed;
    private final GestureDetector detector;

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                longPressed = true;
                if (longListener != null) {
                    longListener.longListerner(e, false);
                }
            }
        });
    }

    public void addDeleteView(View view) {
        this.deleteView = view;
    }

    public void setLongListener(onLongListener listener) {
        this.longListener = listener;
    }

    public void setClickListener(OnProdClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof PagerViewModelAdapter) {
            ((PagerViewModelAdapter) adapter).setOnCardClickListener(info -> {
                if (clickListener != null) {
                    clickListener.onClick(info);
                }
            });
        }
    }

    private PagerViewModelAdapter cards() {
        return (PagerViewModelAdapter) getAdapter();
    }

    public void addProdInfo(ProductInfo info) {
        cards().addProdInfo(info);
        // Shows the new card: with three cards, adding makes four and selects page 3.
        setCurrentItem(cards().getCount() - 1);
    }

    /**
     * Appends in list order and leaves the current page where it was.
     */
    public void addProdInfo(List<ProductInfo> infos) {
        for (ProductInfo info : infos) {
            cards().addProdInfo(info);
        }
    }

    public void clearAll() {
        cards().clear();
    }

    /**
     * Removes the card of the list row at position (row 0 is the newest product).
     */
    public void removeChildByLv(int position) {
        // Row order is the reverse of page order: with 5 cards, row 0 maps to page 4 and row 4 to
        // page 0.
        cards().removeAt(cards().getCount() - 1 - position);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        if (longPressed && (ev.getActionMasked() == MotionEvent.ACTION_UP
                || ev.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            longPressed = false;
            if (longListener != null) {
                longListener.longListernerCancel(ev);
            }
            // CANCEL only ends the long press; a delete needs an UP inside the delete view's
            // visible rectangle.
            if (deleteView != null && ev.getActionMasked() == MotionEvent.ACTION_UP && overDeleteView(ev)) {
                int index = getCurrentItem();
                cards().removeAt(index);
                if (longListener != null) {
                    longListener.removeItem(index);
                }
            }
        }
        // The event always goes on to the pager, so swiping still works around the long-press
        // handling.
        return super.dispatchTouchEvent(ev);
    }

    private boolean overDeleteView(MotionEvent ev) {
        Rect rect = new Rect();
        deleteView.getGlobalVisibleRect(rect);
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
}
