// Backend stand-in route for the Places SDK stand-in (stubs/com/google/android/libraries/places),
// which asks it instead of Google's servers: autocomplete predictions from the seeded suburbs
// (type "regions") and the addresses of the houses the store holds (type "address").
package backend;

import static backend.BackendServer.map;

import backend.BackendServer.Request;
import backend.Store.House;
import backend.Store.Suburb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class PlaceRoutes {

    private final Store store;

    PlaceRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.root("GET", "/places/autocomplete", this::autocomplete);
    }

    /**
     * Places whose full text has, for each word of the input, a word starting with it; within the
     * bounds "swLat,swLng|neLat,neLng" when given. A suburb's secondary text is its state.
     */
    private Object autocomplete(Request r) {
        String types = r.q("types");
        double[] bounds = r.q("bounds") == null ? null
                : Arrays.stream(r.q("bounds").split("[,|]")).mapToDouble(Double::parseDouble).toArray();
        String[] words = words(r.q("input"));
        List<Object> predictions = new ArrayList<>();
        if (!"address".equals(types)) {
            for (Suburb s : store.suburbs) {
                String full = s.name + " " + s.state;
                if (inside(bounds, s.lat, s.lng) && matches(full, words)) {
                    predictions.add(map("full_text", full, "primary_text", s.name, "secondary_text", s.state));
                }
            }
        }
        if (!"regions".equals(types)) {
            Set<String> seen = new LinkedHashSet<>();
            for (House h : store.houses.values()) {
                String full = h.fullAddress == null ? h.address : h.fullAddress;
                if (full != null && h.suburb != null && inside(bounds, h.lat, h.lng) && matches(full, words) && seen.add(full)) {
                    predictions.add(map("full_text", full, "primary_text", h.address, "secondary_text", h.suburb + " " + h.state));
                }
            }
        }
        return map("predictions", predictions);
    }

    private static String[] words(String text) {
        return text == null ? new String[0] : text.toLowerCase(Locale.ROOT).trim().split("[\\s,]+");
    }

    private static boolean matches(String text, String[] input) {
        List<String> words = Arrays.asList(words(text));
        return Arrays.stream(input).allMatch(w -> w.isEmpty() || words.stream().anyMatch(t -> t.startsWith(w)));
    }

    private static boolean inside(double[] bounds, double lat, double lng) {
        return bounds == null || lat >= bounds[0] && lng >= bounds[1] && lat <= bounds[2] && lng <= bounds[3];
    }
}
