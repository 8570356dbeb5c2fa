/*
 * Supplies the pages of a slideshow pager, one SlideshowPageFragment per SlideshowItem, built from
 * the item's headline, title and message resource ids.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velbemex.vsc.mobile.horaireetresa.android.enums.SlideshowItem;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SlideshowPageFragment;

import java.util.List;

public class ShareFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<SlideshowItem> items;

    public ShareFragmentPagerAdapter(FragmentManager fragmentManager, List<SlideshowItem> items) {
        super(fragmentManager);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        SlideshowItem item = items.get(position);
        return SlideshowPageFragment
                .newInstance(item.getHeadlineRes(), item.getTitleRes(), item.getMessageRes());
    }

    public List<SlideshowItem> getItems() {
        return items;
    }
}
