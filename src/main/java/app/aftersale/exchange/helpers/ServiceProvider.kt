/*
 * Groups six rule, helper and mapper dependencies behind one read-only interface, so the exchange
 * helpers get all of them from a single provider that ServiceProviderImpl implements with shared
 * singleton instances.
 */
package app.aftersale.exchange.helpers

import app.aftersale.rules.AftersaleLanguageRules
import app.aftersale.rules.AftersaleOrderHelper
import app.aftersale.rules.AftersaleProductRules
import app.aftersale.rules.AftersaleRules
import app.aftersale.rules.DateRangeChecks
import app.aftersale.rules.OnboardServiceMapper

interface ServiceProvider {
    val dateRangeChecks: DateRangeChecks
    val aftersaleRules: AftersaleRules
    val onBoardServiceCollector: OnboardServiceMapper
    val orderHelper: AftersaleOrderHelper
    val languageRules: AftersaleLanguageRules
    val productRules: AftersaleProductRules
}
