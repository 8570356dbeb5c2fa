/*
 * Checks two basket rules that rely on the app's resources. One is MobileBasket.isBookingExpress,
 * which depends on both the basket's BookingMode and the express flag that FeatureFlags loads. The
 * other is the euro price formats in StringUtils.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BookingMode
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/**
 * What the basket shows from the app's resources: whether it is booked in express mode (the
 * module switch and the basket's mode together) and its prices in euros.
 */
@RunWith(RobolectricTestRunner::class)
class MobileBasketRulesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun basketIsExpressOnlyInExpressModeOnceTheModuleIsOn() {
        val express = MobileBasket.MobileBasketBuilder.build(BookingMode.EXPRESS)
        val standard = MobileBasket.MobileBasketBuilder.build(BookingMode.STD)

        // Flags are loaded from the app's resources before the check, and the express module is
        // expected to be on.
        FeatureFlags.loadModuleFlags(context)

        assertTrue(FeatureFlags.getInstance().bookingExpress)
        assertTrue(express.isBookingExpress)
        assertFalse(standard.isBookingExpress)
    }

    @Test
    fun pricesAreWrittenInEurosWithAFrenchDecimalComma() {
        // French grouping may use a no-break or a narrow no-break space depending on the JDK, so
        // both become plain spaces before comparing.
        assertEquals("1 234,50 €", StringUtils.priceFormatInEuros(context, 1234.5).replace('\u00a0', ' ').replace('\u202f', ' '))
        // A whole number shows no decimals, and a null amount gives an empty string.
        assertEquals("12 €", StringUtils.priceFormatInEuros(context, 12))
        assertEquals("", StringUtils.priceFormatInEuros(context, null as Double?))
        assertEquals("12,00 € *", StringUtils.priceFormatInEurosWithStar(context, 12.0))
    }

    @Test
    fun metricsPricesKeepTheFrenchGroupingOnADeviceInAnotherLanguage() {
        val before = Locale.getDefault()
        // The default locale is switched to US to show that grouping stays French-style while the
        // decimal becomes a dot; finally restores it so later tests are unaffected.
        Locale.setDefault(Locale.US)
        try {
            assertEquals("1 234.50", StringUtils.priceFormatForMetrics(1234.5).replace('\u00a0', ' ').replace('\u202f', ' '))
        } finally {
            Locale.setDefault(before)
        }
    }
}
