package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A single LiveEvent fires event exactly one time
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending: AtomicBoolean = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // Set before super.setValue, because that dispatches synchronously to active observers.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where `T` is `Void`, to make in simply to call [SingleLiveEvent.call].
     */
    @MainThread
    fun call() {
        // A null value still counts as one pending event.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

}
