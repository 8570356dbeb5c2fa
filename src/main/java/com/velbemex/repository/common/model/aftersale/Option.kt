/*
 * Holds optional delivery modes and a required, non-null end date.
 */
package com.velbemex.repository.common.model.aftersale

import java.util.Date

data class Option(val deliveryModesAvailablesForAfterSalePayment :List<String>?,
                  val endDate :Date)
