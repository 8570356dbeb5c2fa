/*
 * Holds the fare details of one segment: fare code, cos and its level, fare condition, fare
 * sequence, specific rule and passenger type. The nested converter copies each string field
 * one-to-one from a client Quotation and turns the fare condition into a TelroNoFareCondition
 * through its own converter. There are no setters, so the converter is the only shown writer.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.telrono.Quotation;

import java.io.Serializable;

public class TelroNoQuotation implements Serializable {
    private static final long serialVersionUID = 1L;

    private String fareCode;
    private String cos;
    private String cosLevel;
    private TelroNoFareCondition fareCondition;
    private String fareSequence;
    private String fareSpecificRule;
    private String passengerType;

    public String getCos() {
        return cos;
    }

    public String getCosLevel() {
        return cosLevel;
    }

    public String getFareCode() {
        return fareCode;
    }

    public TelroNoFareCondition getFareCondition() {
        return fareCondition;
    }

    public String getFareSequence() {
        return fareSequence;
    }

    public String getFareSpecificRule() {
        return fareSpecificRule;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public static class CreateQuotationFromQuotation implements Adapters.Convert<Quotation, TelroNoQuotation> {
        /**
         * One fare-condition converter is created per quotation converter and reused for every
         * quotation it converts.
         */
        TelroNoFareCondition.CreateFareConditionFromFareCondition convertFareCondition =
                new TelroNoFareCondition.CreateFareConditionFromFareCondition();

        @Override
        public TelroNoQuotation from(Quotation source) {
            final TelroNoQuotation quotation = new TelroNoQuotation();
            quotation.fareCode = source.getFareCode();
            quotation.cos = source.getCos();
            quotation.cosLevel = source.getCosLevel();
            // This calls the converter directly rather than through Adapters.from, so the source
            // fare condition is handed over exactly as the Quotation returns it.
            quotation.fareCondition =
                    convertFareCondition.from(source.getFareCondition());
            quotation.fareSequence = source.getFareSequence();
            quotation.fareSpecificRule = source.getFareSpecificRule();
            quotation.passengerType = source.getPassengerType();
            return quotation;
        }
    }
}
