/*
 * Record listed in FoldersProofsResponse.commercialCards; every field except the dematerialised
 * Boolean is nullable, so readers must handle missing values.
 */
package com.velbemex.repository.aftersale.model.proof

import java.util.Date

data class BradeLiaProof(val reference: String?,
                               val ownerName: String?,
                               val name: String?,
                               val type: String?,
                               val label: String?,
                               val validityEndDate: Date?,
                               val dematerialised: Boolean)
