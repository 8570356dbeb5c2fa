/*
 * Singleton implementation of ServiceProvider that hands out shared object instances. Each sits
 * behind a lazy delegate that returns the same singleton on every access.
 */
package app.aftersale.exchange.helpers

import app.aftersale.rules.AftersaleLanguageRules
import app.aftersale.rules.AftersaleOrderHelper
import app.aftersale.rules.AftersaleProductRules
import app.aftersale.rules.AftersaleRules
import app.aftersale.rules.CalendarHelper
import app.aftersale.rules.DateRangeChecks
import app.aftersale.rules.OnboardServiceMapper
import app.aftersale.rules.SegmentContentMapper

object ServiceProviderImpl : ServiceProvider {

    override val dateRangeChecks: DateRangeChecks by lazy { DateRangeChecks }

    override val aftersaleRules: AftersaleRules by lazy { AftersaleRules }

    override val onBoardServiceCollector: OnboardServiceMapper by lazy { OnboardServiceMapper }

    override val orderHelper: AftersaleOrderHelper by lazy { AftersaleOrderHelper }

    override val languageRules: AftersaleLanguageRules by lazy { AftersaleLanguageRules }

    override val productRules: AftersaleProductRules by lazy { AftersaleProductRules }

    /**
     * This property is not part of ServiceProvider, so code holding only the interface can't reach
     * it or segmentContentMapper; segmentContentMapper is also limited to this module.
     */
    val calendarHelper: CalendarHelper by lazy { CalendarHelper }
    internal val segmentContentMapper: SegmentContentMapper by lazy { SegmentContentMapper }
}
