/*
 * Groups six Amount figures (average, max, median, min, p25 and p75) into one response value.
 */
package com.velbemex.repository.resa.model.response

data class Statistics(
      val average: Amount,
      val max: Amount,
      val median: Amount,
      val min: Amount,
      val p25: Amount,
      val p75: Amount
)
