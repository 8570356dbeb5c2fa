/*
 * Exposes, as LiveData, whether the NFC activation prompt should be shown. As a lifecycle observer
 * it registers for NFC state broadcasts on create, seeds the value from the current NFC status,
 * and unregisters on destroy. Each later state change sets the value to the opposite of
 * isNfcEnabled.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker
import javax.inject.Inject

class NfcStatusCheckerViewModel @Inject constructor(
    private val nfcStatusChecker: NfcStatusChecker,
    private val nfcBroadcastReceiver: NfcBroadcastReceiver
) : NfcBroadcastReceiver.OnNfcStateChanged, DefaultLifecycleObserver {

    private val mutableNfcActivationMessage = MutableLiveData<Boolean>()
    val showNfcActivationMessage: LiveData<Boolean> = mutableNfcActivationMessage

    override fun onCreate(owner: LifecycleOwner) {
        nfcBroadcastReceiver.register(this)
        // Read once on create, so observers get a value before any broadcast arrives.
        mutableNfcActivationMessage.value = nfcStatusChecker.isNfcDisabled()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        nfcBroadcastReceiver.unregister()
    }

    override fun onNfcStateChanged(isNfcEnabled: Boolean) {
        mutableNfcActivationMessage.value = !isNfcEnabled
    }
}
