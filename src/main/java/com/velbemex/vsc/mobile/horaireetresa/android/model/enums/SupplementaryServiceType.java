/*
 * Describes each supplementary service by the Android resource ids it displays: icons, label,
 * note, title, information, warnings, a plural and a unit-price string, plus a help context. A 0
 * id marks a slot the service has no resource for, so HBAG and SBAG carry only icons, labels and
 * notes, and PET only icons and a label. The values are exposed as public final fields set once by
 * the constructor.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import app.aftersale.rules.HelpUrlBuilder;

public enum SupplementaryServiceType {
    HBAG(R.drawable.ic_ouigo_services_handbag,
            R.drawable.ic_ouigo_services_handbag,
            R.string.ouigo_services_handbag_title_1,
            R.string.ouigo_services_handbag_title_2,
            0,
            0,
            0,
            0,
            0,
            0,
            HelpUrlBuilder.HelpContext.OUIGO_BAG),

    SBAG(R.drawable.ic_ouigo_services_smallbag,
            R.drawable.ic_ouigo_services_smallbag,
            R.string.ouigo_services_smallbag_title_1,
            R.string.ouigo_services_smallbag_title_2,
            0,
            0,
            0,
            0,
            0,
            0,
            HelpUrlBuilder.HelpContext.OUIGO_SMALL_BAG),

    /**
     * The only constant with all ten resource slots filled; it shares its help context with HBAG.
     */
    BAG(R.drawable.ic_ouigo_services_optional_handbag,
            R.drawable.ic_ouigo_services_optional_handbag,
            R.string.ouigo_services_bigbag_title_1,
            R.string.ouigo_services_bigbag_title_2,
            R.string.baggageservice_title,
            R.string.baggageservice_info,
            R.string.ouigo_services_warning_1,
            R.string.ouigo_services_warning_2,
            R.plurals.baggageservice,
            R.string.baggageservice_remain_top_edito_unit_price,
            HelpUrlBuilder.HelpContext.OUIGO_BAG),

    SMS(R.drawable.ic_ouigo_services_sms,
            R.drawable.ic_ouigo_services_sms,
            R.string.basket_ouigo_option_sms,
            R.string.ouigo_services_sms_title_2,
            R.string.infosmsservice_title,
            R.string.infosmsservice_edito,
            0,
            0,
            R.plurals.smsservice,
            R.string.infosmsservice_remain_top_edito_unit_price,
            HelpUrlBuilder.HelpContext.OUIGO_SMS) {
        @Override
        public boolean isGlobalService() {
            return false;
        }
    },

    PET(R.drawable.ic_ouigo_services_optional_pet,
            R.drawable.ic_ouigo_services_optional_pet,
            R.string.basket_ouigo_option_pet,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            HelpUrlBuilder.HelpContext.OUIGO_ANIM)
    ;

    public final int iconResId, labelResId, noteResId, titleId, informationId, warningId, warningContentId, pluralsId;
    public final int priceEditoId;
    public final int iconTimelineResId;
    public final HelpUrlBuilder.HelpContext helpType;


    /**
     * Arguments arrive in a different order from the field declarations: the second is the
     * timeline icon and the third the label, so a new constant must follow the parameter list, not
     * the field list. Every constant passes the same drawable for both icons.
     */
    SupplementaryServiceType(int iconResId, int iconTimelineResId, int labelResId, int noteResId, int titleId, int informationId, int warningId, int warningContentId, int pluralsId, int priceEditoId, HelpUrlBuilder.HelpContext typeHelp) {
        this.iconResId = iconResId;
        this.labelResId = labelResId;
        this.noteResId = noteResId;
        this.titleId = titleId;
        this.informationId = informationId;
        this.warningId = warningId;
        this.warningContentId = warningContentId;
        this.pluralsId = pluralsId;
        this.priceEditoId = priceEditoId;
        this.iconTimelineResId = iconTimelineResId;
        this.helpType = typeHelp;
    }


    /**
     * Every constant answers false; SMS overrides the method with the same result.
     */
    public boolean isGlobalService() {
        return false;
    }
}
