/*
 * Checks decisions the NFC library makes around the agent. WayTapManager must refuse to look for
 * instances with NFC off, and the runnables must turn the agent's numeric answers into callback
 * events. WayTagManager must pass a network failure of the tag lookup on to the delete callback.
 * Outcome turns each ServiceManagerCallback method into a string, so one assertion shows which
 * path was taken and with which error.
 */
package com.melrodex.nfclib

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import com.melrodex.nfcagent.INFCAgentInterface
import com.melrodex.nfcagent.SendApduResponse
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment
import com.melrodex.nfclib.response.EligibilityCode
import com.melrodex.nfclib.response.MelrodexError
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter

@RunWith(RobolectricTestRunner::class)
class WayTapManagerTest {

    /** Records which outcome the library chose. */
    private class Outcome : ServiceManagerCallback() {
        /**
         * Stays empty until a callback fires, and keeps only the last one.
         */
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

        // Nothing in this test enables the NFC adapter, unlike the tag test below, so the expected
        // callback is onNfcNotEnabled.
        WayTapManager(RuntimeEnvironment.getApplication(), 1234567, false).retrieveInstances(outcome)

        assertEquals("nfc off", outcome.seen)
    }

    @Test
    fun `the agent's install answer is a status or an error, and a refused eligibility its error`() {
        val installed = Outcome()
        // The answer code of ACTIVE leads to onSuccess with that status. Failures are handed to an
        // Outcome, so they would show as one of its strings.
        InstallResultRunnable(ServiceNfcInstanceStatus.ACTIVE.code, object : Callback<ServiceNfcInstanceStatus>() {
            override fun onSuccess(event: ServiceNfcInstanceStatus) { installed.seen = event.name }
            override fun onFailure(error: MelrodexError) = installed.onFailure(error)
        }).run()
        val failed = Outcome()
        // An error code goes to onFailure, which Outcome does not override, so its base class
        // routes it: PF_NFC_BUSY ends in onTemporaryFailure.
        InstallResultRunnable(MelrodexError.PF_NFC_BUSY.code, failed).run()
        val unavailable = Outcome()
        // An unavailable service instance is expected to be reported as installable, not as a
        // failure.
        ErrorRunnable(MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE.code, unavailable).run()

        assertEquals("ACTIVE", installed.seen)
        assertEquals("temporary: PF_NFC_BUSY", failed.seen)
        assertEquals("installable", unavailable.seen)
        // The eligibility code of a black-listed device resolves to the matching MelrodexError
        // through fromCode.
        assertEquals(MelrodexError.ELIGIBILITY_ERROR_BLACK_LISTED, MelrodexError.fromCode(EligibilityCode.BLACK_LISTED.code))
    }

    @Test
    fun `a tag lookup that fails for want of network fails the delete rather than reporting no tag`() {
        val app = RuntimeEnvironment.getApplication()
        // Unlike the first test, NFC hardware, the NFC feature and an enabled adapter are all set
        // up here, so NFC counts as present and on.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val manager = WayTagManager(app, 1234567, false)
        // The agent is bound and answers the tag lookup with a network error.
        val agent = Proxy.newProxyInstance(INFCAgentInterface::class.java.classLoader, arrayOf(INFCAgentInterface::class.java)) { _, method, _ ->
            if (method.name == "getTag") SendApduResponse(MelrodexError.NETWORK_ERROR.code) else null
        }
        // The proxy implements the agent interface: getTag answers with a NETWORK_ERROR code, and
        // every other method returns null. Setting the private nfcAgent and connected fields by
        // reflection makes the manager's Melrodex instance use it as a bound agent without binding
        // a service.
        Melrodex::class.java.getDeclaredField("nfcAgent").apply { isAccessible = true }.set(manager.melrodex, agent)
        Melrodex::class.java.getDeclaredField("connected").apply { isAccessible = true }.set(manager.melrodex, true)
        var seen = ""

        // The delete must end in onFailure with NETWORK_ERROR, not succeed with a status as if the
        // card held no tag.
        manager.deleteTag(object : Callback<ServiceNfcInstanceStatus>() {
            override fun onSuccess(event: ServiceNfcInstanceStatus) { seen = event.name }
            override fun onFailure(error: MelrodexError) { seen = "$error" }
        })

        assertEquals("NETWORK_ERROR", seen)
    }
}
