/*
 * Holds stateless rules for traveler lists in booking and aftersale screens: it checks how humans,
 * babies and pets may be combined, fills missing ages, resets cards a rank may not hold, builds
 * preset anonymous travelers and picks avatar images. It works on two parallel models, the core
 * Traveler/IHumanTraveler types and the app's bean types, and most helpers exist for only one of
 * them. errorCode does the composition check and getBookingError turns its code into a popup
 * Error. The only outside state read is the aftersale flag in AppPreferences2, and fillAges and
 * resetInvalidCards change the travelers they are given.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.content.Context
import android.widget.ImageView
import bradelia.warning.BradeLiaWarnings
import app.cardtype.getAgeRankResId
import app.cardtype.resId
import com.velbemex.core.model.Alert
import com.velbemex.core.model.basket.travel.Passenger
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.core.model.common.IPetTraveler
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.Traveler
import com.velbemex.core.model.common.User
import com.velbemex.feature.common.screen.bradelia.category.CardCategories
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousHumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.AnonymousPetTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler as TravelerBean
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User as UserBean
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType as PassengerTypeBean
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators
import java.util.Calendar
import java.util.LinkedList

object PassengerRules {


    // 0: valid, 1: no traveler, 2: no human, 3: too many babies, 4: too many pets
    private fun errorCode(travelers: List<Traveler>?): Int {
        if (travelers == null) {
            return 1
        }

        val passengerCount = travelers.count { it.profile.passengerType == PassengerType.HUMAN }
        val petCount = travelers.size - passengerCount
        val childUnderFour = travelers.count { it.profile.ageRank == AgeRank.CHILD_UNDER_FOUR }

        return when {
            travelers.isEmpty() -> 1
            passengerCount < 1 -> 2
            childUnderFour >= passengerCount -> 3
            petCount > passengerCount * 2 -> 4
            else -> 0
        }
    }

    @JvmStatic
    fun fillAges(travelers: List<Traveler>): List<Traveler> {
        for (t in travelers) {
            if (t !is IHumanTraveler) {
                continue
            }
            val traveler = t
            // A birthday wins over the age rank when both are present.
            if (traveler.age == null) {
                if (traveler.birthday != null) {
                    // Today at noon
                    val calendarFromApi = Calendar.getInstance()
                    calendarFromApi[Calendar.HOUR_OF_DAY] = 12
                    calendarFromApi[Calendar.MINUTE] = 0
                    // The !! relies on the null check on birthday just above.
                    traveler.age = Validators.getYearsBetween(traveler.birthday!!, calendarFromApi.time)
                } else {
                    val ageRank = t.profile.ageRank
                    // With neither birthday nor rank, age stays null, which isAgeMissing can then
                    // report for child and young ranks.
                    if (ageRank != null) {
                        val bradeLiaType = t.profile.bradeLia.type
                        // An adult without a young card gets the upper bound of its rank's range.
                        // Young cards and every other rank take the lower bound.
                        traveler.age = if (ageRank == AgeRank.ADULT && !isYoungCard(bradeLiaType)) {
                            ageRank.maxAge
                        } else {
                            ageRank.minAge
                        }
                    }
                }
            }
        }
        return travelers
    }

    /**
     * A null list gives an empty result, and beans that are not HumanTraveler are dropped.
     */
    private fun filterHumanTravelers(travelers: List<TravelerBean>?): List<HumanTraveler> {
        val result = travelers?.filterIsInstance<HumanTraveler>()
        return result ?: emptyList()
    }

    @JvmStatic
    fun hasAlertMessage(alerts: List<Alert>): Boolean {
        // True only when the first sorted code exists and is not blank.
        val alertCode = BradeLiaWarnings.firstSortedCode(alerts)
        return !alertCode.isNullOrBlank()
    }

    @JvmStatic
    fun isCardTypeAllowed(context: Context, rank: AgeRank, type: BradeLiaType): Boolean {
        // Matches by the enum constant's name against the names allowed for that rank.
        val names = CardCategories.getCardTypeNames(context, rank)
        return names.contains(type.name)
    }

    @JvmStatic
    fun isAnonymousTraveler(traveler: TravelerBean): Boolean {
        // Anonymous beans count as anonymous only while aftersale is available; otherwise this is
        // always false.
        return AppPreferences2.isAftersaleAvailable() && (traveler is AnonymousPetTraveler || traveler is AnonymousHumanTraveler)
    }

    @JvmStatic
    private fun isYoungCard(type: BradeLiaType): Boolean {
        return when (type) {
            BradeLiaType.JEUNE, BradeLiaType.YOUNG_PASS -> true
            else -> false
        }
    }

    /**
     * Any bean that is not a PetTraveler gets a human image; the flag picks between the two
     * variants of each image.
     */
    fun setAvatar(traveler: TravelerBean, imageView: ImageView, isAtMonCompteOrPassengerSelection: Boolean) {
        if (traveler is PetTraveler) {
            if (isAtMonCompteOrPassengerSelection) {
                imageView.setImageResource(R.drawable.pet_no_avatar)
            } else {
                imageView.setImageResource(R.drawable.ic_pet)
            }
        } else if (isAtMonCompteOrPassengerSelection) {
            imageView.setImageResource(R.drawable.passenger_no_avatar)
        } else {
            imageView.setImageResource(
                R.drawable
                    .passenger_no_avatar_booking
            )
        }
    }


    /**
     * Returns null when errorCode gives 0, meaning the list may be booked; every error uses the
     * "MESSAGE" code, a popup and no destination, and only its text differs.
     */
    fun getBookingError(context: Context, travelers: List<Traveler>?): Error? {
        return when (errorCode(travelers)) {
            1 -> Error(
                "MESSAGE",
                context.getString(R.string.booking_add_passengers_error_no_passengers),
                Error.Display.POPUP,
                Error.Destination.NONE, null
            )
            2 -> Error(
                "MESSAGE",
                context.getString(R.string.booking_add_passengers_error_pet_alone),
                Error.Display.POPUP,
                Error.Destination.NONE, null
            )
            3 -> Error(
                "MESSAGE",
                context.getString(R.string.booking_add_passengers_error_baby_alone),
                Error.Display.POPUP,
                Error.Destination.NONE, null
            )
            4 -> Error(
                "MESSAGE",
                context.getString(R.string.booking_too_many_pets),
                Error.Display.POPUP,
                Error.Destination.NONE, null
            )
            else -> null
        }
    }

    /**
     * Returns true for an empty list, since all holds when there are no elements.
     */
    fun areAllChildren(passengers: List<IHumanTraveler>): Boolean {
        return passengers.all {
            it.profile.ageRank == AgeRank.CHILD || it.profile.ageRank == AgeRank.CHILD_UNDER_FOUR
        }
    }

    fun hasPet(passengers: List<Traveler>): Boolean {
        return passengers.any { it is IPetTraveler }
    }

    fun createAnonymousHuman(ageRank: AgeRank): AnonymousHumanTraveler {
        val result = AnonymousHumanTraveler()
        result.profile.ageRank = ageRank
        return result
    }

    fun createAnonymousPet(type: PassengerTypeBean): AnonymousPetTraveler {
        val result = AnonymousPetTraveler().apply {
            profile.ageRank = null
            profile.passengerType = type
        }
        return result
    }

    /**
     * Sets the card to NO_CARD on HUMAN travelers whose card is not allowed for their rank. Every
     * HUMAN traveler needs a non-null ageRank here, or the !! throws.
     */
    fun resetInvalidCards(context: Context, travelers: List<Traveler>?) {
        travelers?.filter {
            val profile = it.profile
            profile.passengerType == PassengerType.HUMAN && !isCardTypeAllowed(context, profile.ageRank!!, profile.bradeLia.type)
        }?.forEach { it.profile.bradeLia.type = BradeLiaType.NO_CARD }
    }

    fun hasPetPassenger(passengers: List<Passenger>): Boolean {
        return passengers.any { it.type == PassengerType.BIG_PET || it.type == PassengerType.SMALL_PET }
    }

    /**
     * Unlike errorCode, this rule is only about the pet ratio, so a list with only pets passes
     * here but gets code 2 there.
     */
    fun isPetRatioValid(travelers: List<Traveler>?): Boolean {
        if (travelers != null) {
            val adultCount = travelers.count { it.profile.passengerType == PassengerType.HUMAN }
            val petCount = travelers.size - adultCount
            // A list with no humans counts as valid here. Otherwise pets must not exceed twice the
            // humans: 2 humans allow 4 pets, and 5 fails.
            return adultCount == 0 || adultCount * 2 >= petCount
        } else {
            return true
        }
    }

    fun List<Traveler>.countHumanTravelers(): Int {
        return count { it.profile.passengerType == PassengerType.HUMAN }
    }

    /**
     * The when covers every PassengerType case, so a new type needs a branch here; a HUMAN with no
     * rank returns -1.
     */
    fun getPassengerTypeCode(rank: AgeRank?, passengerType: PassengerType): Int {
        return when (passengerType) {
            PassengerType.HUMAN -> if (rank != null) rank.getAgeRankResId() else -1
            PassengerType.BIG_PET -> passengerType.resId()
            PassengerType.SMALL_PET -> passengerType.resId()
        }
    }

    fun findFirstHuman(travelers: List<TravelerBean>?): HumanTraveler? {
        // Null when the list is null or has no HUMAN; a HUMAN-typed bean that is not a
        // HumanTraveler makes the cast throw.
        return travelers?.find { PassengerTypeBean.HUMAN == it.profile.passengerType } as HumanTraveler?
    }

    fun findFirstHumanTraveler(travelers: List<Traveler>?): IHumanTraveler? {
        return travelers?.find { PassengerType.HUMAN == it.profile.passengerType } as IHumanTraveler?
    }

    fun getHumanTravelers(travelers: List<Traveler>): List<IHumanTraveler> {
        return travelers.filterIsInstance<IHumanTraveler>()
    }

    /**
     * Builds six entries in a fixed order. The two under-four children differ only in their card:
     * the first carries CHILD_ON_KNEES and the second keeps the default card.
     */
    fun createAnonymousTravelers(): List<TravelerBean> {
        val anonymousTravelers: MutableList<TravelerBean> = LinkedList()
        anonymousTravelers.add(createAnonymousHuman(AgeRank.ADULT))
        anonymousTravelers.add(createAnonymousHuman(AgeRank.SENIOR))
        anonymousTravelers.add(createAnonymousHuman(AgeRank.YOUNG))
        anonymousTravelers.add(createAnonymousHuman(AgeRank.CHILD))
        val childUnderFour = createAnonymousHuman(AgeRank.CHILD_UNDER_FOUR)
        childUnderFour.profile.bradeLia.type = BradeLiaType.CHILD_ON_KNEES
        anonymousTravelers.add(childUnderFour)
        anonymousTravelers.add(createAnonymousHuman(AgeRank.CHILD_UNDER_FOUR))
        return anonymousTravelers
    }

    /**
     * Small pet comes first, then big pet.
     */
    fun getPetTypes(): List<PassengerTypeBean> {
        val pets: MutableList<PassengerTypeBean> = LinkedList()
        pets.add(PassengerTypeBean.SMALL_PET)
        pets.add(PassengerTypeBean.BIG_PET)
        return pets
    }

    /**
     * A null list gives false; only human beans are compared, using isSameTraveler.
     */
    fun containsSameTraveler(list: List<TravelerBean>?, traveler: HumanTraveler): Boolean {
        return filterHumanTravelers(list).any { it.isSameTraveler(traveler) }
    }

    /**
     * Only the CHILD, YOUNG and CHILD_UNDER_FOUR ranks can have a missing age, and only when both
     * age and birthday are null; a null rank, ADULT or SENIOR always gives false.
     */
    fun isAgeMissing(humanTraveler: IHumanTraveler): Boolean {
        return humanTraveler.profile.ageRank?.let {
            it == AgeRank.CHILD || it == AgeRank.YOUNG || it == AgeRank.CHILD_UNDER_FOUR
        } == true  && humanTraveler.age == null && humanTraveler.birthday == null
    }

    /**
     * Checks the core User type, while hasBeanUser checks the bean type.
     */
    fun hasUser(passengers: List<Traveler>): Boolean {
        return passengers.any { it is User }
    }

    fun hasBeanUser(passengers: List<TravelerBean>): Boolean {
        return passengers.any { it is UserBean }
    }

    fun hasTravelerWithoutAge(passengers: List<Traveler>): Boolean {
        // Pets are filtered out first, so a list with only pets gives false.
        return getHumanTravelers(passengers).any { PassengerRules.isAgeMissing(it) }

    }
}
