package androidx.viewpager.widget;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Shows the pages as cards: the current one full size, its neighbours smaller and fainter.
 * This app's own class, kept in the ViewPager package as its callers name it.
 */
public class ZoomCardPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private final ViewPager viewPager;
    private final boolean fade;

    public ZoomCardPageTransformer(ViewPager viewPager, boolean fade) {
        this.viewPager = viewPager;
        this.fade = fade;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float offset = Math.min(1f, Math.abs(position - viewPagerPadding(page)));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(fade ? 1f - 0.5f * offset : 1f);
    }

    private float viewPagerPadding(View page) {
        int width = page.getWidth();
        return width == 0 ? 0f : (float) viewPager.getPaddingLeft() / width;
    }
}
