package com.melrodex.nfclib

import org.robolectric.RuntimeEnvironment
import com.melrodex.nfclib.response.EligibilityCode
import com.melrodex.nfclib.response.MelrodexError
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WayTapManagerTest {

    /** Records which outcome the library chose. */
    private class Outcome : ServiceManagerCallback() {
        var seen = ""
        override fun onSuccess(instances: List<MelrodexServiceInstance>) { seen = "success" }
        override fun onAgentMissing(error: MelrodexError) { seen = "agent missing: $error" }
        override fun onConnectivityIssue(error: MelrodexError) { seen = "connectivity: $error" }
        override fun onDeviceNotCompatible(error: MelrodexError) { seen = "not compatible: $error" }
        override fun onMissingPermission() { seen = "permission" }
        override fun onMmiMisconfigured(error: MelrodexError) { seen = "misconfigured: $error" }
        override fun onNfcNotEnabled() { seen = "nfc off" }
        override fun onServiceInstallable() { seen = "installable" }
        override fun onTemporaryFailure(error: MelrodexError) { seen = "temporary: $error" }
    }

    @Test
    fun `instances are not looked for while NFC is off`() {
        val outcome = Outcome()

        WayTapManager(RuntimeEnvironment.getApplication(), 1234567, false).retrieveInstances(outcome)

        assertEquals("nfc off", outcome.seen)
    }

    @Test
    fun `the agent's install answer is a status or an error, and a refused eligibility its error`() {
        val installed = Outcome()
        InstallResultRunnable(ServiceNfcInstanceStatus.ACTIVE.code, object : Callback<ServiceNfcInstanceStatus>() {
            override fun onSuccess(event: ServiceNfcInstanceStatus) { installed.seen = event.name }
            override fun onFailure(error: MelrodexError) = installed.onFailure(error)
        }).run()
        val failed = Outcome()
        InstallResultRunnable(MelrodexError.PF_NFC_BUSY.code, failed).run()
        val unavailable = Outcome()
        ErrorRunnable(MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE.code, unavailable).run()

        assertEquals("ACTIVE", installed.seen)
        assertEquals("temporary: PF_NFC_BUSY", failed.seen)
        assertEquals("installable", unavailable.seen)
        assertEquals(MelrodexError.ELIGIBILITY_ERROR_BLACK_LISTED, MelrodexError.fromCode(EligibilityCode.BLACK_LISTED.code))
    }
}
