package com.zenratec.fatzoo.toothpick.provider

import com.zenratec.fatzoo.model.data.server.HttpServerInterceptor
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.toothpick.qualifier.ServerHost
import g.a.a
import k.e0
import k.p0.c_2
import java.util.concurrent.TimeUnit

class OkHttpClientProvider(
    private val prefs: Prefs,
    @ServerHost private val serverHost: String
) : a<e0> {
    /**
     * Each call builds a new client. Every request passes through HttpServerInterceptor, and both
     * builder timeouts are set to 30 seconds.
     */
    override fun get(): e0 {
        val builder = e0.a().apply {
            r = c_2.b("timeout", TIMEOUT, TimeUnit.SECONDS)
            s_2 = c_2.b("timeout", TIMEOUT, TimeUnit.SECONDS)
            d.add(HttpServerInterceptor(prefs, serverHost))
        }
        return e0(builder)
    }

    companion object {
        private const val TIMEOUT = 30L
    }
}
