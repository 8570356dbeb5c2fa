/*
 * Serializable fare quotation tied to a passenger type and a segment, built from the proposals
 * Quotation by CreateFromQuotation as a flat field copy.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.proposals.Quotation;

import java.io.Serializable;

public class MobileProposalQuotation implements Serializable {

    private static final long serialVersionUID = 1L;

    public String classOfService;
    public String classOfServiceLevel;
    public int fareInformationId;
    public String passengerType;
    public int relatedSegmentId;

    /**
     * Converter from {@link com.velbemex.resaclient.proposals.Quotation}
     */
    public static class CreateFromQuotation implements Adapters.Convert<Quotation, MobileProposalQuotation> {

        @Override
        public MobileProposalQuotation from(Quotation object) {
            MobileProposalQuotation mobileProposalQuotation = new MobileProposalQuotation();
            mobileProposalQuotation.classOfService = object.getClassOfService();
            mobileProposalQuotation.classOfServiceLevel = object.getClassOfServiceLevel();
            mobileProposalQuotation.fareInformationId = object.getFareInformationId();
            mobileProposalQuotation.passengerType = object.getPassengerType();
            // The source's segment id is stored as relatedSegmentId, the same field name
            // MobilePlacementOptions uses for its segment link.
            mobileProposalQuotation.relatedSegmentId = object.getSegmentId();
            return mobileProposalQuotation;
        }
    }
}
