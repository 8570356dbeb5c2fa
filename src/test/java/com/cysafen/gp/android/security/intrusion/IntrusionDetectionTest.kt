/*
 * Runs the root checkers against Robolectric's package manager and Build tags, and also runs the
 * flow step that wraps them. findingOf gives a checker the application context before
 * performCheck. It turns the PrivilegesOverflowException a check throws into that exception's
 * error code, with null meaning the check passed. Packages installed earlier in a test stay
 * installed for its later checks.
 */
package com.cysafen.gp.android.security.intrusion

import android.content.pm.PackageInfo
import com.cysafen.gp.android.security.exception.PrivilegesOverflowException
import com.cysafen.gp.android.security.intrusion.roottools.model.RootErrorCode
import com.cysafen.gp.android.security.intrusion.service.IntrusionServiceChecker
import com.cysafen.gp.android.security.intrusion.service.RootedPackageCheckerImpl
import com.cysafen.gp.android.security.intrusion.service.RootedPropertiesCheckerImpl
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.flow.step.CheckNoRootedDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** The rooted-device checks that keep the UGAP SDK from running on a rooted phone. */
@RunWith(RobolectricTestRunner::class)
class IntrusionDetectionTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun install(packageName: String) =
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { this.packageName = packageName })

    private fun findingOf(checker: IntrusionServiceChecker): RootErrorCode? = try {
        checker.initContext(context)
        checker.performCheck()
        null
    } catch (e: PrivilegesOverflowException) {
        e.errorCode
    }

    @Test
    fun `known root managers, then root cloaking apps, are reported with the code of the app found`() {
        assertNull(findingOf(RootedPackageCheckerImpl()))

        install("de.robv.android.xposed.installer")
        assertEquals(RootErrorCode.FIND_KNOW_ROOT_CLOAKING_APP_XPOSED, findingOf(RootedPackageCheckerImpl()))

        // The cloaking app installed above is still present, so with both installed the management
        // app's code is the one reported.
        install("com.yellowes.su")
        assertEquals(RootErrorCode.FIND_KNOW_ROOT_MANAGEMENT_APP_YELLOWES, findingOf(RootedPackageCheckerImpl()))
    }

    @Test
    fun `a system built with test keys is reported`() {
        // ShadowBuild sets Build.TAGS for the properties checker: release-keys passes and
        // test-keys is reported.
        ShadowBuild.setTags("release-keys")
        assertNull(findingOf(RootedPropertiesCheckerImpl()))

        ShadowBuild.setTags("test-keys")
        assertEquals(RootErrorCode.FIND_DANGEROUS_TEST_KEYS, findingOf(RootedPropertiesCheckerImpl()))
    }

    @Test
    fun `the SDK stops with ROOTED_DEVICE_DETECTED on a device found rooted`() {
        // The step is given no context, so the application context must be set before it runs.
        ContextProvider.applicationContext = context
        install("eu.chainfire.supersu")
        var failure: Failure? = null
        var passed = false

        // The failure is asserted right after construction with no waiting, so the step runs its
        // checks and calls back on this thread.
        CheckNoRootedDevice({ passed = true }, { failure = it })

        assertEquals(Failure.ROOTED_DEVICE_DETECTED, failure)
        assertEquals(false, passed)
    }
}
