/*
 * Chooses which booking-card subclass to build from the runtime type of the wrapped traveler data.
 * The checks run in order: Companion and User both give a CompanionBookingView, and Pet gives a
 * PetBookingView. Any other data falls through to its profile's passenger type, where HUMAN gives
 * a TravelerBookingView and every other type gives an AnimalBookingView.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.app.Activity;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.TravelerCoverFlowAdapter;

public class TravelerBookingViewFactory {

	public static AbstractTravelerBookingView getView(Activity context, TravelerCoverFlowAdapter.TravelerWrapper traveler,
			int passengerNumber, boolean trashVisibility) {
		AbstractTravelerBookingView travView;
		if (traveler.getData() instanceof Companion) {
			travView = new CompanionBookingView(context, traveler, passengerNumber,
					trashVisibility);
		} else if (traveler.getData() instanceof User) {
			travView = new CompanionBookingView(context, traveler, passengerNumber,
					trashVisibility);
		} else if (traveler.getData() instanceof Pet) {
			travView = new PetBookingView(context, traveler, passengerNumber, trashVisibility);
		} else if (traveler.getData().profile.passengerType.equals(PassengerType.HUMAN)) {
			travView = new TravelerBookingView(context, traveler, passengerNumber, trashVisibility);
		} else {
			travView = new AnimalBookingView(context, traveler, passengerNumber, trashVisibility);
		}
		return travView;
	}
}
