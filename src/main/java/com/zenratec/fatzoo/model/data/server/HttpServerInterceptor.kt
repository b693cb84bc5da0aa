package com.zenratec.fatzoo.model.data.server

import com.zenratec.fatzoo.model.data.storage.Prefs
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Применяет токен авторизации для запросов
 */
class HttpServerInterceptor(
    private val prefs: Prefs,
    private val serverHost: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // The auth header is added only for requests to serverHost, and only when a token is
        // stored.
        if (request.url.host == serverHost) {
            val token = prefs.token
            if (token != null) {
                request = request.newBuilder()
                    .addHeader(KEY_REQUEST_TOKEN, VALUE_REQUEST_TOKEN.format(token))
                    .build()
            }
        }
        val response = chain.proceed(request)
        val token = response.header(KEY_RESPONSE_TOKEN)
        // A token returned in X-TOKEN by serverHost replaces the stored one, so later requests
        // carry it. Without the header, the stored token stays.
        if (response.isSuccessful && token != null && request.url.host == serverHost) {
            prefs.token = token
        }
        return response
    }

    companion object {
        private const val KEY_RESPONSE_TOKEN = "X-TOKEN"
        private const val KEY_REQUEST_TOKEN = "Authorization"
        private const val VALUE_REQUEST_TOKEN = "Token %s"
    }
}
