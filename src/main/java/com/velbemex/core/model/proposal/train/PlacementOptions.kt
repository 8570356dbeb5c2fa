package com.velbemex.core.model.proposal.train

import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.proposal.PlacementFeature
import com.velbemex.core.model.proposal.PlacementModes
import com.velbemex.core.model.proposal.PlacementSupplementaryOption
import com.velbemex.core.model.proposal.SeatProposalType
import java.io.Serializable

/**
 * Serialized through java.io, so every stored property value must itself be Serializable or
 * writing fails at runtime. No serialVersionUID is declared, so the JVM derives one from the class
 * shape; adding or renaming a property changes it, and earlier serialized copies no longer read
 * back. isMandatoryComfortSpace has a default but sits before required parameters, so omitting it
 * needs named arguments.
 */
data class PlacementOptions(

    val relatedSegmentId: String,

    /**
     * The travel class
     */
    val travelClass: TravelClass,

    /**
     * The list of seat positions available for this segment
     */
    val seatPositionsAllowed: List<PlacementChoice>,

    /**
     * The list of deck levels available for this segment
     */
    val deckLevelsAllowed: List<PlacementChoice>,

    /**
     * The list of coach types available for this segment
     */
    val coachTypesAllowed: List<PlacementChoice>,

    /**
     * The list of space comforts available for this segment
     */
    val spaceComfortsAllowed: List<PlacementComfortSpace>,

    /**
     * The list of berth levels available for this segment
     */
    val berthLevelsAllowed: List<PlacementChoice>,

    /**
     * Defines the seat available in this segment.
     */
    val seatProposal: SeatProposalType?,

    /**
     * Defines all features of the placement options of this segment.
     */
    val features: List<PlacementFeature>,

    /**
     * Defines services included in the placement options of this segment.
     */
    val includedServices: List<IncludedService>?,

    /**
     * Defines supplementary options of the placement configuration of this segment.
     */
    val options: List<PlacementSupplementaryOption>?,

    /**
     * The comfort space is compulsory for this segment
     */
    val isMandatoryComfortSpace: Boolean = false,

    /**
     * The list of modes allowed for this placement option
     */
    val modesAllowed: List<PlacementModes>,

    /**
     * The rest of informations needed for this placement option
     */
    val info: PlacementInfo,

    val seatMapRequest: SeatMapRequest?,

    val physicalSpaceType: String? = null

) : Serializable
