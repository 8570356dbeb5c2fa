/*
 * Sorts cards with a special offer first, because the negated flag false sorts before true.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub

import com.velbemex.core.model.bradelia.BradeLia

class SpecialOfferComparator : Comparator<BradeLia> {
    override fun compare(a: BradeLia, b: BradeLia) = compareValues(!a.hasSpecialOffer(), !b.hasSpecialOffer())
}
