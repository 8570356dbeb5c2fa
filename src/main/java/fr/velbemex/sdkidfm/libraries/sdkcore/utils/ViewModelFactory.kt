/*
 * Supplies one injected ViewModel to ViewModelProvider: create ignores the requested class and
 * returns that instance cast to the requested type.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class ViewModelFactory<T : ViewModel> @Inject constructor(private val viewModel: T) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
