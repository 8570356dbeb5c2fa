/*
 * Serializable holder of an hour string and a Frequency value, with no behaviour.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.Frequency;

import java.io.Serializable;

public class MobileJourneyDescription implements Serializable {
    private static final long serialVersionUID = 1L;
    public String hour;
    public Frequency frequency;
}
