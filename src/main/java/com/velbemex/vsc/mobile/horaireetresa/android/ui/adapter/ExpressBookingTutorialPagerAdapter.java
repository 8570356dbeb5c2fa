/*
 * Supplies a ViewPager with one centered text page for each entry of PAGE_TEXTS. Each page is
 * built as a bare TextView when the pager asks for it and removed when the pager drops it. The
 * page view itself is the object the pager tracks.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Pages of the express booking tutorial: one page per step that
 * UserAccount#getExpressBookingCompletionPercentage counts.
 */
public class ExpressBookingTutorialPagerAdapter extends PagerAdapter {

    /**
     * The page count and order follow this array; a new step means a new string here.
     */
    private static final int[] PAGE_TEXTS = {
            R.string.express_booking_tutorial_page_birthday,
            R.string.express_booking_tutorial_page_delivery_mode,
            R.string.express_booking_tutorial_page_placement
    };

    private final Context mContext;

    public ExpressBookingTutorialPagerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return PAGE_TEXTS.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(mContext);
        page.setGravity(Gravity.CENTER);
        page.setText(PAGE_TEXTS[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the very view it added.
        return view == object;
    }
}
