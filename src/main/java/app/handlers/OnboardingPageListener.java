/*
 * Keeps a pager's header title and navigation buttons in step with its position. While the pager
 * scrolls, the title comes from the adapter for the page reported as scrolled. When a page is
 * selected, the previous button is hidden on the first page, and the finish button replaces next
 * only on the last page.
 */
package app.handlers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the header title in sync with the visible page and shows the
 * previous / next / finish buttons that fit the current position.
 */
public final class OnboardingPageListener implements ViewPager.OnPageChangeListener {

    private final OnboardingPagerAdapter adapter;
    private final TextView titleView;
    private final List pages;
    private final Button prevButton;
    private final Button finishButton;
    private final Button nextButton;

    public OnboardingPageListener(OnboardingPagerAdapter adapter, TextView titleView,
                                  ArrayList pages, Button prevButton,
                                  Button finishButton, Button nextButton) {
        this.adapter = adapter;
        this.titleView = titleView;
        this.pages = pages;
        this.prevButton = prevButton;
        this.finishButton = finishButton;
        this.nextButton = nextButton;
    }

    @Override
    public void onPageSelected(int position) {
        // lastPage is the size minus two, so position - 1 == lastPage holds when position is size
        // - 1, the last page. For example, with 5 pages only position 4 shows finish.
        int lastPage = pages.size() - 2;
        if (position == 0) {
            prevButton.setVisibility(View.GONE);
        } else {
            prevButton.setVisibility(View.VISIBLE);
        }
        if (position - 1 == lastPage) {
            finishButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
        } else {
            finishButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onPageScrolled(int pos, float fraction, int offsetPixels) {
        // pos is the first page currently shown, so during a forward swipe the title changes only
        // once the next page has fully settled.
        String title = adapter.getPageTitle(pos);
        if (title != null) titleView.setText(title);
    }
    @Override public void onPageScrollStateChanged(int state) {}

}
