/*
 * Look up view models through BaseReducerVM's no-argument factory in the activity's store; the
 * fragment variant also uses its host activity, so a fragment and the activity share one instance
 * per id.
 */
package fr.torrolix.mticketsdk.ui.redux

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> FragmentActivity.getViewModel() =
    ViewModelProvider(this, BaseReducerVM.Factory).get(VM::class.java)

inline fun <reified VM : ViewModel> FragmentActivity.getViewModel(id: String) =
    ViewModelProvider(this, BaseReducerVM.Factory).get(id, VM::class.java)

inline fun <reified VM : ViewModel> Fragment.getViewModel(id: String) =
    ViewModelProvider(requireActivity(), BaseReducerVM.Factory).get(id, VM::class.java)
