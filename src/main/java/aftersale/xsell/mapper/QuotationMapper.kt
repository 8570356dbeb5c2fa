/*
 * Converts quotation data between repository booking models and core proposal models. The
 * top-level QuotationInfo mapping in each direction delegates its mi, pao and flix-mobility parts
 * to their own mappers. Each part is converted only when present, so null parts stay null. The
 * per-part mappers copy their fields unchanged, so converting to the core model and back gives
 * equal field values.
 */
package aftersale.xsell.mapper

import com.velbemex.core.model.proposal.BicyclePaoQuotationInfo
import com.velbemex.core.model.proposal.BicycleQuotationInfo
import com.velbemex.core.model.proposal.FlixMobilityQuotationInfo
import com.velbemex.core.model.proposal.ModelMiQuotationInfo
import com.velbemex.core.model.proposal.PaoQuotationInfo
import com.velbemex.core.model.proposal.QuotationInfo

/**
 * Each part is converted on its own, so a record holding only paoInfo yields a core object whose
 * miInfo and flixMobilityInfo are null.
 */
fun com.velbemex.repository.common.model.booking.QuotationInfo.toModel(): QuotationInfo = QuotationInfo(
    miInfo = miInfo?.toModel(),
    paoInfo = paoInfo?.toModel(),
    flixMobilityInfo = flixMobilityInfo?.toModel()
)

/**
 * Copies all eleven fields by name. A field added to either class must be added here and in
 * ModelMiQuotationInfo.toQueryModel to survive a round trip.
 */
fun com.velbemex.repository.common.model.booking.MiQuotationInfo.toModel(): ModelMiQuotationInfo = ModelMiQuotationInfo(
    cosLevel = cosLevel,
    passengerType = passengerType,
    classOfService = classOfService,
    cuiQuotation = cuiQuotation,
    id = id,
    miSegmentId = miSegmentId,
    inventory = inventory,
    fareSegmentation = fareSegmentation,
    overbooking = overbooking,
    flexibility = flexibility,
    physicalSpace = physicalSpace
)

/**
 * Copies id and paoSegmentId as they stand.
 */
fun com.velbemex.repository.common.model.booking.PaoQuotationInfo.toModel(): PaoQuotationInfo = PaoQuotationInfo(
    id = id,
    paoSegmentId = paoSegmentId
)

/**
 * Only the trip identifier is carried over.
 */
fun com.velbemex.repository.common.model.booking.FlixMobilityQuotationInfo.toModel(): FlixMobilityQuotationInfo = FlixMobilityQuotationInfo(
    tripUid = tripUid
)

/**
 * Mirrors the repository-to-core mapping; core parts are converted only when non-null.
 */
fun QuotationInfo.toQueryModel(): com.velbemex.repository.common.model.booking.QuotationInfo = com.velbemex.repository.common.model.booking.QuotationInfo(
    miInfo = miInfo?.toQueryModel(),
    paoInfo = paoInfo?.toQueryModel(),
    flixMobilityInfo = flixMobilityInfo?.toQueryModel()
)

/**
 * Uses the same eleven fields as the forward mapper, so each value reaches its identically named
 * repository field.
 */
fun ModelMiQuotationInfo.toQueryModel(): com.velbemex.repository.common.model.booking.MiQuotationInfo = com.velbemex.repository.common.model.booking.MiQuotationInfo(
    cosLevel = cosLevel,
    passengerType = passengerType,
    classOfService = classOfService,
    cuiQuotation = cuiQuotation,
    id = id,
    miSegmentId = miSegmentId,
    inventory = inventory,
    fareSegmentation = fareSegmentation,
    overbooking = overbooking,
    flexibility = flexibility,
    physicalSpace = physicalSpace
)

/**
 * Copies id and paoSegmentId back unchanged.
 */
fun PaoQuotationInfo.toQueryModel(): com.velbemex.repository.common.model.booking.PaoQuotationInfo = com.velbemex.repository.common.model.booking.PaoQuotationInfo(
    id = id,
    paoSegmentId = paoSegmentId
)

/**
 * Carries tripUid back unchanged.
 */
fun FlixMobilityQuotationInfo.toQueryModel(): com.velbemex.repository.common.model.booking.FlixMobilityQuotationInfo = com.velbemex.repository.common.model.booking.FlixMobilityQuotationInfo(
    tripUid = tripUid
)

/**
 * Bicycles carry only a pao part; when it is null, the result's paoInfo is null.
 */
fun com.velbemex.repository.common.model.booking.BicycleQuotationInfo.toModel(): BicycleQuotationInfo = BicycleQuotationInfo(
    paoInfo = paoInfo?.toModel()
)

/**
 * Copies code and type unchanged.
 */
fun com.velbemex.repository.common.model.booking.BicyclePaoQuotationInfo.toModel(): BicyclePaoQuotationInfo = BicyclePaoQuotationInfo(
    code = code,
    type = type
)
