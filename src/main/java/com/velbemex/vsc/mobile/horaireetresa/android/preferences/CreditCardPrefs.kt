/*
 * Persists the user's credit cards in their own preferences file as JSON strings, one entry per
 * card keyed by the card's id. saveCreditCards serializes a trimmed copy of each card and replaces
 * the whole file in one edit. getCreditCards reads every entry back and drops any that fail to
 * parse. JSON failures are logged through logJsonError rather than thrown, so callers only see
 * missing cards.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils.JSONException

/** Credit cards registered by the user */
object CreditCardPrefs : SharedPrefsUtils(), ErrorReporter {
	private val PREFS_NAME = PrefsFile.CREDIT_CARDS.fileName

	override fun getPreferencesName(): String = PREFS_NAME

	/**
	 * Returns null when parsing fails, so one bad entry is skipped rather than failing the whole
	 * list.
	 */
	private fun deserializeCreditCard(jsonCard: String): CreditCard? {
		return try {
			JSONUtils.fromJson(jsonCard, CreditCard::class.java)
		} catch (e: JSONException) {
			logJsonError(e, "CreditCardSharedPrefs#deserializeCreditCard()")
			null
		}

	}

	/**
	 * A null result makes saveCreditCards leave that card out of the stored set.
	 */
	private fun serializeCreditCard(creditCard: CreditCard): String? {

		// copy only the fields to be persisted
		val cc = CreditCard()
		cc.cardType = creditCard.cardType
		cc.cardExpirationDate = creditCard.cardExpirationDate
		cc.cardNumber = creditCard.cardNumber
		cc.id = creditCard.id
		cc.label = creditCard.label
		cc.defaultCard = creditCard.defaultCard
		cc.capable3DS = creditCard.capable3DS
		cc.expired = creditCard.expired

		var serializedCc: String? = null
		try {
			serializedCc = JSONUtils.toJson(cc)
		} catch (e: JSONException) {
			logJsonError(e, "CreditCardSharedPrefs#serializeCreditCard()")
		}

		return serializedCc
	}

	/** Deletes all the cached data regarding credit cards */
	fun clearCreditCards(context: Context) {
		executeOnSharedPrefs(context) {
			clear()
		}
	}

	/** Get list of user's credit cards */
	fun getCreditCards(context: Context): List<CreditCard> {
		// The cast relies on every value in this file being a string, as saveCreditCards writes
		// with putString only.
		@Suppress("UNCHECKED_CAST")
		val prefs = read(context) { all } as Map<String, String?>

		if (prefs.isEmpty()) {
			return emptyList()
		}

		val creditCards = ArrayList<CreditCard>()

		for ((_, value) in prefs) {
			if (value != null) {
				val creditCard = deserializeCreditCard(value)
				if (creditCard != null) {
					creditCards.add(creditCard)
				}
			}
		}

		return creditCards
	}

	/** Save list of credit card for user. */
	fun saveCreditCards(context: Context, creditCards: List<CreditCard>) {

		val serializedCreditCards = LinkedHashMap<String, String>()

		for (creditCard in creditCards) {

			// Placeholder cards of type NO_CARD are never persisted.
			if (creditCard.cardType !== CreditCardType.NO_CARD) {

				val serializedCreditCard = serializeCreditCard(creditCard)

				if (serializedCreditCard != null) {
					// A second card with the same id replaces the first one's JSON in the map.
					serializedCreditCards.put(creditCard.id, serializedCreditCard)
				}

			}
		}

		executeOnSharedPrefs(context) {
			// Clearing inside the same edit makes the file hold exactly the cards from this call,
			// with none left from an earlier list.
			clear()

			for ((key, value) in serializedCreditCards) {
				putString(key, value)
			}
		}
	}
}
