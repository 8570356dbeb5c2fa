/*
 * Converts quotations from two different source types into one serializable quotation. The result
 * holds the class of service and its level, the fare information and segment ids, the passenger
 * type and an advantage-code flag. Each nested converter builds a new instance and copies every
 * field from its input. The client-side converter passes its two ids through String.valueOf, while
 * the model-side converter copies them as they are.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal;

import com.velbemex.core.model.proposal.Quotation;
import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class MobileProposalQuotation implements Serializable {
  private static final long serialVersionUID = 1L;

  public String classOfService;
  public String classOfServiceLevel;
  public String fareInformationId;
  public String segmentId;

  public String passengerType;
  /**
   * Defaults to false, so an instance built outside the converters reports no advantage-code
   * eligibility.
   */
  public boolean advantageCodeEligible = false;

  public static class CreateFromQuotation implements Adapters.Convert<com.velbemex.resaclient.proposals.Quotation, MobileProposalQuotation> {
    @Override
    public MobileProposalQuotation from(com.velbemex.resaclient.proposals.Quotation input) {
      MobileProposalQuotation output = new MobileProposalQuotation();

      output.classOfService = input.getClassOfService();
      output.classOfServiceLevel = input.getClassOfServiceLevel();
      // String.valueOf makes text of whatever the client quotation returns for this id, because
      // the field is a String; the model converter copies its id directly.
      output.fareInformationId = String.valueOf(input.getFareInformationId());
      output.passengerType = input.getPassengerType();
      output.advantageCodeEligible = input.isAdvantageCodeEligible();
      // The segment id gets the same String.valueOf treatment as the fare information id.
      output.segmentId = String.valueOf(input.getSegmentId());

      return output;
    }
  }

  public static class CreateFromModelQuotation implements Adapters.Convert<Quotation, MobileProposalQuotation> {
    @Override
    public MobileProposalQuotation from(Quotation input) {
      MobileProposalQuotation output = new MobileProposalQuotation();

      output.classOfService = input.getClassOfService();
      output.classOfServiceLevel = input.getClassOfServiceLevel();
      output.fareInformationId = input.getFareInformationId();
      output.passengerType = input.getPassengerType();
      output.advantageCodeEligible = input.getAdvantageCodeEligible();
      // The segment id comes from the model's related-segment id, not from a getter named like the
      // field.
      output.segmentId = input.getRelatedSegmentId();

      return output;
    }
  }
}
