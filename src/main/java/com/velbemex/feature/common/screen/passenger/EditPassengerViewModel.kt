/*
 * Holds the passenger being edited and decides whether entered card data may replace the stored
 * values. updateCardInfo branches on the stored card type. Each accepted change replaces passenger
 * with a copy and sets modified to true, while rejected input posts to birthDateValid or
 * bradeLiaLive for the fragment to show errors. The get…State methods build view data from the
 * current passenger, and setBradeLia changes the type without setting modified.
 */
package com.velbemex.feature.common.screen.passenger

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.pass.RebrandingFlags
import app.masking.FieldValidator
import app.common.ResourceIds
import app.cardtype.getAgeRankResId
import app.cardtype.toBradeLiaTypeViewData
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.ui.components.journey.PassengerAgeRankViewData
import com.velbemex.core.ui.components.journey.PassengerBradeLiaViewData
import com.velbemex.core.ui.components.journey.PassengerFidelityProgramViewData
import com.velbemex.core.ui.components.journey.TravelCardType
import java.util.Date

class EditPassengerViewModel(
    mutablePassenger: Passenger,
    private val bradeLiaTypeHelper: RebrandingFlags,
    private val luhnUtils: FieldValidator
) : ViewModel() {
    /**
     * It is only replaced with copies inside this class; the fragment reads it when modified turns
     * true.
     */
    var passenger: Passenger
        private set
    val birthDateValid: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val bradeLiaLive: MutableLiveData<Pair<BradeLiaType, Boolean>> =
        MutableLiveData<Pair<BradeLiaType, Boolean>>()
    val modified: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    companion object Factory {
        fun createFactory(
            passenger: Passenger,
            bradeLiaTypeHelper: RebrandingFlags,
            luhnUtils: FieldValidator,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * Any other requested class fails with IllegalStateException from error(), and the
                 * cast is unchecked.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T = if (modelClass.isAssignableFrom(EditPassengerViewModel::class.java)) {
                    EditPassengerViewModel(passenger, bradeLiaTypeHelper, luhnUtils) as T
                } else {
                    error("EditPassengerViewModel#getViewModel(): unknown class ${modelClass.name}")
                }
            }
        }
    }

    init {
        this.passenger = mutablePassenger
    }

    private fun updateCard(
        birthDate: Date?,
        bradeLiaNumber: String?,
    ) {
        // A null or empty number is invalid; otherwise isCard11Digits alone decides, with no
        // checksum.
        val isCardNumberValid =
            bradeLiaNumber?.let {
                it.isNotEmpty() &&
                    bradeLiaTypeHelper.isCard11Digits(it)
            } ?: false
        val isBirthDatePresent = birthDate != null

        // Both values are posted on every call, valid or not, and the fragment reacts only to
        // false.
        this.birthDateValid.value = isBirthDatePresent
        this.bradeLiaLive.value =
            Pair(BradeLiaType.HAPPY_CARD, isCardNumberValid)

        // Both checks must pass. A valid number with a null birth date posts (HAPPY_CARD, true)
        // and birthDateValid false, and the passenger stays unchanged.
        if (isCardNumberValid && isBirthDatePresent) {
            passenger =
                passenger.copy(
                    birthday = birthDate,
                    bradeLiaNumber = bradeLiaNumber
                )
            modified.value = true
        }
    }

    private fun updateCardNumber(bradeLiaNumber: String?) {
        if (!isValidCardNumber(bradeLiaNumber)) {
            // NO_CARD here only makes the fragment pick the generic cardNumberError message.
            bradeLiaLive.value =
                Pair(
                    BradeLiaType.NO_CARD,
                    false
                )
            return
        }
        passenger = passenger.copy(bradeLiaNumber = bradeLiaNumber)
        modified.value = true
    }

    private fun isValidCardNumber(bradeLiaNumber: String?): Boolean {
        // isNullOrEmpty catches null and "", and isBlank catches whitespace-only input such as "
        // ".
        if (bradeLiaNumber.isNullOrEmpty() || bradeLiaNumber.isBlank()) {
            return false
        }

        // A number passes if isCard17Digits accepts it and it also passes the Luhn check, or if
        // isCard10Digits accepts it. The 10-digit form gets no checksum check.
        val is17DigitsLuhnValid =
            bradeLiaTypeHelper.isCard17Digits(bradeLiaNumber) &&
                luhnUtils.isValidCardNumber(bradeLiaNumber)
        val is10Digits = bradeLiaTypeHelper.isCard10Digits(bradeLiaNumber)

        return is17DigitsLuhnValid || is10Digits
    }

    fun updateCardInfo(
        birthDate: Date?,
        bradeLiaNumber: String?
    ) {
        // The branch uses the stored type, which setBradeLia updates after a card type is picked,
        // not the view's current selection.
        when (passenger.bradeLia) {
            BradeLiaType.HAPPY_CARD -> updateCard(
                birthDate = birthDate,
                bradeLiaNumber = bradeLiaNumber
            )

            BradeLiaType.POL2 -> {
                // POL2 numbers, null included, are stored as given, with no checks and nothing
                // posted to the error LiveData.
                passenger = passenger.copy(bradeLiaNumber = bradeLiaNumber)
                modified.value = true
            }

            else -> updateCardNumber(bradeLiaNumber = bradeLiaNumber)
        }
    }

    fun getAgeRankInfo(): PassengerAgeRankViewData {
        // Throws NullPointerException if ageRank is null, and the fragment calls this in
        // onViewCreated, so the screen needs a passenger with an age rank.
        val ageRank: AgeRank = passenger.ageRank!!
        val ageRankResId: Int = ageRank.getAgeRankResId()
        return PassengerAgeRankViewData(
            isAgeRankEditable = false,
            shouldShowBabyFreeSeatForm = false,
            isBabyFreeSeatChecked = false,
            ageRankResID = ageRankResId
        )
    }

    fun getBradeLiaState(): PassengerBradeLiaViewData {
        val bradeLia: BradeLiaType? = passenger.bradeLia
        // A null type shows as NO_CARD, and a null number shows as an empty field.
        val bradeLiaType: TravelCardType = bradeLia?.toBradeLiaTypeViewData() ?: TravelCardType.NO_CARD
        val isHappyCard = TravelCardType.HAPPY_CARD == bradeLiaType
        val isDigipass = bradeLiaTypeHelper.isPassCategory(bradeLiaType)
        val isMilitaryPass = bradeLiaTypeHelper.isMilitaryPass(bradeLiaType)
        return PassengerBradeLiaViewData(
            birthDay = passenger.birthday,
            cardNumber = passenger.bradeLiaNumber ?: "",
            shouldShowDigipassWarning = true,
            cardTypeViewData = bradeLiaType,
            isHappyCard = isHappyCard,
            isDigipass = isDigipass,
            isMilitary = isMilitaryPass,
            isCardNumberMandatory = true
        )
    }

    fun getFidCardState(): PassengerFidelityProgramViewData {
        // The passenger has no fidelity programme while no fidelity number is stored yet.
        return PassengerFidelityProgramViewData(
            birthday = passenger.birthday,
            hasNoFidelityProgram = passenger.fidNumber == null,
            fidelityProgramPrefix = "",
            isElixirFidelityCard = false,
            fidelityProgramCardNumber = passenger.fidNumber ?: "",
            shouldShowAgeBloc = false,
            isFidelityProgramEditable = false,
            fidelityProgramResID = ResourceIds.fidelityProgramLabel
        )
    }

    fun clearCard() {
        // Only the number is cleared; passenger.bradeLia keeps its value, and modified is set
        // without any check.
        passenger = passenger.copy(
            bradeLiaNumber = null
        )
        modified.value = true
    }

    fun setBradeLia(
        newBradeLiaType: BradeLiaType,
        newBradeLiaNumber: String?
    ) {
        // This does not set modified, so the change is kept but not returned until a later
        // updateCardInfo or clearCard succeeds.
        passenger = passenger.copy(
            bradeLia = newBradeLiaType,
            bradeLiaNumber = newBradeLiaNumber
        )
    }
}
