package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.content.Intent
import android.os.Looper
import android.support.design.widget.TextInputLayout
import android.widget.Spinner
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.travelersToModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.OldChainBooking
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileBasket
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BookingMode
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** Job 6: the booked basket is paid by card on the payment screen; the confirmation that follows shows the order's reference. */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {

    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        OldChainBooking.online()
    }

    @After fun stop() = server.stop()

    @Test
    fun cardPaymentLeadsToTheConfirmationOfTheReference() {
        val app = RuntimeEnvironment.getApplication()
        val owner = HumanTraveler().apply { firstName = "Alice"; lastName = "Martin"; email = "alice@example.org" }
        val wishes = OldChainBooking.wishes(owner)
        val booked = OldChainBooking.book(wishes)
        val order = booked.value.order
        // What the passengers step hands on (PassengersInformationActivity.onLaunchPayment): each item's travelers and the owner.
        val travelers = arrayListOf(OrderItemTravelers(order.orderItems[0].id, ArrayList(travelersToModel(listOf(owner)))))
        val intent = Intents.payment(app, wishes, order, OldChainBooking.paymentData(booked), travelers, owner, false,
            MobileBasket.MobileBasketBuilder.build(BookingMode.STD), false, false)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        payment.findViewById<TextInputLayout>(R.id.finalisationPaymentNumberTextInputLayout).editText!!.setText("4111111111111111")
        payment.findViewById<TextInputLayout>(R.id.finalisationPaymentCvvTextInputLayout).editText!!.setText("123")
        payment.findViewById<Spinner>(R.id.finalisationPaymentExpirationDateYearSpinner).let { it.setSelection(it.count - 1) }
        payment.findViewById<android.view.View>(R.id.bloc_payement_button).performClick()

        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(payment).nextStartedActivity
            Thread.sleep(50)
        }
        assertNotNull("no screen opened after the payment", next)
        assertEquals(ConfirmActivity::class.java.name, next!!.component!!.className)

        val confirm = Robolectric.buildActivity(ConfirmActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pnr = order.orderItems[0].pnrs
        val shown = OldChainBooking.texts(confirm.window.decorView)
        assertTrue("no reference $pnr in $shown", shown.any { it.contains(pnr) })
    }
}
