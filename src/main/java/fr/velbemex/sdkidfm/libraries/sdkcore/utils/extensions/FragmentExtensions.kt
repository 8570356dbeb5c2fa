/*
 * Fragment-scoped ViewModel lookup: the provider keeps one T per fragment and asks the injected
 * factory only the first time.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory

inline fun <reified T : ViewModel> Fragment.viewModelProvider(viewModelFactory: ViewModelFactory<T>) =
    ViewModelProvider(this, viewModelFactory).get(T::class.java)
