/*
 * Binds BestOffersActivity's own views on top of the base HRAActivity bindings, which the
 * superclass constructor sets first. The ad banner is looked up as optional, so its field is null
 * when the layout lacks it. Every other view is required, and a missing one fails construction.
 * unbind() clears these fields and then lets the superclass clear the base ones.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dart.BestOffersAdView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TextSeekBar;

public class BestOffersActivity_ViewBinding extends HRAActivity_ViewBinding {
  /**
   * Kept apart from the superclass's own target, which super.unbind() clears by itself.
   */
  private BestOffersActivity target;

  @UiThread
  public BestOffersActivity_ViewBinding(BestOffersActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mAdView = Utils.findOptionalViewAsType(source, R.id.dart_best_offers_ad_banner, "field 'mAdView'", BestOffersAdView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mOffersGridView = Utils.findRequiredViewAsType(source, R.id.best_offers_gridview, "field 'mOffersGridView'", GridView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.best_offers_seekbar, "field 'mSeekBar'", TextSeekBar.class);
    target.mMaxPriceTextView = Utils.findRequiredViewAsType(source, R.id.best_offers_max_price, "field 'mMaxPriceTextView'", TextView.class);
    target.mMinPriceTextView = Utils.findRequiredViewAsType(source, R.id.best_offers_min_price, "field 'mMinPriceTextView'", TextView.class);
    target.mRemarkTextView = Utils.findRequiredView(source, R.id.best_offers_remark, "field 'mRemarkTextView'");
  }

  @Override
  public void unbind() {
    BestOffersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdView = null;
    target.mSwipeLayout = null;
    target.mOffersGridView = null;
    target.mSeekBar = null;
    target.mMaxPriceTextView = null;
    target.mMinPriceTextView = null;
    target.mRemarkTextView = null;

    // Called last, so the base fields are cleared after this class's own; a repeated call has
    // already failed at the check above.
    super.unbind();
  }
}
