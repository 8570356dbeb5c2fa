/*
 * Maps service names, given as strings or as core model IncludedService values, to this
 * Serializable enum by constant name. Both list mappers run each entry through getEnum and
 * concatenate the results. As a result, each recognised service also adds FLEXIBILITY, and unknown
 * names are logged and dropped.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums

import app.ui.dimens.Logger2.logDebug
import com.velbemex.core.model.common.IncludedService as ModelIncludedService
import java.io.Serializable

enum class IncludedService : Serializable {
    FLEXIBILITY,
    LOUNGE,
    TROLLEY,
    ACCESS;

    companion object {

        @JvmStatic
        fun getEnum(value: String?): List<IncludedService> {
            return try {
                value?.let {
                    // A known value yields two entries: "LOUNGE" gives [LOUNGE, FLEXIBILITY], and
                    // "FLEXIBILITY" gives FLEXIBILITY twice. The mappers never remove duplicates.
                    listOf(valueOf(it), FLEXIBILITY)
                } ?: emptyList()
            } catch (e: IllegalArgumentException) {
                // valueOf throws IllegalArgumentException for any name that is not a constant
                // here, including a name that differs only in case.
                logDebug("Unknown value for includedService $value")
                emptyList()
            }
        }

        fun mapIncludedServices(services: List<String>?): List<IncludedService> {
            return if (services.isNullOrEmpty()) {
                emptyList()
            } else {
                val listedServices = mutableListOf<IncludedService>()
                services.forEach {
                    listedServices.addAll(getEnum(it))
                }

                listedServices.toList()
            }
        }

        fun mapModelIncludedServices(services: List<ModelIncludedService>?): List<IncludedService> {
            return if (services.isNullOrEmpty()) {
                emptyList()
            } else {
                val listedServices = mutableListOf<IncludedService>()
                services.forEach {
                    // Matching uses the model constant's name, so a model service with no
                    // same-named constant here is dropped.
                    listedServices.addAll(getEnum(it.name))
                }

                listedServices.toList()
            }
        }
    }
}
