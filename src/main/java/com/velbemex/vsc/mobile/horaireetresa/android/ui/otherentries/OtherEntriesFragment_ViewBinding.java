/*
 * Fills and clears the view fields of OtherEntriesFragment. The constructor looks each field's
 * view up by id under the given root, and unbind sets them to null again so the fragment stops
 * holding the views.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.otherentries;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class OtherEntriesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private OtherEntriesFragment target;

  @UiThread
  public OtherEntriesFragment_ViewBinding(OtherEntriesFragment target, View source) {
    this.target = target;

    // findRequiredView fails if the id is missing under source; the quoted field name identifies
    // which binding failed.
    target.mCardAndSub = Utils.findRequiredView(source, R.id.other_entries_card_and_subscription, "field 'mCardAndSub'");
    target.mTGVMax = Utils.findRequiredView(source, R.id.other_entries_tgvmax, "field 'mTGVMax'");
    target.mBestOffersCalendar = Utils.findRequiredView(source, R.id.other_entries_best_offers_calendar, "field 'mBestOffersCalendar'");
    target.mBusBooking = Utils.findRequiredView(source, R.id.other_entries_bus_booking, "field 'mBusBooking'");
    target.mRentACar = Utils.findRequiredView(source, R.id.other_entries_services_rent_a_car, "field 'mRentACar'");
    target.mHotel = Utils.findRequiredView(source, R.id.other_entries_services_hotel, "field 'mHotel'");
    target.mIdcab = Utils.findRequiredView(source, R.id.other_entries_myservices_idcab, "field 'mIdcab'");
    target.mBagageADom = Utils.findRequiredView(source, R.id.other_entries_myservices_bagageadom, "field 'mBagageADom'");
    target.mAutoTrain = Utils.findRequiredView(source, R.id.other_entries_auto_train, "field 'mAutoTrain'");
    target.mAppliParam = Utils.findRequiredView(source, R.id.other_entries_application_parameters, "field 'mAppliParam'");
    target.mAppliServicesPMR = Utils.findRequiredView(source, R.id.other_entries_application_services_pmr, "field 'mAppliServicesPMR'");
    target.mAppliServicesG30 = Utils.findRequiredView(source, R.id.other_entries_application_services_g30, "field 'mAppliServicesG30'");
    target.mUICatalog = Utils.findRequiredView(source, R.id.other_entries_ui_catalog, "field 'mUICatalog'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherEntriesFragment target = this.target;
    // A second call to unbind is rejected with an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the bindings count as cleared even partway through.
    this.target = null;

    // Every field set in the constructor is set back to null here, so the views can be released
    // while the fragment lives on.
    target.mCardAndSub = null;
    target.mTGVMax = null;
    target.mBestOffersCalendar = null;
    target.mBusBooking = null;
    target.mRentACar = null;
    target.mHotel = null;
    target.mIdcab = null;
    target.mBagageADom = null;
    target.mAutoTrain = null;
    target.mAppliParam = null;
    target.mAppliServicesPMR = null;
    target.mAppliServicesG30 = null;
    target.mUICatalog = null;
  }
}
