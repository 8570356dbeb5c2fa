/*
 * Declares every request and event that a state of the SDK must handle, from applet selection and
 * card reads to remote operations, content retrieval, discovery events and configuration updates.
 * Requests take parameters and a callback and return results through that callback. enter and exit
 * are the hooks a state manager calls around a state change. AbstractState supplies defaults for
 * some of these members, and the rest must be written in each concrete state.
 */
package com.cysafen.sdk.ugap.states

import android.os.RemoteException
import com.cysafen.sdk.ugap.applet.callback.GetAppletCallback
import com.cysafen.sdk.ugap.applet.callback.SetAppletCallback
import com.cysafen.sdk.ugap.applet.params.SetAppletParameters
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters
import com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.callback.Callback
import com.snappydb.SnappydbException

interface State {
    /**
     * The base implementation in AbstractState has an empty body, so applet selection only has an
     * effect in states that override it.
     */
    @Throws(RemoteException::class)
    fun setActiveApplet(params: SetAppletParameters, callback: SetAppletCallback)

    fun getActiveApplet(callback: GetAppletCallback)

    /**
     * SnappydbException can escape because the base implementation reads the stored HCE status
     * cause without catching database errors.
     */
    @Throws(RemoteException::class, SnappydbException::class)
    fun startLocalOperation(params: ReadParameters, callback: ReadCallback)

    @Throws(RemoteException::class)
    fun startRemoteOperation(operationParameters: OperationParameters, callback: OperationCallback, savCode: String?)

    @Throws(RemoteException::class)
    fun installService(initialisationParameters: InitialisationParameters, initialisationCallback: InitialisationCallback)

    fun getInfos(params: GetInfoParameters, callback: GetInfoCallback)

    /**
     * AbstractState does not implement this, so each concrete state must.
     */
    fun retrieveRemoteContent(params: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback)

    fun retrieveRefundContent(params: RetrieveRefundableProductsParameters, callback: RetrieveRefundableProductsCallback)

    fun retrievePendingOperations(params: RetrievePendingOperationsParameters, callback: RetrievePendingOperationsCallback)

    /**
     * Neither selection method has a body in AbstractState, so each state decides how it reacts to
     * the user's choice.
     */
    fun userSelectsSE(callback: Callback)

    fun userSelectsHCE(callback: Callback)

    /**
     * AbstractState handles only onSEDiscovered, by moving the ESE sub-manager to its ready state;
     * HCE discovery is left to each state.
     */
    fun onHCEDiscovered()

    fun onSEDiscovered()

    /**
     * The base implementation only prints a message and ignores the value, which may be null.
     */
    fun onUpdateApiKey(apiKey: String?)

    fun onUpdateFirebaseToken(token: String?)

    fun onUpdateInitFile(pathToFile: String?)

    /**
     * The map is untyped and nullable; AbstractState gives it no default handling.
     */
    fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?)

    /**
     * The base versions of enter and exit log the manager's current state, so the manager must be
     * set before either is called.
     */
    fun enter()

    fun exit()
}
