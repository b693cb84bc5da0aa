package com.zenratec.fatzoo.ui

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cold start as the launcher runs it: App, then AppActivity from its launcher intent, against
 * the backend stand-in on the configured address; AppLauncher picks the first screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppActivityStartTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    private fun coldStart(): List<String> {
        app.start()
        return app.screens()
    }

    @Test
    fun aNewInstallReachesPreAuthorization() {
        val shown = coldStart()
        assertTrue(shown.toString(), shown.containsAll(listOf("AuthFlowFragment", "PreAuthorizationFragment")))
    }

    @Test
    fun aLoggedInUserReachesTheMainTabs() {
        app.logIn("ben.buyer@example.test", "buyer-pass-1")
        val shown = coldStart()
        assertTrue(shown.toString(), shown.contains("MainFlowFragment"))
    }

    @Test
    fun aVendorInstallReachesVendorHome() {
        app.prefs.vendorHouseID = "1,1"
        val shown = coldStart()
        assertTrue(shown.toString(), shown.contains("VendorLogInFlowFragment"))
    }
}
