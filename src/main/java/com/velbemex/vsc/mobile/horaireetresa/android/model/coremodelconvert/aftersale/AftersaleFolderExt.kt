/*
 * Builds a core FolderDescriptor from a core AftersaleFolder in one expression. The transport
 * number comes from the reference travel's departure segment, and the rebooking flag is left to
 * AftersaleRules.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale

import app.aftersale.rules.AftersaleRules
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.FolderDescriptor
import com.velbemex.core.model.aftersale.departureSegment
import com.velbemex.core.model.aftersale.hasNoSegments
import com.velbemex.core.model.aftersale.referenceTravel

/**
 * The transport number is null when referenceTravel is null or has no segments, because takeUnless
 * drops a segment-less travel before departureSegment is read. The rebooking eligibility of the
 * whole folder goes in as the last argument.
 */
fun AftersaleFolder.toDescriptor() = FolderDescriptor(id,
                                                      pnr.orEmpty(),
                                                      name,
                                                      initialContact,
                                                      referenceTravel?.takeUnless { it.hasNoSegments() }?.departureSegment?.transport?.number,
                                                      referenceTravel?.departureDate,
                                                      AftersaleRules.isEligibleForRebooking(this))
