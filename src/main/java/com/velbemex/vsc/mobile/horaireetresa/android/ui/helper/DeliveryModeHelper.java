/*
 * Maps a DeliveryMode to Android resource ids: a title or detail string with
 * getDeliveryModeStrIdFor and a small icon with getDeliveryModeIconIdFor. Several modes share
 * resources, such as the three EAD variants. Any constant not listed in a switch yields 0 and is
 * logged to Crashlytics, so callers must treat 0 as "no resource".
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

import com.crashlytics.android.Crashlytics;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

public class DeliveryModeHelper {

    /**
     * Get the string id describing a delivery mode
     *
     * @param selectedDM the delivery mode
     * @param isIcon true for the title (ic) string, otherwise the detail (tv) string
     * @return the string id, or 0 if the delivery mode is unknown
     */
    public static int getDeliveryModeStrIdFor(DeliveryMode selectedDM, boolean isIcon) {
        int iStringId = 0;
        // Switching on a null enum throws NullPointerException, so selectedDM must not be null.
        switch (selectedDM) {
            case OPTION:
                iStringId = isIcon ? R.string.ic_details_option : R.string.tv_details_option;
                break;
            case TOD:
                iStringId = isIcon ? R.string.ic_details_tod_1 : R.string.tv_details_mobile_tod;
                break;
            case BLS:
                iStringId = isIcon ? R.string.ic_details_dr_bls : R.string.tv_details_mobile_bls;
                break;
            case EAD:
            // EAD, EADU and EADI fall through to the same pair of strings.
            case EADU:
            case EADI:
                iStringId = isIcon ? R.string.ic_details_ead : R.string.tv_details_mobile_ead;
                break;
            case IAD:
                iStringId = isIcon ? R.string.ic_details_iad : R.string.tv_details_mobile_iad;
                break;
            case ELT:
                // ELT has its own title string but uses the same detail string as IAD.
                iStringId = isIcon ? R.string.ic_details_elt : R.string.tv_details_mobile_iad;
                break;
            case TKL:
                iStringId = isIcon ? R.string.ic_details_tkl_1 : R.string.tv_details_mobile_tkl;
                break;
            case TKD:
                iStringId = isIcon ? R.string.ic_details_tkd : R.string.tv_details_mobile_tkd;
                break;
            case PAH:
                iStringId = isIcon ? R.string.ic_details_paper_at_home : R.string.tv_details_mobile_paper_at_home;
                break;
            case REC:
                iStringId = isIcon ? R.string.ic_details_rec : R.string.tv_details_mobile_rec;
                break;
            case DIGITAL:
                iStringId = isIcon ? R.string.ic_details_digital : R.string.tv_details_mobile_digital;
                break;
            // Reached for any DeliveryMode not listed above; iStringId is still 0 here, so the log
            // always shows 0 rather than the mode.
            default:
                Crashlytics.log("Unknown deliverymode : " + iStringId + " ; (app did not crash but display is undefined)");
                break;
        }
        return iStringId;
    }

    /**
     * Same null precondition and 0 fallback as getDeliveryModeStrIdFor.
     */
    public static int getDeliveryModeIconIdFor(DeliveryMode selectedDM) {
        int iIconId = 0;
        switch (selectedDM) {
            case OPTION:
                iIconId = R.drawable.icon_small_option;
                break;
            case TOD:
            // REC shares the TOD icon even though its strings differ.
            case REC:
                iIconId = R.drawable.icon_small_tod;
                break;
            case BLS:
                iIconId = R.drawable.icon_small_bls;
                break;
            case EAD:
            case EADU:
            case EADI:
                iIconId = R.drawable.icon_small_ead;
                break;
            case IAD:
                iIconId = R.drawable.icon_small_iad;
                break;
            case ELT:
            // These five ticket-style modes all use the generic ticket icon.
            case TKL:
            case TKD:
            case PAH:
            case DIGITAL:
                iIconId = R.drawable.icon_small_billet;
                break;
            default:
                Crashlytics.log("Unknown deliverymode : " + iIconId + " ; (app did not crash but display is undefined)");
                break;
        }
        return iIconId;
    }
}
