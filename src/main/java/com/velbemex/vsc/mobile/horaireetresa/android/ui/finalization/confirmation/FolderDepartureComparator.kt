/*
 * Orders confirmation folders for display. Folders with no travels come first, and the rest follow
 * the departure date of their last segment, with a missing date sorting ahead of any present one.
 * setupFolders in ConfirmFragment sorts with the shared instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation

import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper

    internal class FolderDepartureComparator : Comparator<AftersaleFolder> {
        override fun compare(firstAftersaleFolder: AftersaleFolder, secondAftersaleFolder: AftersaleFolder): Int {
            // folders without travels are placed before the others
            if (firstAftersaleFolder.travels.isNullOrEmpty() || secondAftersaleFolder.travels.isNullOrEmpty()) {
                when {
                    firstAftersaleFolder.travels.isNullOrEmpty() && secondAftersaleFolder.travels.isNullOrEmpty() -> return 0
                    firstAftersaleFolder.travels.isNullOrEmpty() -> return -1
                    secondAftersaleFolder.travels.isNullOrEmpty() -> return 1
                }
            }

            // both folders have travels: compare departure dates
            val departureA = AftersaleHelper.getLastSegment(firstAftersaleFolder)?.departureDate
            val departureB = AftersaleHelper.getLastSegment(secondAftersaleFolder)?.departureDate
            // Example: if the last segments leave at 08:00 and 10:00, the result is negative, so
            // the 08:00 folder comes first.
            return when {
                departureA == null && departureB == null -> 0
                departureA == null -> -1
                departureB == null -> 1
                else -> departureA.compareTo(departureB)
            }
        }

        companion object {
            /**
             * The comparator holds no state, so one shared instance serves every sort.
             */
            val instance = FolderDepartureComparator()
        }

    }
