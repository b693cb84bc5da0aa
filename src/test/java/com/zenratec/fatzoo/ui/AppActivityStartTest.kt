package com.zenratec.fatzoo.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.model.data.cache.AgencyCache
import com.zenratec.fatzoo.model.data.cache.ApiHouseOptionsCache
import com.zenratec.fatzoo.model.data.cache.UserCache
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.provider.OkHttpClientProvider
import com.zenratec.fatzoo.toothpick.provider.ServerApiProvider
import com.zenratec.fatzoo.toothpick.provider.MoshiProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The cold start as the launcher runs it: App, then AppActivity from its launcher intent, against
 * the backend stand-in on the configured address; AppLauncher picks the first screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppActivityStartTest {

    private val backend = BackendServer()
    private val prefs by lazy { Prefs(RuntimeEnvironment.getApplication(), MoshiProvider().get()) }

    @Before
    fun startBackend() {
        backend.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        backend.stop()
        toothpick.Toothpick.reset()
    }

    private fun screens(fm: FragmentManager): List<String> = fm.fragments.flatMap { f: Fragment ->
        listOf(f.javaClass.simpleName) + if (f.isAdded) screens(f.childFragmentManager) else emptyList()
    }

    private fun coldStart(): List<String> {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return screens(activity.supportFragmentManager)
    }

    @Test
    fun aNewInstallReachesPreAuthorization() {
        val shown = coldStart()
        assertTrue(shown.toString(), shown.containsAll(listOf("AuthFlowFragment", "PreAuthorizationFragment")))
    }

    @Test
    fun aLoggedInUserReachesTheMainTabs() {
        val context = RuntimeEnvironment.getApplication()
        val moshi = MoshiProvider().get()
        val client = OkHttpClientProvider(prefs, context.getString(R.string.agency_server_production_host)).get()
        val serverApi = ServerApiProvider(client, moshi, backend.baseUrl() + "/exampleagency/api/", AgencyCache(prefs, moshi),
                UserCache(PrimitiveWrapper(5 * 60 * 1000L)), ApiHouseOptionsCache()).get()
        prefs.user = serverApi.login("ben.buyer@example.test", "buyer-pass-1").blockingGet()
        prefs.isLoggedIn = true

        val shown = coldStart()
        assertTrue(shown.toString(), shown.contains("MainFlowFragment"))
    }

    @Test
    fun aVendorInstallReachesVendorHome() {
        prefs.vendorHouseID = "1,1"
        val shown = coldStart()
        assertTrue(shown.toString(), shown.contains("VendorLogInFlowFragment"))
    }
}
