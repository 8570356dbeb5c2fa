/*
 * Serializable app-side option that keeps only an end date; CreateFromOption copies that single
 * date from the client's Option and reads nothing else from it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.Date;

public class Option implements Serializable {
    private static final long serialVersionUID = 1L;

    public Date endDate;

    public static class CreateFromOption implements Adapters.Convert<com.velbemex.resaclient.common.Option, Option> {
        @Override
        public Option from(com.velbemex.resaclient.common.Option option) {
            final Option mobileOption = new Option();
            mobileOption.endDate = option.getEndDate();
            return mobileOption;
        }
    }
}
