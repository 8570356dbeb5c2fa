/*
 * Supplies the welcome pager with one page per WelcomePagerEnum entry. Each page is a
 * MyAccountWelcomeLoginFragment built from the entry's background, main-text and secondary-text
 * ids. The page count is the list size, so the list order sets the page order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.MyAccountWelcomeLoginFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.WelcomePagerEnum;

import java.util.List;

public class WelcomeActivityPagerAdapter extends FragmentPagerAdapter {
    private final List<WelcomePagerEnum> welcomeObjects;

    /**
     * getItem reads the elements as WelcomePagerEnum, so the list must hold only those.
     */
    public WelcomeActivityPagerAdapter(FragmentManager fm, List welcomeObjects) {
        super(fm);
        this.welcomeObjects = welcomeObjects;
    }

    @Override
    public Fragment getItem(int position) {
        WelcomePagerEnum welcomeObject = welcomeObjects.get(position);

        return MyAccountWelcomeLoginFragment.newInstance(
            welcomeObject.getBackId(),
            welcomeObject.getMainTextId(),
            welcomeObject.getSecondaryTextId()
        );
    }

    @Override
    public int getCount() { return welcomeObjects.size(); }
}
