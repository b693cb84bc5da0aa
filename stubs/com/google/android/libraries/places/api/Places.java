// Stand-in for the Google Places SDK's entry point (com.google.android.libraries.places is not
// usable here: see README). initialize(...) once, then createClient(...) hands out a client that
// asks the place search of the backend stand-in (stubs/backend, GET places/autocomplete) instead
// of Google's servers. Its base URL is the system property "places.server.url", by default the
// backend stand-in on this machine.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Locale;

public final class Places {

    public static final String SERVER_PROPERTY = "places.server.url";
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey, Locale locale) {
        if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
        Places.apiKey = apiKey;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        return new ServerPlacesClient(System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:18080/"));
    }
}
