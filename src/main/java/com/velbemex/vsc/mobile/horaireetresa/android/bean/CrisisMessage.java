/*
 * Holds a crisis label and detail link. The constructor is private, so outside this class
 * instances come only from the nested converter, which copies both values from a
 * CrisisDetailsResult.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.crisis.CrisisDetailsResult;

public class CrisisMessage {

    public String label;
    public String detailLink;

    private CrisisMessage(String label, String detailLink) {
        this.label = label;
        this.detailLink = detailLink;
    }

    public static class CreateFromCrisisDetailResult implements Adapters.Convert<CrisisDetailsResult, CrisisMessage> {

        @Override
        public CrisisMessage from(CrisisDetailsResult input) {
            // A null input throws NullPointerException.
            return new CrisisMessage(input.getLabel(), input.getDetailLink());
        }
    }
}
