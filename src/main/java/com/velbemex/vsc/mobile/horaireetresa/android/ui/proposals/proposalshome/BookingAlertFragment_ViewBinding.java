/*
 * Wires the booking alert layout to a BookingAlertFragment. It assigns five typed view fields plus
 * the ignore button, and attaches click handlers that call ignoreAlert and subscribeToAlert on the
 * fragment. unbind clears the fields and both click listeners, and can run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;

public class BookingAlertFragment_ViewBinding implements Unbinder {
  private BookingAlertFragment target;

  /**
   * The clickable views are held here so unbind can detach their listeners. The subscribe button
   * has no field in the fragment, so this is its only reference.
   */
  private View ignoreButtonView;

  private View subscribeButtonView;

  @UiThread
  public BookingAlertFragment_ViewBinding(final BookingAlertFragment target, View source) {
    this.target = target;

    target.odTextView = Utils.findRequiredViewAsType(source, R.id.booking_alert_travel_od, "field 'odTextView'", ODTextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.booking_alert_travel_date, "field 'dateView'", TextView.class);
    target.subscribeLabelView = Utils.findRequiredViewAsType(source, R.id.booking_alert_subscribe_label_text, "field 'subscribeLabelView'", TextView.class);
    target.alertImage = Utils.findRequiredViewAsType(source, R.id.booking_alert_card_image, "field 'alertImage'", ImageView.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.booking_alert_email_input, "field 'emailInputLayout'", TextInputLayout.class);
    View view;
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a Button and throws if it is not.
    view = Utils.findRequiredView(source, R.id.booking_alert_ignore_button, "field 'ignoreButton' and method 'ignoreAlert'");
    target.ignoreButton = Utils.castView(view, R.id.booking_alert_ignore_button, "field 'ignoreButton'", Button.class);
    ignoreButtonView = view;
    // DebouncingOnClickListener drops further clicks that arrive within the same frame as a
    // handled one, so a rapid double tap calls ignoreAlert once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ignoreAlert();
      }
    });
    view = Utils.findRequiredView(source, R.id.booking_alert_subscribe_button, "method 'subscribeToAlert'");
    subscribeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.subscribeToAlert();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingAlertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.odTextView = null;
    target.dateView = null;
    target.subscribeLabelView = null;
    target.alertImage = null;
    target.emailInputLayout = null;
    target.ignoreButton = null;

    // The anonymous handlers hold the fragment, so removing them stops a click after unbind from
    // reaching it.
    ignoreButtonView.setOnClickListener(null);
    ignoreButtonView = null;
    subscribeButtonView.setOnClickListener(null);
    subscribeButtonView = null;
  }
}
