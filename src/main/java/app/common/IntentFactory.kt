/*
 * Builds the Intents that open the app's own screens (card info, passenger editing, loyalty
 * advantages, card lists and search, web view) and hand off to system apps for dialing, viewing a
 * URL or sending email. Each method creates a fresh Intent and packs its arguments as extras under
 * fixed string keys, which the target screen must read back with the same keys. Only the email
 * builder checks the device, falling back to a plain-text type when nothing resolves the email
 * type.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.dimens.DeviceUtils
import app.ui.dimens.Logger2 as Logger
import com.velbemex.core.model.LoyaltyProgram
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.ui.webview.WebViewActivity
import com.velbemex.feature.common.screen.bradelia.BradeLiaCategory
import com.velbemex.feature.common.screen.bradelia.BradeLiaListActivity
import com.velbemex.feature.common.screen.bradelia.BradeLiaSearchInCategoryActivity
import com.velbemex.feature.common.screen.bradelia.MyAccountBradeLiaInfoActivity
import com.velbemex.feature.common.screen.fidelity.FidelityAdvantagesActivity
import com.velbemex.feature.common.screen.passenger.EditPassengerActivity
import java.io.Serializable

object IntentFactory {

    @JvmStatic
    fun myAccountCardInfoIntent(context: Context, isMilitaryCard: Boolean): Intent {
        val intent = Intent(context, MyAccountBradeLiaInfoActivity::class.java)
        intent.putExtra("IS_MILITARY_CARD", isMilitaryCard)
        return intent
    }

    fun editPassengerIntent(context: Context, passenger: Passenger): Intent {
        val intent = Intent(context, EditPassengerActivity::class.java)
        // The cast selects the Serializable overload of putExtra and throws ClassCastException if
        // the passenger object is not Serializable.
        intent.putExtra("PASSENGER_DATA_KEY", passenger as Serializable)
        return intent
    }

    @JvmStatic
    fun fidelityAdvantagesIntent(context: Context, loyaltyProgram: LoyaltyProgram): Intent {

        return FidelityAdvantagesActivity.createIntent(context, loyaltyProgram)
    }

    @JvmStatic
    fun createDialIntent(phoneNumber: String): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))

    @JvmStatic
    fun viewUrlIntent(url: String): Intent {
        return Intent("android.intent.action.VIEW", Uri.parse(url))
    }

    fun bradeLiaListIntent(context: Context?, cards: List<BradeLiaType>?, selectedCard: BradeLiaType?): Intent {

        val intent = Intent(context, BradeLiaListActivity::class.java)
        // A null list stays null; a non-null list that is not Serializable throws here, unlike the
        // safe cast on the next line.
        intent.putExtra("cardList", cards as Serializable?)
        // The safe cast stores null instead of failing when the selected card is not Serializable.
        intent.putExtra("selectedCard", selectedCard as? Serializable)
        return intent
    }

    @JvmStatic
    fun bradeLiaSearchIntent(context: Context?, cards: List<BradeLiaType>?, category: BradeLiaCategory?, selectedCard: BradeLiaType?, fromAccountSpace: Boolean): Intent {

        val intent = Intent(context, BradeLiaSearchInCategoryActivity::class.java)
        intent.putExtra("cardList", cards as Serializable?)
        intent.putExtra("cardListCategory", category)
        // The search screen reads the selected card under "cardSelected", while the list screen
        // uses "selectedCard", so the two keys are not interchangeable.
        intent.putExtra("cardSelected", selectedCard as? Serializable)
        intent.putExtra("INTENT_EXTRA_FROM_ACCOUNT_SPACE", fromAccountSpace)

        return intent
    }

    fun emailIntent(context: Context, email: String, subject: String?, text: String?): Intent {
        val intent = Intent("android.intent.action.SEND").apply {
            // message/rfc822 limits the match to email clients.
            type = "message/rfc822"
            putExtra("android.intent.extra.EMAIL", arrayOf(email))
            putExtra("android.intent.extra.SUBJECT", subject)
            putExtra("android.intent.extra.TEXT", text)
        }

        // When DeviceUtils.canResolveIntent reports false, the type is widened to text/plain so
        // other sending apps can pick the intent up.
        if (DeviceUtils.canResolveIntent(context, intent)) {
            Logger.logDebug("Device supports intent type: ${intent.type}")
        } else {
            intent.type = "text/plain"
            Logger.logDebug("Device switch to intent type : ${intent.type}")
        }
        return intent
    }

    fun webViewIntent(context: Context, url: String?, title: String?, userAgent: Boolean, tokenRequired: Boolean): Intent {

        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("TOKEN_REQUIRED_KEY", tokenRequired)
        intent.putExtra("USER_AGENT", userAgent)
        intent.putExtra("android.intent.extra.TITLE", title)
        return intent
    }
}
