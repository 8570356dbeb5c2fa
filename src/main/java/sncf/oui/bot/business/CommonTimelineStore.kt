/*
 * Keeps a chat timeline of view-model states in the "TimeLine_Store" SharedPreferences file,
 * storing one JSON-encoded StoreEntry under each key built from a timestamp and a login.
 * saveTimeline copies some states, keeps the storable ones and resets them. It then stages removal
 * of that user's expired keys and writes the new entry, all through one editor. loadTimeline
 * decodes every entry of a login, orders them by timestamp and concatenates their states into one
 * StoreData; if anything fails, it wipes the whole store. The polymorphic serializers module has
 * to register every concrete type that is encoded.
 */
package sncf.oui.bot.business

import android.content.Context
import android.content.SharedPreferences
import app.viewmodel.base.ParameterizedAction
import app.form.card.expiry.CustomInputField
import app.form.card.expiry.ExpiryDateField
import app.form.card.expiry.KiouiLoginField
import app.form.card.expiry.KiouiPasswordField
import app.form.card.expiry.LoginField
import app.form.card.expiry.PasswordField
import app.form.card.expiry.PaymentCardNumberField
import app.form.card.expiry.PaymentCardVerificationCodeField
import app.travel.format.AppLogger.logDebug
import app.travel.format.AppLogger.logError
import app.chat.view.MessageSnapshot
import app.viewmodel.AccountDeeplink
import app.viewmodel.AfterSaleDeeplink
import app.viewmodel.AlertViewModel
import app.viewmodel.AlertsViewModel
import app.viewmodel.AnimationViewModel
import app.viewmodel.ChoiceViewModel
import app.viewmodel.ConfirmationViewModel
import app.viewmodel.CredentialsViewModel
import app.viewmodel.DeepLinkViewModel
import app.viewmodel.ExpandableMessageLayoutViewModel
import app.viewmodel.ExpandableTextViewViewModel
import app.viewmodel.ImageViewModel
import app.viewmodel.KiouiLoginViewModel
import app.viewmodel.JourneyViewModel
import app.viewmodel.LoadingViewModel
import app.viewmodel.MessageUrlViewModel
import app.viewmodel.MessageViewModel
import app.viewmodel.NextTravelsViewModel
import app.viewmodel.PaymentCardViewModel
import app.viewmodel.PaymentViewModel
import app.viewmodel.ProductViewModel
import app.viewmodel.ProposalDetailsViewModel
import app.viewmodel.ProposalViewModel
import app.viewmodel.ProposalsViewModel
import app.viewmodel.QueryViewModel
import app.viewmodel.QuickRepliesViewModel
import app.viewmodel.QuickReplyUrlViewModel
import app.viewmodel.QuickReplyViewModel
import app.viewmodel.RequestUserLocationViewModel
import app.viewmodel.SelectedProposalViewModel
import app.viewmodel.SelectedProposalsViewModel
import app.viewmodel.ViewModelState
import app.viewmodel.WishesDeeplink
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

open class CommonTimelineStore {
    /**
     * The value kept under each preference key; a JSON object with no login field decodes with an
     * empty login.
     */
    @Serializable
    data class StoreEntry(
        val timeStamp: Long,
        val login: String? = "",
        val data: List<ViewModelState>
    )

    data class StoreKey(
        val timeStamp: Long,
        val login: String
    ) {
        companion object {
            /**
             * Splits on ";" and reads part 0 as the timestamp and part 1 as the login, so
             * "1500;bob" gives StoreKey(1500, "bob"); a key without ";" or with a non-numeric
             * prefix throws, which the callers catch.
             */
            fun fromKey(key: String) = key.split(";").let { StoreKey(it[0].toLong(), it[1]) }
            /**
             * A null login becomes an empty string, so toKey(5, null) is "5;", which fromKey reads
             * back with login "", matching the (login ?: "") comparisons elsewhere.
             */
            fun toKey(timeStamp: Long, login: String?) = "$timeStamp;${login ?: ""}"
        }
    }

