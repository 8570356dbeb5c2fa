/*
 * Holds a comfort-space code and description in serializable form, built by one of two converters.
 * One copies both code and description from a client-side space comfort. The other takes the code
 * from the name of a placement space's type enum and leaves the description null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal;

import com.velbemex.core.model.proposal.train.PlacementComfortSpace;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.proposals.SpaceComfort;

import java.io.Serializable;

public class MobileSpaceComfort implements Serializable {

  private static final long serialVersionUID = 1L;

  public String code;
  public String description;

  public static class CreateFromMobileSpaceComfort implements Adapters.Convert<SpaceComfort, MobileSpaceComfort> {
    @Override
    public MobileSpaceComfort from(SpaceComfort input) {
      MobileSpaceComfort output = new MobileSpaceComfort();

      output.code = input.getCode();
      output.description = input.getDescription();

      return output;
    }
  }

  public static class CreateFromPlacementComfortSpace implements Adapters.Convert<PlacementComfortSpace, MobileSpaceComfort> {
    @Override
    public MobileSpaceComfort from(PlacementComfortSpace input) {
      MobileSpaceComfort output = new MobileSpaceComfort();

      // A placement without a type gives an instance whose code and description both stay null,
      // instead of failing on name().
      if (input.getType() != null) {
        output.code = input.getType().name();
      }

      return output;
    }
  }
}
