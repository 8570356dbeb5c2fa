/*
 * Gson-mapped reply to starting an operation. Every field is nullable, so a key missing from the
 * JSON leaves its property null and callers must check each one.
 */
package com.cysafen.sdk.ugap.start.operation.card.entity

import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.OperationDescriptorValidate
import com.google.gson.annotations.SerializedName

/**
 * The apduServerCommands list is read from the uppercase key APDUServerCommands. Gson matches key
 * names exactly, so changing that case would leave the list null.
 */
data class StartSeOperationResponse (
    @SerializedName("APDUServerCommands"         ) val apduServerCommands: List<ApduServerCommand>?,
    @SerializedName("nextCommand"    ) val nextCommand: NextCommand?,
    @SerializedName("operationStatus"  ) val operationStatus: String?,
    @SerializedName("operationDescriptors"  ) val operationDescriptors: ArrayList<OperationDescriptorValidate>?,
    @SerializedName("operationId"  ) val operationId: String?
)
