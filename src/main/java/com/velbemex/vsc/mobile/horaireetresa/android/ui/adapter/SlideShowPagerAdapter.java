/*
 * Pages welcome slides, turning each WelcomePagerEnum entry into a SlideShowFragment built from
 * its header, main and secondary text resource ids; the page count is the list size.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.enums.WelcomePagerEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SlideShowFragment;

import java.util.List;

public class SlideShowPagerAdapter extends FragmentPagerAdapter {

    private final List<WelcomePagerEnum> slides;

    /**
     * The raw List is assigned to a List<WelcomePagerEnum> field, so every element must be a
     * WelcomePagerEnum or getItem fails with a ClassCastException.
     */
    public SlideShowPagerAdapter(final FragmentManager fm, final List listSlides) {
        super(fm);
        this.slides = listSlides;

    }

    @Override
    public Fragment getItem(int position) {

        WelcomePagerEnum slideObject = slides.get(position);
        return SlideShowFragment.newInstance(slideObject.getHeaderTextId(), slideObject.getMainTextId(), slideObject.getSecondaryTextId());
    }

    @Override
    public int getCount() {
        return this.slides.size();
    }

    /**
     * Returns the list passed to the constructor.
     */
    public List<WelcomePagerEnum> getSlides() {
        return slides;
    }
}
