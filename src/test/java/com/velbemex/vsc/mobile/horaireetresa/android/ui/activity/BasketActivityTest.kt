package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.os.Looper
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.OldChainBooking
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** Job 5: the proposal chosen on the server's search is booked, and the basket screen shows its travel and price. */
@RunWith(RobolectricTestRunner::class)
class BasketActivityTest {

    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        OldChainBooking.online()
    }

    @After fun stop() = server.stop()

    @Test
    fun bookedProposalIsShownWithItsPrice() {
        val app = RuntimeEnvironment.getApplication()
        val owner = HumanTraveler().apply { firstName = "Alice"; lastName = "Martin" }
        val wishes = OldChainBooking.wishes(owner)
        val booked = OldChainBooking.book(wishes)
        val order = booked.value.order
        val intent = Intents.basket(app, wishes.passengers, owner, order, OldChainBooking.paymentData(booked), false, wishes,
            booked.alerts, false)

        val activity = Robolectric.buildActivity(BasketActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = OldChainBooking.texts(activity.window.decorView)
        assertTrue("no travel to Lyon in $shown", shown.any { it.contains("Lyon") })
        val price = StringUtils.priceFormatInEuros(app, order.totalPrice)
        assertTrue("no price $price in $shown", shown.any { it.contains(price) })
    }
}
