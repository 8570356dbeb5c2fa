/*
 * Builds the online help URL by taking the base from a string resource and appending four query
 * parameters: the lower-cased language and country codes, the key of the requested help context,
 * and a device value. DeviceUtils.readBooleanResource picks the device value, with true choosing
 * the tablet value. mapOf keeps insertion order, so the parameters appear as langue, pays,
 * contexte, device, and appendQueryParameter percent-encodes each value. Locale.ROOT keeps the
 * lower-casing independent of the device language. The finished URL is logged before it is
 * returned.
 */
package app.aftersale.rules

import android.content.Context
import android.net.Uri
import app.ui.dimens.DeviceUtils
import app.ui.dimens.Logger2 as Logger
import app.mobile.feature.aftersale.R
import com.velbemex.core.model.Localization
import java.util.Locale

object HelpUrlBuilder {

  @JvmStatic
  fun buildHelpUrl(context: Context, helpType: HelpContext, localization: Localization): String {
    val baseUrl = context.getString(R.string.url_online_help)
    val params = mapOf(
      "langue" to localization.languageCode.toLowerCase(Locale.ROOT),
      "pays" to localization.countryCode.toLowerCase(Locale.ROOT),
      "contexte" to helpType.contextKey,
      "device" to if (DeviceUtils.readBooleanResource(context)) DeviceType.TABLET.value else DeviceType.PHONE.value)

    return with(Uri.parse(baseUrl).buildUpon()) {
      params.forEach { entry -> appendQueryParameter(entry.key, entry.value) }
      build().toString()
    }.let {
      Logger.logDebug("Final help URL:$it")
      it
    }
  }

  /**
   * Value sent as the device query parameter.
   */
  enum class DeviceType(val value: String) {
    PHONE("android"), TABLET("tabandroid")
  }

  /**
   * Each constant carries the key sent as the contexte query parameter.
   */
  enum class HelpContext(val contextKey: String) {
    DEFAULT("dydu_ctxt_defaut"),
    PROPOSALS("dydu_ctxt_propositions"),
    COMFORT("dydu_ctxt_choice_place"),
    DELIVERY_MODE("dydu_ctxt_delivery_mode"),
    PAYMENT("dydu_ctxt_payment"),
    MY_ACCOUNT("dydu_ctxt_my_account"),
    MY_TICKETS("dydu_ctxt_my_tickets"),
    INSURANCE_GLOBAL("dydu_ctxt_basket_select_insurance"),
    CONFIRM_PERTURB("dydu_ctxt_confirm_warning_perturbation"),
    OUIGO_ANIM("dydu_ctxt_ouigo_anim"),
    OUIGO_SMS("dydu_ctxt_ouigo_sms"),
    OUIGO_BAG("dydu_ctxt_ouigo_bags"),
    OUIGO_SMALL_BAG("dydu_ctxt_ouigo_small_bags"),
    PAYMENT_3DS("dydu_ctxt_ouigo_3ds"),
    CONFIRM_TKD_BILL("dydu_ctxt_confirm_bill_ebillet"),
    SCHEDULE_MODIFICATION("dydu_ctxt_schedule_modification")
  }
}
