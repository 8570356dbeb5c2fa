/*
 * Click handler that only forwards the press to the supplied onQuantitySelected callback.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

private class ButtonVarQuantityOnClick(private val onQuantitySelected: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onQuantitySelected()
    }
}
