/*
 * Shows the detailed itinerary of a stored ticket folder, looked up by the pnr extra, as one or
 * two swipeable pages for the outward and inward journeys. PagerAdapter decides the page count and
 * which journey each page shows. initTabLayout adds tabs only for round trips and keeps tabs and
 * pager in sync in both directions. Activity results are forwarded to the fragment of the page
 * currently shown.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.DetailedItineraryFragment;

/**
 * DetailedItineraryActivity.
 */
public class DetailedItineraryActivity extends HRAActionBarActivity {

    private MobileFolder mMobileFolder;

    @SuppressWarnings("unused")
    @BindView(R.id.pager)
    ViewPager mViewPager;

    @SuppressWarnings("unused")
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @SuppressWarnings("unused")
    @BindView(R.id.tab_layout_shadow)
    View tabLayoutShadow;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detailed_itinerary);
        ButterKnife.bind(this);

        final String pnr = getIntent().getStringExtra("pnr");
        // A folder must exist for this pnr, since its journeys are read right away.
        mMobileFolder = SharedPreferencesBusinessService.getMyTicket(this, pnr);

        final PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), mMobileFolder.outward, mMobileFolder.inward);
        mViewPager.setAdapter(adapter);

        initTabLayout();
    }

    private void initTabLayout() {
        // Tabs are set up only when both journeys exist; a one-way folder keeps the app bar, and
        // no tabs are added.
        if (mMobileFolder.outward != null && mMobileFolder.inward != null) {
            final View appBar = findViewById(R.id.app_bar_layout);

            if (appBar != null) {
                appBar.setVisibility(View.GONE);
            }

            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.detailed_itinerary_tab_outward_title)));
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.detailed_itinerary_tab_inward_title)));
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.setVisibility(View.VISIBLE);
            tabLayoutShadow.setVisibility(View.VISIBLE);

            // Pager swipes update the selected tab, and the listener below moves the pager when a
            // tab is tapped; together they give two-way sync.
            mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(final TabLayout.Tab tab) {
                    mViewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(final TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(final TabLayout.Tab tab) {
                }
            });
        }
    }

    /**
     * Builds a DetailedItineraryFragment per position; FragmentStatePagerAdapter may destroy and
     * recreate these fragments as pages change.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        final MobileJourney mOutwardJourney;
        final MobileJourney mInwardJourney;

        public PagerAdapter(final FragmentManager fm, final MobileJourney outwardJourney, final MobileJourney inwardJourney) {
            super(fm);
            mOutwardJourney = outwardJourney;
            mInwardJourney = inwardJourney;
        }

        @Override
        public Fragment getItem(final int i) {
            final Fragment fragment;

            switch (i) {
                case 0:
                    // Position 0 falls back to the inward journey, so an inward-only folder still
                    // shows its single page here.
                    fragment = DetailedItineraryFragment.newInstance(mOutwardJourney != null ? mOutwardJourney : mInwardJourney);
                    break;

                case 1:
                    fragment = DetailedItineraryFragment.newInstance(mInwardJourney);
                    break;

                default:
                    fragment = null;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // When exactly one journey is present, there is 1 page, shown at position 0; with both
            // outward and inward set, the count is 2.
            return mOutwardJourney == null ^ mInwardJourney == null ? 1 : 2;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        final PagerAdapter adapter = (PagerAdapter) mViewPager.getAdapter();
        // instantiateItem returns the fragment the adapter already holds for the current position,
        // so the result reaches the visible page rather than a new instance.
        final Fragment fragment = (Fragment) adapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
