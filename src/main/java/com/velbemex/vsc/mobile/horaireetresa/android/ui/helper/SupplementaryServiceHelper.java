/*
 * Chooses the fragment screen for one supplementary service from the name of its code. Five codes
 * share the personal-objects screen, while SMS and PRIS each get their own. Any other code yields
 * null, so callers must handle a null fragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

import android.support.v4.app.Fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.supplementaryservice.InfoSmsServiceFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.supplementaryservice.PersonalObjectsSupplementaryServiceFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.supplementaryservice.SocketServiceFragment;

public class SupplementaryServiceHelper {

    /**
     * shouldShowValidateButton is passed unchanged to whichever newInstance factory is selected.
     */
    public static Fragment getFragment(MobileTravelSupplementaryServiceAssociation supplementaryService, boolean shouldShowValidateButton) {

        Fragment fragment = null;
        // A null code makes this switch throw NullPointerException. The code is the model.enums type; the legacy
        // screens are chosen by its name.
        switch (supplementaryService.getCode().name()) {
            // These labels fall through, so a code named BAG, for example, reaches the
            // personal-objects factory just like ANIM.
            case "ANIM":
            case "UFR":
            case "POUS":
            case "BAG":
            case "BENF":
                fragment = PersonalObjectsSupplementaryServiceFragment.newInstance(supplementaryService, shouldShowValidateButton);
                break;

            case "SMS":
                fragment = InfoSmsServiceFragment.newInstance(supplementaryService, shouldShowValidateButton);
                break;

            case "PRIS":
                fragment = SocketServiceFragment.newInstance(supplementaryService, shouldShowValidateButton);
                break;
        }

        // Still null when the name matches no case, because the switch has no default branch.
        return fragment;
    }

}
