/*
 * View contract that holds its presenter and shows icon, title and content triples.
 */
package com.velbemex.feature.common.screen.fidelity

import app.hra.base.StartableHolder

interface FidelityAdvantagesView : StartableHolder<FidelityAdvantagesPresenter> {

    fun showAdvantages(advantages: List<Triple<Int, Int, Int>>)

}
