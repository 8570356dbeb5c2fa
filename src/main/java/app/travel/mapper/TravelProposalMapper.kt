/*
 * Maps travel search and calendar responses into core proposal models. Nested optional parts
 * (buttons, best-price infos, lowest and highest prices) are mapped only when present and are
 * otherwise null. Money goes through the shared toLocaleCurrencyPrice helper. String types are
 * parsed into enums, and a blank, null or unknown value falls back to a fixed default instead of
 * throwing.
 */
package app.travel.mapper

import com.velbemex.core.model.common.BestPriceInfo
import com.velbemex.core.model.common.CodeAndTypeInfo
import com.velbemex.core.model.common.CodeInfo
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.WeeklyProposal
import com.velbemex.core.model.proposal.Button
import com.velbemex.core.model.proposal.DailyProposal
import com.velbemex.core.model.proposal.Prices
import com.velbemex.core.model.proposal.PricesInformation
import com.velbemex.core.model.proposal.PushIV
import com.velbemex.core.model.proposal.PushIVType
import com.velbemex.core.model.proposal.PushedBradeLia
import com.velbemex.core.model.proposal.train.CalendarEligibility
import com.velbemex.repository.proposal.travel.model.search.response.TrainCalendarEligibility
import aftersale.xsell.mapper.toLocaleCurrencyPrice

fun com.velbemex.repository.proposal.travel.model.common.BestPriceInfo.toModel(): BestPriceInfo = BestPriceInfo(
        date,
        price
)

/**
 * Both BestPriceInfo slots are built from the same date and bestPriceInfo values, so they are
 * equal, and date is also passed as the middle argument.
 */
fun com.velbemex.repository.proposal.travel.model.common.WeeklyProposal.toWeeklyProposal(): WeeklyProposal = WeeklyProposal(
        BestPriceInfo(
                date,
                bestPriceInfo
        ),
        date,
        BestPriceInfo(
                date,
                bestPriceInfo
        )
)

fun com.velbemex.repository.proposal.travel.model.search.response.Button.toModel(): Button = Button(
        title = title,
        url = url
)

/**
 * Bus and train best prices are optional on their own, so a day may have one, both or neither.
 */
fun com.velbemex.repository.proposal.travel.model.search.response.DailyProposal.toDailyProposal(): DailyProposal = DailyProposal(
        busBestPriceInfo?.let { it.toModel() },
        date,
        trainBestPriceInfo?.let { it.toModel() }
)

fun com.velbemex.repository.proposal.travel.model.search.response.Prices.toModel(): Prices = Prices(
        transportKind,
        lowestPrice?.let { it.toLocaleCurrencyPrice() },
        highestPrice?.let { it.toLocaleCurrencyPrice() }
)

/**
 * Each price entry is mapped in order; an empty list gives an empty list.
 */
fun com.velbemex.repository.proposal.travel.model.search.response.PricesInformation.toPricesInformation(): PricesInformation = PricesInformation(
        prices.map { it.toModel() },
        withBradeLia
)

/**
 * A blank, null or unrecognised type gives PushIVType.INFO. For example, "WARNING" becomes INFO
 * unless PushIVType declares that name, because the IllegalArgumentException from valueOf is
 * caught.
 */
fun com.velbemex.repository.proposal.travel.model.search.response.PushIV.toPushIV(): PushIV = PushIV(
        firstButton?.let { it.toModel() },
        secondButton?.let { it.toModel() },
        title,
        text,
        type?.takeIf { it.isNotBlank() }?.let {
            try {
                PushIVType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                PushIVType.INFO
            }
        } ?: PushIVType.INFO
)

/**
 * The price is required and converted directly, while the initial price slot is always null. A
 * blank, null or unknown type gives BradeLiaType.NO_CARD, the same rule as the samref parsing in
 * BradeLiaMapper.
 */
fun com.velbemex.repository.proposal.travel.model.search.response.PushedBradeLia.toPushedBradeLia(): PushedBradeLia = PushedBradeLia(
        annotation,
        color,
        imageUrl,
        name,
        price.toLocaleCurrencyPrice(),
        null,
        type?.takeIf { it.isNotBlank() }?.let {
            try {
                BradeLiaType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                BradeLiaType.NO_CARD
            }
        } ?: BradeLiaType.NO_CARD
)

fun TrainCalendarEligibility.toCalendarEligibility(): CalendarEligibility = CalendarEligibility(
        eligible,
        mandatory
)

fun com.velbemex.repository.common.model.booking.CodeAndTypeInfo.toCodeAndTypeInfo(): CodeAndTypeInfo = CodeAndTypeInfo(
        code,
        type
)

fun com.velbemex.repository.common.model.booking.CodeInfo.toCodeInfo(): CodeInfo = CodeInfo(code)
