package app.pager2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer of VerticalViewPager (its only user): the pager lays pages out horizontally,
 * so each visible page is shifted back by its horizontal offset and moved along Y instead; pages
 * off screen are hidden.
 */
public final class VerticalPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        if (position < -1 || position > 1) {
            view.setAlpha(0f);
        } else {
            view.setAlpha(1f);
            view.setTranslationX(view.getWidth() * -position);
            view.setTranslationY(position * view.getHeight());
        }
    }
}
