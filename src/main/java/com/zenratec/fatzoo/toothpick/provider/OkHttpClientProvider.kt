/*
 * Builds an OkHttpClient with 30-second connect and read timeouts and an interceptor made from the
 * stored prefs and the injected server host; each get() call builds a new client.
 */
package com.zenratec.fatzoo.toothpick.provider

import com.zenratec.fatzoo.model.data.server.HttpServerInterceptor
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.toothpick.qualifier.ServerHost
import javax.inject.Provider
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class OkHttpClientProvider(
    private val prefs: Prefs,
    @ServerHost private val serverHost: String
) : Provider<OkHttpClient> {
    override fun get(): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            readTimeout(TIMEOUT, TimeUnit.SECONDS)
            // Added as an application interceptor, so it runs once per call, before OkHttp's own
            // retries and redirects.
            addInterceptor(HttpServerInterceptor(prefs, serverHost))
        }
        return builder.build()
    }

    companion object {
        private const val TIMEOUT = 30L
    }
}
