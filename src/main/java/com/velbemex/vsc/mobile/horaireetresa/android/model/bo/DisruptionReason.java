/*
 * DisruptionReason holds a reason code and its description. It has one converter per source type
 * (core model and reservation client), and both copy the same two fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class DisruptionReason implements Serializable {
    private static final long serialVersionUID = 1L;

    public String code;
    public String description;

    /**
     * Used by Disruption.CreateFromModel for each core model reason.
     */
    public static class ConvertFromModelReason implements Adapters.Convert<com.velbemex.core.model.common.DisruptionReason, DisruptionReason> {

        @Override
        public DisruptionReason from(com.velbemex.core.model.common.DisruptionReason from) {
            DisruptionReason to = new DisruptionReason();

            to.code = from.getCode();
            to.description = from.getDescription();

            return to;
        }
    }
    /**
     * Used by Disruption.CreateFromDisruption for each reservation-client reason.
     */
    public static class ConvertFromDisruptionReason implements Adapters.Convert<com.velbemex.resaclient.common.DisruptionReason, DisruptionReason> {

        @Override
        public DisruptionReason from(com.velbemex.resaclient.common.DisruptionReason from) {
            DisruptionReason to = new DisruptionReason();

            to.code = from.getCode();
            to.description = from.getDescription();

            return to;
        }
    }

}
