/*
 * Shows a paged tutorial of new features with a page indicator and a close action in the options
 * menu. The host activity is kept as a NewFeaturesCallback on attach and receives onClose when the
 * close item is chosen. onActivityCreated finds the pager and indicator, gives the pager an
 * adapter that inflates one page per entry in layoutResIds, and links the indicator to it. With a
 * single page the indicator is hidden.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.viewpagerindicator.PageIndicator;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.NewFeaturesCallback;

public class NewFeaturesFragment extends Fragment {

    ViewPager mFeaturePager;

    /**
     * Each entry becomes one pager page, in order. With the single entry here, getCount returns 1
     * and the indicator is hidden.
     */
    int[] layoutResIds = new int[]{
            R.layout.fragment_tutorial_first};

    NewFeaturesCallback mCallback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement NewFeaturesCallback, or this cast throws when the
        // fragment attaches.
        mCallback = (NewFeaturesCallback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            return inflater.inflate(R.layout.fragment_newfeatures, container, false);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked, and the close item would not
        // appear.
        setHasOptionsMenu(true);
        mFeaturePager = (ViewPager) getView().findViewById(R.id.fragment_newfeatures_vp_pager);
        PageIndicator mIndicator = (PageIndicator) getView().findViewById(R.id.fragment_newfeatures_indicator);

        // The adapter must be set before setViewPager, since the indicator reads pages from the
        // pager's adapter.
        mFeaturePager.setAdapter(new NewFeaturesTutoPagerAdapter());
        mIndicator.setViewPager(mFeaturePager);
        mIndicator.setCurrentItem(0);


        // One page needs no position dots, so the indicator view is hidden; the cast is needed
        // because PageIndicator is an interface.
        if (layoutResIds.length == 1) {
            ((View) mIndicator).setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_newfeatures, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Close notifies the host, but the item is still passed to super, whose result is
        // returned.
        if (item.getItemId() == R.id.fragment_newfeatures_action_close) {
            mCallback.onClose();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Uses the View-based PagerAdapter overloads; each page is a freshly inflated view, and no
     * state is saved.
     */
    private class NewFeaturesTutoPagerAdapter extends PagerAdapter {

        public NewFeaturesTutoPagerAdapter() {
        }

        @Override
        public int getCount() {
            return layoutResIds.length;
        }

        @Override
        public void finishUpdate(View container) {

        }

        @Override
        public Object instantiateItem(View collection, int position) {

            // Inflates the page with no parent, tags it with its position and adds it to the
            // pager; the view itself becomes the page key.
            View view = View.inflate(getActivity(), layoutResIds[position], null);
            view.setTag(position);
            ((ViewPager) collection).addView(view, 0);
            return view;
        }

        @Override
        public void destroyItem(View collection, int position, Object view) {
            ((ViewPager) collection).removeView((View) view);

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity works because instantiateItem returns the page view itself as the key.
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the pager keeps no adapter state, which matches the empty
            // restoreState.
            return null;
        }

        @Override
        public void startUpdate(View container) {

        }

    }

}
