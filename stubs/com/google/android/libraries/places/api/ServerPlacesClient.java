// Part of the Places SDK stand-in: the client that Places.createClient hands out. It asks the
// backend stand-in's place search over HTTP on a background thread; the Task (served
// play-services-tasks) tells its listeners on the main thread, as the SDK's does.
package com.google.android.libraries.places.api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

final class ServerPlacesClient implements PlacesClient {

    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "places-client");
        thread.setDaemon(true);
        return thread;
    });

    private final String server;

    ServerPlacesClient(String server) {
        this.server = server.endsWith("/") ? server : server + "/";
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        StringBuilder url = new StringBuilder(server).append("places/autocomplete?input=")
                .append(URLEncoder.encode(request.getQuery() == null ? "" : request.getQuery(), StandardCharsets.UTF_8));
        if (request.getTypeFilter() != null) url.append("&types=").append(request.getTypeFilter().name().toLowerCase(Locale.ROOT));
        RectangularBounds bounds = request.getLocationRestriction();
        if (bounds != null) {
            url.append("&bounds=").append(URLEncoder.encode(bounds.getSouthwest().latitude + "," + bounds.getSouthwest().longitude
                    + "|" + bounds.getNortheast().latitude + "," + bounds.getNortheast().longitude, StandardCharsets.UTF_8));
        }
        // On failure the task holds the IOException or JSONException thrown here, while the Places
        // SDK fails its tasks with an ApiException carrying a status code.
        return Tasks.call(NETWORK, () -> {
            JSONArray found = new JSONObject(get(url.toString())).getJSONArray("predictions");
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (int i = 0; i < found.length(); i++) {
                JSONObject p = found.getJSONObject(i);
                predictions.add(new AutocompletePrediction(p.getString("full_text"), p.getString("primary_text"), p.getString("secondary_text")));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException("Place search failed: HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
