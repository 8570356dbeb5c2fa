/*
 * Turns alert codes about a BradeLiaType into icon-message widgets for the basket and passenger
 * information screens. Only six codes are recognized: firstSortedCode drops the rest, ranks
 * WRN-0252 and BRP-0353 ahead of the others, and returns the top code, which createCardWarning
 * maps to localized text and one of two widget styles. The card type fills the card-specific
 * texts; when it is null, the widget is still built, with empty text.
 */
package bradelia.warning

import android.content.Context
import app.cardtype.resourceId
import app.ui.ids.DrawableIds
import app.ColorRes
import app.MobileAgeRank
import com.velbemex.core.model.Alert
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.ui.widget.IconMessageViewData
import java.util.Comparator

object BradeLiaWarnings {

    /**
     * A code outside this list makes isKnownWarning false and makes createCardWarning return null.
     */
    private val WARNING_CODES: List<String> = listOf("WRN-0250", "WRN-0251", "WRN-0252", "BRP-0351", "BRP-0352", "BRP-0353")

    @JvmStatic
    val comparator: Comparator<String>
        get() = WarningComparator

    /**
     * Second style (tertiary and primary icons, offer color), used for WRN-0252 and BRP-0353 on
     * either screen.
     */
    private fun buildBasketWidget(text: String): IconMessageViewData {
        return IconMessageViewData(DrawableIds.tertiaryIcon, text, ColorRes.offerMessage, DrawableIds.primaryIcon)
    }

    @JvmStatic
    fun buildWidget(text: String): IconMessageViewData {
        return IconMessageViewData(DrawableIds.quaternaryIcon, text, ColorRes.warningMessage, DrawableIds.secondaryIcon)
    }

    @JvmStatic
    fun firstSortedCode(list: List<Alert>?): String? {

        // A null list, or one with no known code, gives null. Example: [WRN-0250, BRP-0353,
        // WRN-0252] gives WRN-0252.
        return list?.filter { isKnownWarning(it) }?.map { it.code }?.sortedWith(comparator)?.firstOrNull()
    }

    @JvmStatic
    fun createCardWarning(context: Context, type: BradeLiaType?, cardWarning: String, screen: WarningScreen): IconMessageViewData? {

        return when (cardWarning) {
            "WRN-0250" -> {
                // On the basket screen the generic basket text wins even when type is known;
                // elsewhere the card name from type.resourceId() is formatted into the card text,
                // and a null type gives an empty message. The next two WRN branches follow the
                // same pattern.
                val res: String = when {
                    screen == WarningScreen.BASKET -> context.getString(MobileAgeRank.basketWarning0250)
                    type != null -> context.getString(MobileAgeRank.cardWarning0250, context.getString(type.resourceId()))
                    else -> ""
                }

                buildWidget(res)
            }
            "WRN-0251" -> {
                val res: String = when {
                    screen == WarningScreen.BASKET -> context.getString(MobileAgeRank.basketWarning0251)
                    type != null -> context.getString(MobileAgeRank.cardWarning0251, context.getString(type.resourceId()))
                    else -> ""
                }

                buildWidget(res)
            }
            "WRN-0252" -> {
                val res: String = when {
                    screen == WarningScreen.BASKET -> context.getString(MobileAgeRank.basketWarning0252)
                    type != null -> context.getString(MobileAgeRank.cardWarning0252, context.getString(type.resourceId()))
                    else -> ""
                }

                buildBasketWidget(res)
            }
            "BRP-0351" -> {
                // The BRP codes have no basket text, so the screen is ignored and only the type
                // decides the message.
                val res: String = if (type != null) context.getString(MobileAgeRank.cardWarning0351, context.getString(type.resourceId())) else ""

                buildWidget(res)
            }
            "BRP-0352" -> {
                val res: String = if (type != null) context.getString(MobileAgeRank.cardWarning0352, context.getString(type.resourceId())) else ""

                buildWidget(res)
            }
            "BRP-0353" -> {
                val res: String = if (type != null) context.getString(MobileAgeRank.cardWarning0353, context.getString(type.resourceId())) else ""

                buildBasketWidget(res)
            }
            else -> {
                null
            }
        }
    }

    @JvmStatic
    fun isKnownWarning(alert: Alert) = WARNING_CODES.contains(alert.code)

    // Puts WRN-0252, then BRP-0353, ahead of the other codes
    private object WarningComparator : Comparator<String> {
        // Example: compare("WRN-0250", "BRP-0353") passes the first two checks, finds s1 is not
        // BRP-0353 and s2 is, and returns 1, so BRP-0353 sorts first. Two ordinary codes return 0,
        // and the stable sort keeps their input order.
        override fun compare(s1: String?, s2: String?): Int {
            return when {
                s1 != "WRN-0252" -> when {
                    s2 == "WRN-0252" -> 1
                    s1 != "BRP-0353" -> when {
                        s2 == "BRP-0353" -> 1
                        else -> 0
                    }
                    else -> -1
                }
                else -> -1
            }
        }
    }
}
