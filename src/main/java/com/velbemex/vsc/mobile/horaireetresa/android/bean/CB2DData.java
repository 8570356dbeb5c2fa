/*
 * Carries, in public mutable fields with no logic, what one display needs: a bar code string, a
 * message resource id, a segment's origin, destination and departure date, after-sale ticket,
 * passenger and placement objects, a travel class, a watermark and a display mode.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersalePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersalePlacement;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTicketDetail;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;

import java.util.Date;

public class CB2DData {

    public String barCode;

    /**
     * An int, so it reads 0 until set, while every other field reads null.
     */
    public int messageResId;

    public String segmentOrigin;

    public String segmentDestination;

    public Date segmentDepartureDate;

    public AftersaleTicketDetail ticketDetail;

    public CB2DDisplayMode displayMode;

    public UserTravelClass travelClass;

    public AftersalePassenger passenger;

    public AftersalePlacement placement;

    public String watermark;

    public enum CB2DDisplayMode {
        FID,
        FID_NO_CCL,
        FID_CCL_NO_CB2D,
        FID_CCL_MISMATCH,
        FID_MARKET_LANG_NA,
        CB2D_IMAGE,
        CB2D_OUIGO_IMAGE,
        CB2D_OUIGO_IMAGE_NOT_FOUND,
        CB2D_IMAGE_NOT_FOUND,
        CB2D_TER_REGION_IMAGE,
        MESSAGE
    }
}
