/*
 * A shared no-op callback for parameters that require a () -> Unit.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.common.ui

object EmptyAction : () -> Unit {
    override fun invoke() {

    }
}
