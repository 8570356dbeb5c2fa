package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;

public class BookingActivity$$ViewBinder<T extends BookingActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        //noinspection LawOfDemeter
        view = finder.findRequiredView(source, 0x7f1000dd, "field 'mPagerIndicator'");
        target.mPagerIndicator = finder.<CirclePageIndicator>castView(view, 0x7f1000dd, "field 'mPagerIndicator'");

        //noinspection LawOfDemeter
        view = finder.findRequiredView(source, 0x7f1000e2, "field 'formAccessibilityCLickHandler'");
        target.formAccessibilityCLickHandler = finder.<RelativeLayout>castView(view, 0x7f1000e2, "field 'formAccessibilityCLickHandler'");

        //noinspection LawOfDemeter
        view = finder.findRequiredView(source, 0x7f1000db, "field 'mOfferBackground'");
        target.mOfferBackground = finder.<ImageView>castView(view, 0x7f1000db, "field 'mOfferBackground'");

        //noinspection LawOfDemeter
        view = finder.findRequiredView(source, 0x7f1000df, "field 'mViewPager'");
        target.mViewPager = finder.<ViewPager>castView(view, 0x7f1000df, "field 'mViewPager'");

        //noinspection LawOfDemeter
        view = finder.findRequiredView(source, 0x7f1000e0, "field 'mBottomSheetScrollView'");
        target.mBottomSheetScrollView = finder.<NestedScrollView>castView(view, 0x7f1000e0, "field 'mBottomSheetScrollView'");

        //noinspection LawOfDemeter
        view = finder.findRequiredView(source, 0x7f1000da, "field 'mPlaceholderBackground'");
        target.mPlaceholderBackground = finder.<ImageView>castView(view, 0x7f1000da, "field 'mPlaceholderBackground'");

        //noinspection LawOfDemeter
        view = finder.findRequiredView(source, 0x7f1000e3, "field 'mSearchButton'");
        target.mSearchButton = finder.<FloatingActionButton>castView(view, 0x7f1000e3, "field 'mSearchButton'");
    }

    @Override
    public void unbind(T target) {
        // Unbinding nulls every bound field, so the activity holds no view references afterwards.
        // Later calls that use these fields would then fail.
        target.mPagerIndicator = null;
        target.formAccessibilityCLickHandler = null;
        target.mOfferBackground = null;
        target.mViewPager = null;
        target.mBottomSheetScrollView = null;
        target.mPlaceholderBackground = null;
        target.mSearchButton = null;
    }
}
