package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;

/**
 * Binds each view by id to its field and wires clicks on the two buttons. Every view is required,
 * so a layout lacking one fails when binding.
 */
public class BookingAlertFragment$$ViewBinder<T extends BookingAlertFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755758, "field 'labelSuscribeView'");
    target.labelSuscribeView = finder.castView(view, 2131755758, "field 'labelSuscribeView'");
    view = finder.findRequiredView(source, 2131755757, "field 'dateView'");
    target.dateView = finder.castView(view, 2131755757, "field 'dateView'");
    view = finder.findRequiredView(source, 2131755759, "field 'emailInputLayout'");
    target.emailInputLayout = finder.castView(view, 2131755759, "field 'emailInputLayout'");
    view = finder.findRequiredView(source, 2131755756, "field 'odTextView'");
    target.odTextView = finder.castView(view, 2131755756, "field 'odTextView'");
    view = finder.findRequiredView(source, 2131755752, "field 'alertImage'");
    target.alertImage = finder.castView(view, 2131755752, "field 'alertImage'");
    view = finder.findRequiredView(source, 2131755762, "field 'ignoreButton' and method 'ignoreAlert'");
    target.ignoreButton = finder.castView(view, 2131755762, "field 'ignoreButton'");
    // The debouncing listener drops clicks that follow too quickly, so a burst of taps calls
    // ignoreAlert once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.ignoreAlert();
      }
    });
    // The subscribe button has no field; only its click is wired.
    view = finder.findRequiredView(source, 2131755761, "method 'subscribeToAlert'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.subscribeToAlert();
      }
    });
  }

  /**
   * Clears the view fields so the fragment holds no views after unbinding. The click listeners
   * stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.labelSuscribeView = null;
    target.dateView = null;
    target.emailInputLayout = null;
    target.odTextView = null;
    target.alertImage = null;
    target.ignoreButton = null;
  }
}
