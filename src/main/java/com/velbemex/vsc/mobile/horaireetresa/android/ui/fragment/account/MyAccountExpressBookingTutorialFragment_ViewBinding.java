/*
 * Binds five views of the tutorial screen into the fragment and drops them on unbind: a pager, its
 * page indicator, the validate and close buttons, and a learn-more text. The indicator is cast to
 * PageIndicator, an interface from the view pager indicator library, so any view that implements
 * it passes the cast.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.viewpagerindicator.PageIndicator;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountExpressBookingTutorialFragment_ViewBinding implements Unbinder {
  private MyAccountExpressBookingTutorialFragment target;

  public MyAccountExpressBookingTutorialFragment_ViewBinding(final MyAccountExpressBookingTutorialFragment target, View source) {
    this.target = target;
    View view;
    // Every lookup uses the shared R.id constants. A view missing from this layout fails here,
    // with the field name in the message.
    view = Utils.findRequiredView(source, R.id.validateButton, "field 'mValidateButton'");
    target.mValidateButton = Utils.castView(view, R.id.validateButton, "field 'mValidateButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = Utils.castView(view, R.id.pager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = Utils.castView(view, R.id.indicator, "field 'mIndicator'", PageIndicator.class);
    view = Utils.findRequiredView(source, R.id.button_close, "field 'mCloseButton'");
    target.mCloseButton = Utils.castView(view, R.id.button_close, "field 'mCloseButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.learn_more_textview, "field 'mLearnMoreTextView'");
    target.mLearnMoreTextView = Utils.castView(view, R.id.learn_more_textview, "field 'mLearnMoreTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAccountExpressBookingTutorialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that repeating unbind throws rather than nulling a second time.
    this.target = null;
    target.mValidateButton = null;
    target.mPager = null;
    target.mIndicator = null;
    target.mCloseButton = null;
    target.mLearnMoreTextView = null;
  }
}
