package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.viewpagerindicator.PageIndicator;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds the tutorial's five views. All are required, so a missing id fails at bind time.
 */
public class MyAccountExpressBookingTutorialFragment$$ViewBinder<T extends MyAccountExpressBookingTutorialFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.validateButton, "field 'mValidateButton'");
    target.mValidateButton = finder.<Button>castView(view, R.id.validateButton, "field 'mValidateButton'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = finder.<ViewPager>castView(view, R.id.pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    // PageIndicator is an interface, so the cast only checks that the view implements it.
    target.mIndicator = finder.<PageIndicator>castView(view, R.id.indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.button_close, "field 'mCloseButton'");
    target.mCloseButton = finder.<Button>castView(view, R.id.button_close, "field 'mCloseButton'");
    view = finder.findRequiredView(source, R.id.learn_more_textview, "field 'mLearnMoreTextView'");
    target.mLearnMoreTextView = finder.<TextView>castView(view, R.id.learn_more_textview, "field 'mLearnMoreTextView'");
  }

  /**
   * Clears every bound view so the fragment holds no references to a destroyed view hierarchy.
   */
  @Override public void unbind(T target) {
    target.mValidateButton = null;
    target.mPager = null;
    target.mIndicator = null;
    target.mCloseButton = null;
    target.mLearnMoreTextView = null;
  }
}
