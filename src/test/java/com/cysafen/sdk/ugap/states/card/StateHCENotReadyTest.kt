package com.cysafen.sdk.ugap.states.card

import com.cysafen.sdk.ugap.StateManager
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The HCE card state before the wallet is ready, as the state manager drives it.
 */
class StateHCENotReadyTest {

    @Test
    fun `discovering HCE makes the HCE support ready`() {
        val notReady = StateHCENotReady.getInstance(StateManager())
        val manager = notReady.getStateManager()
        manager.currentState = notReady

        manager.onHceDisco()

        assertTrue(manager.currentState is StateHCEReady)
    }
}
