/*
 * Pairs a company name with a corporate id; neither value may be null.
 */
package com.velbemex.repository.account.model.response

data class OuiPro(val companyName: String,
                  val corporateId: String)
