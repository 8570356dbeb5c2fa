/*
 * Binds the booking alert screen onto BookingAlertFragment: six fields by id, plus click handlers
 * that call ignoreAlert and subscribeToAlert. The two clickable views are kept in their own fields
 * so that unbind can remove their listeners after nulling the fragment's fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;

public class BookingAlertFragment_ViewBinding implements Unbinder {
  private BookingAlertFragment target;

  /**
   * The views that carry click listeners, held until unbind removes the listeners.
   */
  private View view2131755762;

  private View view2131755761;

  public BookingAlertFragment_ViewBinding(final BookingAlertFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131755758, "field 'labelSuscribeView'");
    target.labelSuscribeView = Utils.castView(view, 2131755758, "field 'labelSuscribeView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131755757, "field 'dateView'");
    target.dateView = Utils.castView(view, 2131755757, "field 'dateView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131755759, "field 'emailInputLayout'");
    target.emailInputLayout = Utils.castView(view, 2131755759, "field 'emailInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131755756, "field 'odTextView'");
    target.odTextView = Utils.castView(view, 2131755756, "field 'odTextView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView.class);
    view = Utils.findRequiredView(source, 2131755752, "field 'alertImage'");
    target.alertImage = Utils.castView(view, 2131755752, "field 'alertImage'", android.widget.ImageView.class);
    // One view serves both as the ignoreButton field and as the ignoreAlert trigger, so the
    // lookup's description names both.
    view = Utils.findRequiredView(source, 2131755762, "field 'ignoreButton' and method 'ignoreAlert'");
    target.ignoreButton = Utils.castView(view, 2131755762, "field 'ignoreButton'", android.widget.Button.class);
    view2131755762 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls ignoreAlert once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.ignoreAlert();
      }
    });
    // The subscribe view gets only a click handler and no field on the fragment, and its class is
    // never checked.
    view = Utils.findRequiredView(source, 2131755761, "method 'subscribeToAlert'");
    view2131755761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.subscribeToAlert();
      }
    });
  }

  @Override
  public void unbind() {
    BookingAlertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.labelSuscribeView = null;
    target.dateView = null;
    target.emailInputLayout = null;
    target.odTextView = null;
    target.alertImage = null;
    target.ignoreButton = null;

    // The listeners are removed so that the views no longer hold the anonymous listeners, which
    // reach the fragment through target.
    view2131755762.setOnClickListener(null);
    view2131755762 = null;
    view2131755761.setOnClickListener(null);
    view2131755761 = null;
  }
}
