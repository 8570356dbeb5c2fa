package com.velbemex.core.utils.android.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * @param onDestroyBinding will be called when holding fragment's view is destroyed with the
 *      binding as param. You should clear useless references, remove your view listeners, etc
 */
fun <T> Fragment.lifecycleBinding(
    onDestroyBinding: (binding: T) -> Unit = {}
): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {

        // The observer is added to each new view lifecycle, so after a view is recreated the
        // binding is still cleared on destroy.
        init {
            viewLifecycleOwnerLiveData.observe(this@lifecycleBinding, Observer {
                it?.lifecycle?.addObserver(this)
            })
        }

        private var _value: T? = null

        // Throws IllegalStateException whenever no binding is held.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
                _value
                        ?: error("BindingExt#getValue(): Called before onCreateView or after onDestroyView.")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            _value = value
        }

        // Runs on view destruction. The callback gets the binding before the reference is dropped,
        // so the destroyed view is not retained.
        override fun onDestroy(owner: LifecycleOwner) {
            _value?.let { onDestroyBinding(it) }
            _value = null
            super.onDestroy(owner)
        }
    }
