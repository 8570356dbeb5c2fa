/*
 * Serializable app-side seat placement choice for one segment, produced by ConvertFromModel from
 * the core PlacementSelection. The converter reduces each core choice object to its code text,
 * turns the segment id into a string, converts the close-to selection and the comfort space
 * through their own converters, and copies the flags as they are.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.core.model.proposal.train.PlacementChoice;
import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.SpaceComfortKt;

import java.io.Serializable;
import java.util.List;

public class PlacementSelection implements Serializable {

  private static final long serialVersionUID = 1L;

  public String segmentId;

  public String placementCode;

  public String deckLevel;

  public String seatPosition;

  public String seatArrangement;

  public String seatProposalType;

  public Boolean facingForward;

  public List<String> berthLevels;

  public Boolean womenOnlyCompartment;

  public PlacementCloseToSelection closeTo;

  public PlacementComfortSpace comfortSpace;

  /**
   * Reduces a core PlacementChoice to its code; used to turn the berth levels into a plain list of
   * codes.
   */
  static class PlacementChoiceConvertFromModel implements Adapters.Convert<PlacementChoice, String> {
    @Override
    public String from(PlacementChoice model) {
      return model.getCode();
    }
  }

  public static class ConvertFromModel implements Adapters.Convert<com.velbemex.core.model.proposal.train.PlacementSelection, PlacementSelection> {
    @Override
    public PlacementSelection from(com.velbemex.core.model.proposal.train.PlacementSelection model) {
      final PlacementSelection bean = new PlacementSelection();
      // The segment id is stored as its String.valueOf text form.
      bean.segmentId = String.valueOf(model.getSegmentId());
      bean.placementCode = model.getPlacementCode();
      // Deck level, seat position and seat arrangement each keep only the code text of the core
      // choice.
      bean.deckLevel = model.getDeckLevel().getCode();
      bean.seatPosition = model.getSeatPosition().getCode();
      bean.seatArrangement = model.getSeatArrangement().getCode();
      bean.seatProposalType = model.getSeatProposalType();
      bean.facingForward = model.getFacingForward();
      bean.berthLevels = Adapters.fromIterable(model.getBerthLevels(), new PlacementChoiceConvertFromModel());
      bean.womenOnlyCompartment = model.getWomenOnlyCompartment();
      bean.closeTo = Adapters.from(model.getCloseTo(), new PlacementCloseToSelection.ConvertFromModel());
      bean.comfortSpace = SpaceComfortKt.toPlacementComfortSpace(model.getComfortSpace());
      return bean;
    }
  }

}
