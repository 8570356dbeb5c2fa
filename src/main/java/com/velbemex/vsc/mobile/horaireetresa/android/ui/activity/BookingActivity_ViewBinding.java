/*
 * Binds seven views of BookingActivity to its fields and clears them on unbind. The views are
 * looked up under source by literal integer ids rather than R.id names. Each
 * findRequiredView/castView pair throws IllegalStateException if the id is missing or the view has
 * another type. The activity therefore gets every field set before that point, and binding stops
 * at the first mismatch.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.viewpagerindicator.CirclePageIndicator;

public class BookingActivity_ViewBinding implements Unbinder {
  private BookingActivity target;

  public BookingActivity_ViewBinding(final BookingActivity target, View source) {
    this.target = target;
    View view;
    //noinspection LawOfDemeter
    view = Utils.findRequiredView(source, 0x7f1000dd, "field 'mPagerIndicator'");
    // CirclePageIndicator comes from the viewpagerindicator library, and the view under this id
    // must be one.
    target.mPagerIndicator = Utils.castView(view, 0x7f1000dd, "field 'mPagerIndicator'", CirclePageIndicator.class);

    //noinspection LawOfDemeter
    view = Utils.findRequiredView(source, 0x7f1000e2, "field 'formAccessibilityCLickHandler'");
    target.formAccessibilityCLickHandler = Utils.castView(view, 0x7f1000e2, "field 'formAccessibilityCLickHandler'", RelativeLayout.class);

    //noinspection LawOfDemeter
    view = Utils.findRequiredView(source, 0x7f1000db, "field 'mOfferBackground'");
    target.mOfferBackground = Utils.castView(view, 0x7f1000db, "field 'mOfferBackground'", ImageView.class);

    //noinspection LawOfDemeter
    view = Utils.findRequiredView(source, 0x7f1000df, "field 'mViewPager'");
    target.mViewPager = Utils.castView(view, 0x7f1000df, "field 'mViewPager'", ViewPager.class);

    //noinspection LawOfDemeter
    view = Utils.findRequiredView(source, 0x7f1000e0, "field 'mBottomSheetScrollView'");
    target.mBottomSheetScrollView = Utils.castView(view, 0x7f1000e0, "field 'mBottomSheetScrollView'", NestedScrollView.class);

    //noinspection LawOfDemeter
    view = Utils.findRequiredView(source, 0x7f1000da, "field 'mPlaceholderBackground'");
    target.mPlaceholderBackground = Utils.castView(view, 0x7f1000da, "field 'mPlaceholderBackground'", ImageView.class);

    //noinspection LawOfDemeter
    view = Utils.findRequiredView(source, 0x7f1000e3, "field 'mSearchButton'");
    // The search button must be a design-library FloatingActionButton, or castView throws.
    target.mSearchButton = Utils.castView(view, 0x7f1000e3, "field 'mSearchButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    BookingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mPagerIndicator = null;
    target.formAccessibilityCLickHandler = null;
    target.mOfferBackground = null;
    target.mViewPager = null;
    target.mBottomSheetScrollView = null;
    target.mPlaceholderBackground = null;
    target.mSearchButton = null;
  }
}
