/*
 * Acts as one IdfmTrackingListener that forwards every event, purchase and screen callback, with
 * its arguments unchanged, to each listener registered through addListener.
 */
package com.renridor.invictus.plugins.idfm_sdk

import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener

class IdfmTrackingRegistry : IdfmTrackingListener {
    /**
     * Insertion-ordered set: a listener added twice is still called once per callback, and
     * listeners are notified in the order they were first added.
     */
    private val listeners = mutableSetOf<IdfmTrackingListener>()

    fun addListener(listener: IdfmTrackingListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: IdfmTrackingListener) {
        listeners.remove(listener)
    }

    override fun onTrackEvent(category: String, action: String, label: String?) {
        listeners.forEach {
            it.onTrackEvent(category, action, label)
        }
    }

    override fun onTrackPurchase(purchase: IdfmTrackingListener.Purchase) {
        listeners.forEach {
            it.onTrackPurchase(purchase)
        }
    }

    override fun onTrackScreen(screenName: String, parameters: Map<String, String>) {
        listeners.forEach {
            it.onTrackScreen(screenName, parameters)
        }
    }
}