    data class StoreData(
        override val timestamp: Long,
        override val messages: List<ViewModelState>
    ) : MessageSnapshot {
        /**
         * True only when there is at least one message and the timestamp is not zero.
         */
        override val isLoading: Boolean get() = messages.isNotEmpty() && timestamp != 0L
    }

    /**
     * With the default limit of 0 every key is cleared; otherwise keys of all logins whose
     * timestamp is strictly below the limit are removed.
     */
    fun purge(
        context: Context,
        timeLimit: Long = 0,
    ) {
        try {
            val pref = getPreferences(context)
            if (timeLimit == 0L)
                pref.edit().clear().apply()
            else {
                val deletedKeys = pref.all
                    .filterKeys { StoreKey.fromKey(it).timeStamp < timeLimit }
                if (deletedKeys.isNotEmpty()) {
                    val editor = pref.edit()
                    deletedKeys.keys.forEach { editor.remove(it) }
                    editor.apply()
                }
            }
        } catch (e: Exception) {
            // A single unparsable key throws during filtering before the editor is created, so
            // nothing is removed.
            logError("Error while purging timeline", e)
        }
    }

    /**
     * Only stages removals on the caller's editor; they take effect when the caller applies it,
     * together with the new entry written there. Only keys of this login older than the limit are
     * staged.
     */
    private fun purgeOldEntries(
        context: Context,
        login: String?,
        timeLimit: Long,
        editor: SharedPreferences.Editor
    ) {
        try {
            logDebug("Purging timeline for user $login")
            val deletedKeys = getPreferences(context).all
                .filterKeys {
                    val entry = StoreKey.fromKey(it)
                    entry.timeStamp < timeLimit && entry.login == (login ?: "")
                }.takeIf { it.isNotEmpty() }
            deletedKeys?.forEach {
                editor.remove(it.key)
            }
        } catch (e: Exception) {
            logError("Error while purging timeline", e)
        }
    }

    /**
     * Maps each abstract type to its concrete subclasses so the stored JSON can record and restore
     * the actual type of every polymorphic value.
     */
    protected val getSerializersModule: SerializersModule = SerializersModule {
        polymorphic(ViewModelState::class) {
            subclass(QueryViewModel::class)
            subclass(MessageViewModel::class)
            subclass(MessageUrlViewModel::class)
            subclass(LoadingViewModel::class)
            subclass(AnimationViewModel::class)
            subclass(ImageViewModel::class)
            subclass(QuickRepliesViewModel::class)
            subclass(ExpandableTextViewViewModel::class)
            subclass(ExpandableMessageLayoutViewModel::class)
            subclass(RequestUserLocationViewModel::class)
            subclass(CredentialsViewModel::class)
            subclass(ProposalsViewModel::class)
            subclass(ProposalViewModel::class)
            subclass(ProposalDetailsViewModel::class)
            subclass(SelectedProposalsViewModel::class)
            subclass(SelectedProposalViewModel::class)
            subclass(ConfirmationViewModel::class)
            subclass(ProductViewModel::class)
            subclass(JourneyViewModel::class)
            subclass(KiouiLoginViewModel::class)
            subclass(NextTravelsViewModel::class)
            subclass(AlertsViewModel::class)
            subclass(AlertViewModel::class)
            subclass(PaymentCardViewModel::class)
            subclass(PaymentViewModel::class)
        }
        polymorphic(QuickReplyViewModel::class) {
            subclass(ChoiceViewModel::class)
            subclass(DeepLinkViewModel::class)
            subclass(QuickReplyUrlViewModel::class)
        }
        polymorphic(ParameterizedAction::class) {
            subclass(AfterSaleDeeplink::class)
            subclass(WishesDeeplink::class)
            subclass(AccountDeeplink::class)
        }
        polymorphic(CustomInputField::class) {
            subclass(PaymentCardNumberField::class)
            subclass(ExpiryDateField::class)
            subclass(PaymentCardVerificationCodeField::class)
            subclass(KiouiLoginField::class)
            subclass(KiouiPasswordField::class)
            subclass(LoginField::class)
            subclass(PasswordField::class)
        }
    }

