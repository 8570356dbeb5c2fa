/*
 * Wraps one required SncfBeneficiaryType, the one imported from the common.model.basket package.
 */
package com.velbemex.repository.basket.model

import com.velbemex.repository.common.model.basket.SncfBeneficiaryType

data class QuerySncfBeneficiaryInformation(
        val type : SncfBeneficiaryType
)
