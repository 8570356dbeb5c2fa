package com.velbemex.core.model.proposal.train

import java.io.Serializable

/**
 * Selected coach and seat number indexes.
 */
data class PlacementSelectedSeat(
  val coach: Int? = null,
  val seat: Int? = null
) : Serializable{
  companion object {
    /**
     * Fixed ID keeps earlier serialized seats readable after compatible field changes.
     */
    private const val serialVersionUID = 1L
  }
}
