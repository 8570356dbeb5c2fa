/*
 * Binds the fragment's view fields to views found by id in the inflated layout and clears them
 * again on unbind. The constructor runs once for each ButterKnife.bind call made in onCreateView.
 * findRequiredView and findRequiredViewAsType fail when a view is absent or of another type, and
 * they name the field in the message. unbind sets every field to null so the fragment keeps no old
 * views after its view goes away.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.IconMessageView;

public class AddNewTicketFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; used to detect a repeated unbind.
   */
  private AddNewTicketFragment target;

  @UiThread
  public AddNewTicketFragment_ViewBinding(AddNewTicketFragment target, View source) {
    this.target = target;

    // Each string names the field for the error message raised if the id is missing from the
    // layout.
    target.mPnrTextInputLayout = Utils.findRequiredViewAsType(source, R.id.addnewticket_pnr_input, "field 'mPnrTextInputLayout'", TextInputLayout.class);
    target.mRefNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.addnewticket_name_input, "field 'mRefNameTextInputLayout'", TextInputLayout.class);
    target.mTrainNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.addnewticket_train_number_input, "field 'mTrainNumberTextInputLayout'", TextInputLayout.class);
    target.mDepartureDateEdit = Utils.findRequiredViewAsType(source, R.id.addnewticket_journey_date, "field 'mDepartureDateEdit'", EditText.class);
    target.mModeByName = Utils.findRequiredViewAsType(source, R.id.addnewticket_byname, "field 'mModeByName'", RadioButton.class);
    target.mModeByTrainNumber = Utils.findRequiredViewAsType(source, R.id.addnewticket_bytrainnumber, "field 'mModeByTrainNumber'", RadioButton.class);
    // The container fields are plain View, so they are looked up without a type check.
    target.mAddTicketByTrainNumberView = Utils.findRequiredView(source, R.id.addnewticket_bytrainnumber_container, "field 'mAddTicketByTrainNumberView'");
    target.mAddTicketByTrainNumberButton = Utils.findRequiredViewAsType(source, R.id.addnewticket_bytrainnumber_button_add, "field 'mAddTicketByTrainNumberButton'", Button.class);
    target.mAddTicketByNameView = Utils.findRequiredView(source, R.id.addnewticket_byname_container, "field 'mAddTicketByNameView'");
    target.mAddTicketByNameButton = Utils.findRequiredViewAsType(source, R.id.addnewticket_byname_button_add, "field 'mAddTicketByNameButton'", Button.class);
    target.mScanBarcodeButton = Utils.findRequiredViewAsType(source, R.id.addnewticket_scan_barcode, "field 'mScanBarcodeButton'", Button.class);
    target.mAddTicketStationCanalTextView = Utils.findRequiredViewAsType(source, R.id.addnewticket_station_canal_msg, "field 'mAddTicketStationCanalTextView'", IconMessageView.class);
    target.mAddTicketWebCanalTextView = Utils.findRequiredViewAsType(source, R.id.addnewticket_web_canal_msg, "field 'mAddTicketWebCanalTextView'", IconMessageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewTicketFragment target = this.target;
    // target is copied to a local and nulled before the fields are cleared, so a second unbind
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, fragment code that touches these fields sees null, which is why
    // onSaveInstanceState checks mDepartureDateEdit first.
    target.mPnrTextInputLayout = null;
    target.mRefNameTextInputLayout = null;
    target.mTrainNumberTextInputLayout = null;
    target.mDepartureDateEdit = null;
    target.mModeByName = null;
    target.mModeByTrainNumber = null;
    target.mAddTicketByTrainNumberView = null;
    target.mAddTicketByTrainNumberButton = null;
    target.mAddTicketByNameView = null;
    target.mAddTicketByNameButton = null;
    target.mScanBarcodeButton = null;
    target.mAddTicketStationCanalTextView = null;
    target.mAddTicketWebCanalTextView = null;
  }
}
