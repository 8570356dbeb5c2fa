/*
 * Sorts cards selected for the user ahead of the others, because false sorts before true.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub

import com.velbemex.core.model.bradelia.BradeLia

class SelectedForUserComparator : Comparator<BradeLia> {
    override fun compare(a: BradeLia, b: BradeLia) =
        compareValues(!a.isSelectedForUser(), !b.isSelectedForUser())
}
