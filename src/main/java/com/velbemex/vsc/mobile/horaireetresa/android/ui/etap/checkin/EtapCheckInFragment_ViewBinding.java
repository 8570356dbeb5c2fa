/*
 * Fills every bound view field of the check-in fragment from its inflated layout, and unbind sets
 * them back to null. The fragment's null checks, such as the ones on mValidateButton and
 * mNumberOfValidPassengerTextView, rely on this clearing to skip work once the views are gone.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MarkerMessageView;

public class EtapCheckInFragment_ViewBinding implements Unbinder {
  private EtapCheckInFragment target;

  @UiThread
  public EtapCheckInFragment_ViewBinding(EtapCheckInFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change surfaces here rather than later.
    target.mCheckInDescription = Utils.findRequiredViewAsType(source, R.id.etap_check_in_description, "field 'mCheckInDescription'", TextView.class);
    target.mNumberOfValidPassengerTextView = Utils.findRequiredViewAsType(source, R.id.etap_check_in_nb_valid_passenger, "field 'mNumberOfValidPassengerTextView'", TextView.class);
    target.mNumberOfValidToddlersTextView = Utils.findRequiredViewAsType(source, R.id.etap_check_in_nb_valid_toddlers, "field 'mNumberOfValidToddlersTextView'", TextView.class);
    target.mPassengerInfoList = Utils.findRequiredViewAsType(source, R.id.etap_check_in_passenger_info_list, "field 'mPassengerInfoList'", RecyclerView.class);
    target.mToddlerInfoList = Utils.findRequiredViewAsType(source, R.id.etap_check_in_toddler_info_list, "field 'mToddlerInfoList'", RecyclerView.class);
    target.mAddToddlerCard = Utils.findRequiredViewAsType(source, R.id.etap_check_in_add_toddler_card, "field 'mAddToddlerCard'", CardView.class);
    target.mAddNewToddlerButton = Utils.findRequiredViewAsType(source, R.id.etap_check_in_add_new_toddler_button, "field 'mAddNewToddlerButton'", TextView.class);
    target.mMaxToddlerReachedText = Utils.findRequiredViewAsType(source, R.id.etap_maximum_toddler_reached_warning, "field 'mMaxToddlerReachedText'", MarkerMessageView.class);
    target.mToddlersForm = Utils.findRequiredViewAsType(source, R.id.etap_check_in_toddler_form, "field 'mToddlersForm'", ViewGroup.class);
    target.mValidateButton = Utils.findRequiredViewAsType(source, R.id.etap_check_in_button, "field 'mValidateButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EtapCheckInFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the references to destroyed views and makes the fragment's null
    // checks hold after unbinding.
    target.mCheckInDescription = null;
    target.mNumberOfValidPassengerTextView = null;
    target.mNumberOfValidToddlersTextView = null;
    target.mPassengerInfoList = null;
    target.mToddlerInfoList = null;
    target.mAddToddlerCard = null;
    target.mAddNewToddlerButton = null;
    target.mMaxToddlerReachedText = null;
    target.mToddlersForm = null;
    target.mValidateButton = null;
  }
}
