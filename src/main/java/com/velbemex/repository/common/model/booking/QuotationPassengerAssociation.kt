package com.velbemex.repository.common.model.booking

/**
 * quotations may be empty; equality compares the list element by element.
 */
data class QuotationPassengerAssociation(
    val passengerId: String,
    val quotations: List<SelectedQuotation>
)
