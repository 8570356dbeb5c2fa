/*
 * Lists supplementary services and binds each one to Android resources: three icons (normal,
 * disabled, small), a label, optional note, title, information, warning, plurals and unit-price
 * texts, and a help page type. A slot set to 0 holds no resource, because 0 is never a valid
 * Android resource id; code that reads a slot must check for 0 before looking it up. HBAG, for
 * instance, has a label and note but no title, information, warning, plurals or price text. BAG
 * and BENF share icons, title, texts and help type, and differ only in label and price text.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;

public enum SupplementaryServiceType {

    HBAG(R.drawable.ic_hand_bag, R.drawable.ic_hand_bag_off, R.drawable.ic_hand_bag_small,
            R.string.basket_ouigo_option_hand_bag, R.string.basket_ouigo_option_hand_bag_default_note,
            0, 0, 0, 0,
            0, HelpURLHelper.HelpType.OUIGO_BAG),

    ANIM(R.drawable.ic_big_pet, R.drawable.ic_big_pet_off, R.drawable.ic_big_pet_small,
            R.string.basket_ouigo_option_pet, R.string.basket_ouigo_option_pet_note,
            R.string.petservice_title, R.string.petservice_info,
            0, R.plurals.petservice,
            R.string.petservice_remain_top_edito_unit_price, HelpURLHelper.HelpType.OUIGO_ANIM),

    BAG(R.drawable.ic_bag, R.drawable.ic_bag_off, R.drawable.ic_bag_small,
            R.string.basket_ouigo_option_bag, 0, R.string.baggageservice_title,
            R.string.baggageservice_info, R.string.baggageservice_info_warning,
            R.plurals.baggageservice, R.string.baggageservice_remain_top_edito_unit_price,HelpURLHelper.HelpType.OUIGO_BAG),

    PRIS(R.drawable.ic_socket, R.drawable.ic_socket_off, R.drawable.ic_socket_small,
            R.string.basket_ouigo_option_socket, 0, R.string.socketservice_title,
            R.string.socketservice_edito_info, 0,R.plurals.socketservice,
            R.string.soket_service_remain_top_edito_unit_price,
            HelpURLHelper.HelpType.OUIGO_PRIS),

    POUS(R.drawable.ic_pushchair, R.drawable.ic_pushchair_off, R.drawable.ic_pushchair_small,
            R.string.basket_ouigo_option_push_chair, 0, R.string.pushchairservice_title,
            0, R.string.pushchairservice_info_warning,
            R.plurals.pushchairservice, 0,
            HelpURLHelper.HelpType.OUIGO_POUS),

    SMS(R.drawable.ic_sms, R.drawable.ic_sms_off, R.drawable.ic_sms_small,
            R.string.basket_ouigo_option_sms, 0, R.string.infosmsservice_title,
            R.string.infosmsservice_edito,
            0, R.plurals.smsservice,
            R.string.infosmsservice_remain_top_edito_unit_price,
            HelpURLHelper.HelpType.OUIGO_SMS) {

        // SMS overrides isGlobalService but returns the same false as the base method, so the
        // override does not change the result.
        @Override
        public boolean isGlobalService() {
            return false;
        }
    },

    UFR(R.drawable.ic_wheelchair, R.drawable.ic_wheelchair_off, R.drawable.ic_wheelchair_small,
            R.string.basket_ouigo_option_wheel_chair, 0, R.string.wheelchairservice_title,
            R.string.wheelchairservice_info, 0,
            R.plurals.wheelchairservice, 0,
            HelpURLHelper.HelpType.OUIGO_UFR),

    BENF(R.drawable.ic_bag, R.drawable.ic_bag_off, R.drawable.ic_bag_small,
            R.string.basket_ouigo_option_child_bag, 0, R.string.baggageservice_title,
            R.string.baggageservice_info, R.string.baggageservice_info_warning,
            R.plurals.baggageservice, 0,
            HelpURLHelper.HelpType.OUIGO_BAG);



    public final int iconResId;
    public final int iconDisabledResId;
    public final int iconSmallResId;
    public final int labelResId;
    public final int noteResId;
    public final int titleId;
    public final int informationId;
    public final int warningId;
    public final int pluralsId;
    public final int priceEditoId;
    public final HelpURLHelper.HelpType helpType;

    /**
     * Eleven positional arguments, seven of them int text ids in a row after the label; a value
     * shifted by one slot still compiles, since all are ints, but shows the wrong text.
     */
    SupplementaryServiceType(int iconResId, int iconDisabledResId, int iconSmallResId,
                             int labelResId, int noteResId, int titleId,
                             int informationId, int warningId, int pluralsId, int priceEditoId,
                             HelpURLHelper.HelpType helpType) {
        this.iconResId = iconResId;
        this.iconDisabledResId = iconDisabledResId;
        this.iconSmallResId = iconSmallResId;
        this.labelResId = labelResId;
        this.noteResId = noteResId;
        this.titleId = titleId;
        this.informationId = informationId;
        this.warningId = warningId;
        this.pluralsId = pluralsId;
        this.priceEditoId = priceEditoId;
        this.helpType = helpType;
    }

    /**
     * Base answer for every constant without an override; changing it here changes all constants
     * except SMS.
     */
    public boolean isGlobalService() {
        return false;
    }
}