    /**
     * Because unknown keys are rejected, stored JSON carrying a field a class no longer has fails
     * to decode, and loadTimeline then purges the store; with coerceInputValues, a null for a
     * non-null property that has a default falls back to that default.
     */
    protected open val getJson = Json {
        prettyPrint = true
        ignoreUnknownKeys = false
        isLenient = false
        explicitNulls = true
        coerceInputValues = true
        serializersModule = getSerializersModule
    }

    private fun getPreferences(context: Context): SharedPreferences = context.getSharedPreferences("TimeLine_Store", Context.MODE_PRIVATE)
    /**
     * Entries of the login are decoded, sorted by timestamp and folded together: entries (20, [c])
     * and (10, [a, b]) become (20, [a, b, c]). The result is null when the login has no entries.
     */
    fun loadTimeline(context: Context, login: String?): StoreData? = try {
        // All stored entries of the user are merged into one, keeping the last entry's timestamp and login
        val ret = getPreferences(context).all.filterKeys {
            StoreKey.fromKey(it).login == (login ?: "")
        }.entries
            .map { getJson.decodeFromString(StoreEntry.serializer(), it.value as String) }
            .sortedBy { it.timeStamp }
            .takeIf { it.isNotEmpty() }
            ?.reduce { acc, next ->
                StoreEntry(next.timeStamp, next.login, acc.data + next.data)
            }
        // Prints "0" when no entry matched.
        logDebug("Loading ${ret?.data?.size ?: "0"} timeline elements for user $login")
        ret?.let { StoreData(it.timeStamp, it.data) }
    } catch (e: Exception) {
        logError("Error while restoring timeline", e)
        // Any failure, whether a malformed key or an undecodable entry, clears the store for every
        // login before returning null.
        purge(context)
        null
    }

    /**
     * The key's timestamp is timeLimit, so an entry counts as expired once the clock passes it;
     * the next save for the same login removes it. Saving twice with the same timeLimit overwrites
     * the same key.
     */
    open fun saveTimeline(
        context: Context,
        timeline: List<ViewModelState>,
        timeLimit: Long,
        login: String?
    ) {
        try {
            // States of these two types are replaced by shallow data-class copies, with each
            // payment card copied as well, so work done below touches the copies and not the
            // caller's objects; other states pass through unchanged.
            val filteredTimeline = timeline.map {
                when (it) {
                    is PaymentViewModel -> {
                        it.copy(cards = it.cards.map { card -> card.copy() })
                    }
                    is KiouiLoginViewModel -> {
                        it.copy()
                    }
                    else -> it
                }
            }
            if (filteredTimeline.isNotEmpty()) {
                logDebug("Saving timeline")
                // When no state is storable, nothing is written and the user's expired entries are
                // not purged either.
                val storingList = filteredTimeline.filter { it.isStorable() }
                logDebug("Timeline Storing ${storingList.size} elements")
                // The reset runs before encoding, so the stored JSON holds the reset state.
                storingList.forEach { it.reset() }
                if (storingList.isNotEmpty()) {
                    val editor = getPreferences(context).edit()
                    // The current time is the cutoff here, unlike the timeLimit used for the key;
                    // the same editor is passed so removals and the new entry are applied in one
                    // go.
                    purgeOldEntries(context, login, Date().time, editor)
                    editor.putString(StoreKey.toKey(timeLimit, login),
                        getJson.encodeToString(
                            StoreEntry.serializer(),
                            StoreEntry(timeLimit, login, storingList)))
                    editor.apply()
                }
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed; if one happens before apply(), no staged change is
            // written.
            logError("Error while saving timeline", e)
        }
    }
}
