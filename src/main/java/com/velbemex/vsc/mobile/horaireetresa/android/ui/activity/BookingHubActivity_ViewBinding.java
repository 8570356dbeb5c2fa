/*
 * Binds the frieze image and main text views of BookingHubActivity from a root view and clears
 * them on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BookingHubActivity_ViewBinding implements Unbinder {
  private BookingHubActivity target;

  @UiThread
  public BookingHubActivity_ViewBinding(BookingHubActivity target, View source) {
    this.target = target;

    // Both views are required; a missing id or a view of another type makes binding fail with this
    // field name.
    target.mFriezeImageView = Utils.findRequiredViewAsType(source, R.id.booking_hub_frieze, "field 'mFriezeImageView'", ImageView.class);
    target.mMainTextView = Utils.findRequiredViewAsType(source, R.id.booking_hub_text, "field 'mMainTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingHubActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriezeImageView = null;
    target.mMainTextView = null;
  }
}
