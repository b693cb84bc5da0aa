/*
 * Wires PlacesInteractor in a Toothpick scope of its own, with a real ServerApi and AppSchedulers
 * bound in beside PlacesModule. Places.SERVER_PROPERTY points place predictions at a
 * BackendServer. The test logs in first, which stores the token in Prefs for the server calls that
 * follow. It then checks suburb predictions, address predictions and surrounding suburbs. tearDown
 * closes the scope, clears the property and stops the backend, so nothing leaks into the next
 * test.
 */
package com.zenratec.fatzoo.model.interactor.places

import android.app.Application
import android.content.Context
import android.os.Looper
import backend.BackendServer
import com.google.android.libraries.places.api.Places
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.SuburbInfo
import com.zenratec.fatzoo.model.data.cache.AgencyCache
import com.zenratec.fatzoo.model.data.cache.ApiHouseOptionsCache
import com.zenratec.fatzoo.model.data.cache.UserCache
import com.zenratec.fatzoo.model.data.server.ServerApi
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.repository.auth.AuthRepository
import com.zenratec.fatzoo.model.system.AppSchedulers
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.module.PlacesModule
import com.zenratec.fatzoo.toothpick.provider.MoshiProvider
import com.zenratec.fatzoo.toothpick.provider.OkHttpClientProvider
import com.zenratec.fatzoo.toothpick.provider.ServerApiProvider
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The place search as the server scope joins it: PlacesModule (the Places client, PlacesRepository,
 * PlacesInteractor) beside the ServerApi, against the backend stand-in, which the Places stand-in
 * asks for predictions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlacesInteractorTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Started when the test instance is built, on a free port; JUnit builds one instance per test
     * method, so each test gets its own backend.
     */
    private val backend = BackendServer().start(0)

    @After
    fun tearDown() {
        Toothpick.closeScope(SCOPE)
        // System properties are global to the JVM, so leaving this one set would carry the
        // redirect into later tests.
        System.clearProperty(Places.SERVER_PROPERTY)
        backend.stop()
    }

    @Test
    fun suburbsAndAddressesComeFromThePlaceSearchAndSurroundingSuburbsFromTheServer() {
        // Set before the scope and PlacesModule are created below.
        System.setProperty(Places.SERVER_PROPERTY, backend.baseUrl() + "/")
        val moshi = MoshiProvider().get()
        val prefs = Prefs(context, moshi)
        val client = OkHttpClientProvider(prefs, context.getString(R.string.agency_server_production_host)).get()
        val serverApi = ServerApiProvider(client, moshi, backend.baseUrl() + "/exampleagency/api/",
                AgencyCache(prefs, moshi), UserCache(PrimitiveWrapper(5 * 60 * 1000L)), ApiHouseOptionsCache()).get()
        // The login result is dropped; only the token it stores in Prefs matters for the calls
        // that follow.
        AuthRepository(AppSchedulers(), serverApi, prefs).login("ben.buyer@example.test", "buyer-pass-1").await()
        // Installed together so that PlacesInteractor resolves in one scope: the inline module
        // supplies the instances built above, and PlacesModule supplies the rest.
        val places = Toothpick.openScope(SCOPE).apply {
            installModules(module {
                bind<ServerApi>().toInstance(serverApi)
                bind<SchedulersProvider>().toInstance(AppSchedulers())
            }, PlacesModule(context))
        }.getInstance(PlacesInteractor::class.java)

        val bondi = SuburbInfo("Bondi", "NSW")
        // Both suburbs starting with the typed prefix come back, as SuburbInfo values compared by
        // name and state, in this order.
        assertEquals(listOf(bondi, SuburbInfo("Bondi Junction", "NSW")), places.searchPlaces("bon", true).await())
        assertEquals(listOf("12 Campbell Parade, Bondi NSW"), places.searchAddresses("12 camp", false).await())
        assertEquals(listOf("Bronte", "Bondi Junction", "Coogee"),
                places.getSurroundingSuburbs(listOf(bondi)).await().map { it.suburbName })
    }

    /** Waits for the result, running the main looper that the Places task and the ui scheduler use. */
    private fun <T> Single<T>.await(): T {
        val observer = test()
        val deadline = System.currentTimeMillis() + 5000
        // Once 5 s pass with no result, the loop ends and values().single() fails on the empty
        // list.
        while (!observer.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        return observer.assertNoErrors().values().single()
    }

    private companion object {
        /**
         * The same name opens the scope in the test and closes it in tearDown.
         */
        const val SCOPE = "places test scope"
    }
}
