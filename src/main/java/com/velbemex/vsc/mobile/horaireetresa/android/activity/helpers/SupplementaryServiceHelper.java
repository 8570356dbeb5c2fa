package com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers;

import android.support.v4.app.Fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.supplementaryservice.InfoSmsServiceFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.supplementaryservice.PersonalObjectsSupplementaryServiceFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.supplementaryservice.SocketServiceFragment;

public class SupplementaryServiceHelper {
	
	/**
	 * Codes not listed here give a null fragment, so callers must check for null. A null code
	 * makes the switch throw NullPointerException. The code is the model.enums type; the
	 * screens are chosen by its name.
	 */
	public static Fragment getFragment(MobileTravelSupplementaryServiceAssociation travelSupplementaryService, boolean showValidateButton) {
		Fragment fragment;
		switch (travelSupplementaryService.getCode().name()) {
			// These codes all share the personal-objects fragment. A new code needs its own case
			// here or it falls through to null.
			case "ANIM":
			case "UFR":
			case "POUS":
			case "BAG":
			case "BENF":
				fragment = PersonalObjectsSupplementaryServiceFragment.newInstance(travelSupplementaryService, showValidateButton);
				break;
			case "SMS":
				fragment = InfoSmsServiceFragment.newInstance(travelSupplementaryService, showValidateButton);
				break;
			case "PRIS":
				fragment = SocketServiceFragment.newInstance(travelSupplementaryService, showValidateButton);
				break;		
			default:
				fragment = null;
				break;
		}
		return fragment;
	}

}
