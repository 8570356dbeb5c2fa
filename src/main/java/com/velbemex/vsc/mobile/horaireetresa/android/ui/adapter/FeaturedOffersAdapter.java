/*
 * Supplies a ViewPager with one FeaturedOfferFragment for each offer, and the fragment state is
 * kept by FragmentStatePagerAdapter. setOffers swaps in a new list and notifies the pager, which
 * then asks getItemPosition for each live fragment. A fragment is kept only if the offer at its
 * stored pager position is still the one it was made from, and otherwise it is dropped and rebuilt
 * by getItem.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.velbemex.resaclient.offers.Offer;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.FeaturedOfferFragment;

import java.util.List;

public class FeaturedOffersAdapter extends FragmentStatePagerAdapter {

    private List<Offer> offers;

    public FeaturedOffersAdapter(FragmentManager fm, List<Offer> offers) {
        super(fm);
        this.offers = offers;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return offers.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment, passing the offer and its index so getItemPosition can
        // check the match later.
        return FeaturedOfferFragment.newInstance(offers.get(position), position);
    }

    @Override
    public int getItemPosition(Object object) {

        int result;

        if (object instanceof FeaturedOfferFragment) {
            FeaturedOfferFragment fragment = (FeaturedOfferFragment) object;
            int fragmentPosition = fragment.getPagerPosition();
            // The bounds check comes first, so when the list shrinks from 5 to 3 a fragment at
            // position 4 gets POSITION_NONE without indexing past the end.
            if (fragmentPosition < getCount()
                    && fragment.isFragmentFromOffer(offers.get(fragmentPosition))) {
                result = POSITION_UNCHANGED;
            } else {
                result = POSITION_NONE;
            }
        } else {
            // Objects that are not FeaturedOfferFragment fall back to the default, which treats
            // them as unchanged.
            result = super.getItemPosition(object);
        }

        return result;
    }

    public List<Offer> getOffers() {
        return offers;
    }

}
