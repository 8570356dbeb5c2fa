/*
 * Drives the payment finalization of a reservation basket and builds the association payloads that
 * go with it. The start, resume, retry and legacy-resume calls each block the calling thread on a
 * coroutine in the object's shared scope and get a Result from the repository's data repo. They
 * unwrap it into an AlertHolder that pairs the finalization result with converted alerts, and they
 * turn failures, cancellation and any other exception into a ServiceException. Card-type lookup
 * runs asynchronously in the same scope instead, and reports through a callback on the main
 * dispatcher, falling back to a default card list. The remaining helpers map travelers, insurances
 * and delivery modes into finalization models and test which delivery modes a travel uses.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import app.common.util.toNoon
import app.ui.dimens.Logger2
import com.velbemex.core.model.Result
import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.ReservationType
import com.velbemex.core.model.basket.travel.DeliveryModeAssociation
import com.velbemex.core.model.basket.travel.Passenger
import com.velbemex.core.model.basket.travel.PassengerCard
import com.velbemex.core.model.basket.travel.Travel
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.finalization.FinalizationInputs
import com.velbemex.core.model.finalization.FinalizationResult
import com.velbemex.core.model.finalization.FinalizationState
import com.velbemex.core.model.finalization.InsurancesAssociation
import com.velbemex.core.model.finalization.NotificationSubscription
import com.velbemex.core.model.finalization.PassengersAssociation
import com.velbemex.core.model.finalization.PaymentCardTypes
import com.velbemex.resaclient.Adapters
import com.velbemex.resaclient.Callback
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.TravelHelper
import com.velbemex.vsc.mobile.horaireetresa.android.business.alerts.AlertHolder
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object FinalizationService {

    /**
     * Parent job of the shared scope; nothing in this object cancels it, but if it is cancelled,
     * every later runBlocking in the scope fails at once with CancellationException and is
     * reported as a cancelled ServiceException.
     */
    private val job = Job()
    /**
     * The SupervisorJob child means a failing card-type lookup launched here does not cancel the
     * scope or the other coroutines; Dispatchers.Default runs the repository calls off the
     * caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob(job))

    /**
     * Start the payment process
     * @param finalizationInputs the finalization infos holder
     */
    fun startFinalization(finalizationInputs: FinalizationInputs): AlertHolder<FinalizationResult> {
        // Stays empty unless the repository answers with Success; a Failure that still carries
        // data also leaves it empty.
        var alerts: List<Alert> = emptyList()

        val finalizationResult: FinalizationResult? = try {
            // Must run before the repository call, because it writes the subscription into the
            // same inputs object that is sent.
            addNotificationSubscription(finalizationInputs)

            // runBlocking makes this method synchronous: the calling thread waits until the
            // repository answers. Using the scope's context makes the call a child of the shared
            // job, so cancelling that job aborts it.
            val result: Result<FinalizationResult?> = runBlocking(scope.coroutineContext) {
                // Option payments go to the option-specific endpoint; all other payments use the
                // plain finalization call.
                if (finalizationInputs.isOptionPayment) {
                    RepositoryProvider.getInstance().dataRepo.startOptionFinalization(finalizationInputs)
                } else {
                    RepositoryProvider.getInstance().dataRepo.startFinalization(finalizationInputs)
                }
            }
            when (result) {
                is Result.Success -> {
                    alerts = Adapters.fromIterable(result.alerts, Alert.ConvertFromModel())
                    result.data
                }
                is Result.Failure -> {
                    // A Failure without data becomes a ServiceException built from the failure; a
                    // Failure that carries data is returned like a success but without alerts.
                    if (result.data == null) {
                        throw Adapters.from(result, ServiceException.FailureConverter())
                    } else {
                        alerts = emptyList()
                        result.data!!
                    }
                }
                is Result.Loading ->
                    throw ServiceException.createUnknown("MFO")
            }
        } catch (e: CancellationException) {
            Logger2.logInfoWithThrowable("Job cancelled or start called upon cancelled supervisor", e)
            throw ServiceException.createCancelled("MFO")
        } catch (e: Exception) {
            // A ServiceException thrown from the when block is rethrown unchanged so its converted
            // error survives; any other exception is logged and replaced by an unknown error with
            // the same "MFO" tag.
            if (e is ServiceException) {
                throw e
            } else {
                Logger2.logDebugWithThrowable("Job stopped due to exception", e)
                throw ServiceException.createUnknown("MFO")
            }
        }
        // The result can be null when a Success carries no data; it is wrapped as is together with
        // the alerts collected above.
        return AlertHolder(finalizationResult, alerts)
    }

    /**
     * Call the webservice to resume the finalization
     * @param finalizationInputs the finalization infos holder
     */
    @Throws(ServiceException::class)
    fun resumeFinalization(finalizationInputs: FinalizationInputs): AlertHolder<FinalizationResult> {
        var alerts: List<Alert> = emptyList()

        val finalizationResult: FinalizationResult? = try {
            val result: Result<FinalizationResult?> = runBlocking(scope.coroutineContext) {
                if (finalizationInputs.isOptionPayment) {
                    RepositoryProvider.getInstance().dataRepo.resumeOptionFinalization(finalizationInputs)
                } else {
                    RepositoryProvider.getInstance().dataRepo.resumeFinalization(finalizationInputs)
                }
            }
            // Unlike startFinalization, every Failure is thrown here, even one that carries data,
            // and no notification subscription is added beforehand.
            when (result) {
                is Result.Success -> {
                    alerts = Adapters.fromIterable(result.alerts, Alert.ConvertFromModel())
                    result.data
                }
                is Result.Failure ->
                    throw Adapters.from(result, ServiceException.FailureConverter())
                is Result.Loading ->
                    throw ServiceException.createUnknown("MFO")
            }
        } catch (e: CancellationException) {
            Logger2.logInfoWithThrowable("Job cancelled or start called upon cancelled supervisor", e)
            throw ServiceException.createCancelled("MFO")
        } catch (e: Exception) {
            if (e is ServiceException) {
                throw e
            } else {
                Logger2.logDebugWithThrowable("Job stopped due to exception", e)
                throw ServiceException.createUnknown("MFO")
            }
        }
        return AlertHolder(finalizationResult, alerts)
    }

    /**
     * Call the Webservice to retry the process for payments after failure
     */
    @Throws(ServiceException::class)
    fun retryFinalization(finalizationInputs: FinalizationInputs): AlertHolder<FinalizationResult> {
        var alerts: List<Alert> = emptyList()

        val finalizationResult: FinalizationResult? = try {
            val result: Result<FinalizationResult?> = runBlocking(scope.coroutineContext) {
                if (finalizationInputs.isOptionPayment) {
                    RepositoryProvider.getInstance().dataRepo.retryFinalization(finalizationInputs)
                } else {
                    RepositoryProvider.getInstance().dataRepo.retryFinalization(finalizationInputs)
                }
            }
            // Unwrapping and exception mapping are the same as in resumeFinalization: alerts only
            // on Success, and Failure or Loading always end in a ServiceException.
            when (result) {
                is Result.Success -> {
                    alerts = Adapters.fromIterable(result.alerts, Alert.ConvertFromModel())
                    result.data
                }
                is Result.Failure ->
                    throw Adapters.from(result, ServiceException.FailureConverter())
                is Result.Loading ->
                    throw ServiceException.createUnknown("MFO")
            }
        } catch (e: CancellationException) {
            Logger2.logInfoWithThrowable("Job cancelled or start called upon cancelled supervisor", e)
            throw ServiceException.createCancelled("MFO")
        } catch (e: Exception) {
            if (e is ServiceException) {
                throw e
            } else {
                Logger2.logDebugWithThrowable("Job stopped due to exception", e)
                throw ServiceException.createUnknown("MFO")
            }
        }
        return AlertHolder(finalizationResult, alerts)
    }

    /**
     * Always calls the legacy resume endpoint, whatever the option-payment flag says; the result
     * handling and exception mapping match resumeFinalization.
     */
    fun resumeLegacyFinalization(finalizationInputs: FinalizationInputs): AlertHolder<FinalizationResult> {
        var alerts: List<Alert> = emptyList()

        val finalizationResult: FinalizationResult? = try {
            val result: Result<FinalizationResult?> = runBlocking(scope.coroutineContext) {
                RepositoryProvider.getInstance().dataRepo.resumeLegacyFinalization(finalizationInputs)
            }
            when (result) {
                is Result.Success -> {
                    alerts = Adapters.fromIterable(result.alerts, Alert.ConvertFromModel())
                    result.data
                }
                is Result.Failure ->
                    throw Adapters.from(result, ServiceException.FailureConverter())
                is Result.Loading ->
                    throw ServiceException.createUnknown("MFO")
            }
        } catch (e: CancellationException) {
            Logger2.logInfoWithThrowable("Job cancelled or start called upon cancelled supervisor", e)
            throw ServiceException.createCancelled("MFO")
        } catch (e: Exception) {
            if (e is ServiceException) {
                throw e
            } else {
                Logger2.logDebugWithThrowable("Job stopped due to exception", e)
                throw ServiceException.createUnknown("MFO")
            }
        }
        return AlertHolder(finalizationResult, alerts)
    }

    /**
     * True only when the returned state is exactly WAITING_FOR_RETRY_PAYMENT, so a caller can then
     * choose retryFinalization.
     */
    fun isWaitingForRetryPayment(returnType: AlertHolder<FinalizationResult>) =
            FinalizationState.WAITING_FOR_RETRY_PAYMENT == returnType.value.finalizationState

    /**
     * Either signal is enough: a WRN-0207 alert with a null URL gives true, while a blank URL ("
     * ") with no such alert gives false.
     */
    fun isAuthenticationNeeded(returnType: AlertHolder<FinalizationResult>) =
            containsWarning0207(returnType.alerts) || !returnType.value.authenticationUrl.isNullOrBlank()

    fun containsWarning0207(alerts: Collection<Alert>?): Boolean {
        val warning0207 = "WRN-0207"
        // A null alert collection gives false through the elvis operator, as does an empty one.
        return alerts?.any { it.code == warning0207 } ?: false
    }

    /**
     * Returns at once; the callback is always invoked later on the main dispatcher, and on
     * fallback paths it gets success with the default list rather than failure.
     */
    fun retrievePaymentCardTypes(paymentCardNumberPrefix: String, callback: Callback<Result.Success<PaymentCardTypes>>) {
        // Fallback answer: CB preselected, out of CB, VISA, MASTERCARD, MAESTRO and AMEX.
        val defaultCardTypes = PaymentCardTypes(
                CreditCardType.CB,
                listOf(CreditCardType.CB, CreditCardType.VISA, CreditCardType.MASTERCARD, CreditCardType.MAESTRO, CreditCardType.AMEX))
        // time-out 5 sec avec la carte par défaut
        scope.launch {
            // The when block always ends in a withContext that returns Unit, which is non-null, so
            // the elvis branch below runs only when the 5000 ms timeout expires.
            withTimeoutOrNull(5_000) {
                when (val result = RepositoryProvider.getInstance().dataRepo.retrievePaymentCardType(paymentCardNumberPrefix)) {
                    is Result.Success -> withContext(Dispatchers.Main) {
                        callback.success(Result.Success(result.alerts, result.data))
                    }
                    is Result.Failure -> withContext(Dispatchers.Main) {
                        // Defaults are used only for server-side errors: the label must be
                        // SERVER_ERROR or HTTP_STATUS_ERROR and the code must not start with
                        // "BRP". A "BRP" code with SERVER_ERROR, or any other label, is passed to
                        // callback.failure.
                        if (!result.error.code.startsWith("BRP") && (result.error.label == RemoteErrorReason.SERVER_ERROR.name || result.error.label == RemoteErrorReason.HTTP_STATUS_ERROR.name)) {
                            callback.success(Result.Success(emptyList(), defaultCardTypes))
                        } else {
                            callback.failure(result.error)
                        }
                    }
                    is Result.Loading -> withContext(Dispatchers.Main) {
                        // A Loading result is treated like no answer, and the default card types
                        // are returned.
                        callback.success(Result.Success(emptyList(), defaultCardTypes))
                    }
                }
            } ?: withContext(Dispatchers.Main) {
                // Timeout path: the lookup took more than 5 seconds, so the caller still gets the
                // default card types.
                callback.success(Result.Success(emptyList(), defaultCardTypes))
            }
        }
    }

    private fun addNotificationSubscription(inputs: FinalizationInputs) {
        // A subscription is written only when the device can receive push and the basket has at
        // least one travel; a null basket or null travels count as no travel, and then any
        // existing subscription on the inputs is left untouched.
        if (needsNotificationSubscription(inputs)) {
            inputs.notificationSubscription = NotificationSubscription(
                    token = PushTokenHelper.getFcmToken(),
                    isDeparture = AppPreferences2.isCartEmpty,
                    isOptionExpiration = AppPreferences2.isAutoRefresh)
        }
    }

    /**
     * Has the App to send subscription parameters for notification
     */
    private fun needsNotificationSubscription(inputs: FinalizationInputs): Boolean =
            PushTokenHelper.canReceivePush() && inputs.basket?.travels?.isNotEmpty() == true

    @JvmStatic
    fun toPassengersAssociations(list: List<OrderItemTravelers>?): List<PassengersAssociation> =
            if (list.isNullOrEmpty()) emptyList() else list
                    .map { itemTraveler ->
                        // only human travelers with both first and last name are sent
                        val passengers = itemTraveler.travelers
                                .filterIsInstance<IHumanTraveler>()
                                .filter { !(it.firstName.isNullOrEmpty() || it.lastName.isNullOrEmpty()) }
                                .map {
                                    toPassenger(it)
                                }
                        PassengersAssociation(
                                orderItemId = itemTraveler.orderItemId,
                                passengers = passengers
                        )
                    }

    private fun toPassenger(traveler: IHumanTraveler): Passenger {
        // A profile without an age rank is sent as ADULT.
        val age = traveler.profile.ageRank ?: AgeRank.ADULT
        val bradeLia = traveler.profile.bradeLia
        // The bradeLia card is always built from the profile, with an empty last field; the
        // fidelity card below is built only when a program card number is present.
        val passengerBradeLia = PassengerCard(traveler.profile.bradeLia.type.name, traveler.profile.bradeLia.cardNumber, "")
        val passengerFidelityCard = if (traveler.profile.fidelityProgramCardNumber.isNullOrEmpty())
            null
        else
            PassengerCard(traveler.profile.fidelityCard.name, traveler.profile.fidelityProgramCardNumber, "")

        // newPassengerId fills both identifier arguments; the birthday goes through toNoon; an
        // empty phone number is sent as null rather than as "".
        return Passenger(traveler.newPassengerId, traveler.newPassengerId, PassengerType.HUMAN,
                traveler.civility, traveler.firstName, traveler.lastName, traveler.birthday.toNoon(),
                age, traveler.email,
                traveler.phoneNumber?.takeIf { it.isNotEmpty() },
                passengerFidelityCard, passengerBradeLia, alerts = null)
    }

    /**
     * VMC reservations use the folder references (null becomes an empty list); any other type uses
     * a single-element list of the legacy travel id, so a null id gives listOf(""). The same list
     * fills travelIds and cartItems, and chosenDeliveryMode must be non-null or the !! throws
     * NullPointerException.
     */
    private fun toDeliveryModeAssociations(list: List<DeliveryModeAssociation>, type: ReservationType) = list.map {
        // For legacy reservations (!= VMC) the legacy travel id is used as folder reference
        val folderReferences = if (type == ReservationType.VMC) it.folderReferences.orEmpty() else listOf(it.legacyTravelId.orEmpty())
        com.velbemex.core.model.finalization.DeliveryModeAssociation(
                id = "",
                chosenDeliveryMode = it.chosenDeliveryMode!!,
                travelIds = folderReferences,
                cartItems = folderReferences
        )
    }

    /**
     * Travels whose insurance association is empty are dropped, and the method returns null rather
     * than an empty list when no travel has insurance.
     */
    fun toInsurancesAssociations(basket: Basket): List<InsurancesAssociation>? =
            basket.travels
                    .map { TravelHelper.getInsuranceAssociation(it) }
                    .filter { it.insurances.isNotEmpty() }
                    .map { InsurancesAssociation(orderItemId = it.travelId, insurances = it.insurances) }.takeIf { it.isNotEmpty() }

    fun toDeliveryModeAssociations(basket: Basket): List<com.velbemex.core.model.finalization.DeliveryModeAssociation> {
        // Each travel contributes its distinct delivery mode associations, mapped with the
        // basket's reservation type so that VMC versus legacy references are picked per basket.
        val travels = basket.travels.flatMap { toDeliveryModeAssociations(TravelHelper.getDistinctDeliveryModeAssociations(it), basket.reservationType) }
        // Commercial cards have no travel ids: each becomes one association with a null travelIds
        // and its pnr as the only cart item. Travel entries come before card entries in the
        // returned list.
        val cards = basket.commercialCards.map { com.velbemex.core.model.finalization.DeliveryModeAssociation("", it.chosenDeliveryMode, null, listOf(it.pnr)) }
        return travels + cards
    }

    /**
     * True if any association of the travel uses one of the four EAD variants; a travel with no
     * associations gives false.
     */
    fun hasEadDeliveryMode(travel: Travel): Boolean = TravelHelper.getDeliveryModeAssociations(travel)
            .any {
                it.chosenDeliveryMode == DeliveryMode.EAD
                        || it.chosenDeliveryMode == DeliveryMode.EADU
                        || it.chosenDeliveryMode == DeliveryMode.EADN
                        || it.chosenDeliveryMode == DeliveryMode.EADI
            }

    /**
     * True if any association uses one of the six delivery modes listed below; all other modes,
     * and an empty association list, give false.
     */
    fun hasDigitalDeliveryMode(travel: Travel): Boolean = TravelHelper.getDeliveryModeAssociations(travel)
            .any {
                it.chosenDeliveryMode == DeliveryMode.TKD
                        || it.chosenDeliveryMode == DeliveryMode.PAH
                        || it.chosenDeliveryMode == DeliveryMode.DIGITAL
                        || it.chosenDeliveryMode == DeliveryMode.ELT
                        || it.chosenDeliveryMode == DeliveryMode.OUIGO
                        || it.chosenDeliveryMode == DeliveryMode.TKOUIBUS
            }

    /**
     * True only when some association chose TKL exactly.
     */
    fun hasTklDeliveryMode(travel: Travel): Boolean = TravelHelper.getDeliveryModeAssociations(travel)
            .any {
                it.chosenDeliveryMode == DeliveryMode.TKL
            }

}
