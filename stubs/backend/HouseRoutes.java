// Backend stand-in routes for houses: search and lists (page and cursor), details, the listing
// wizard (create, update, photos, publish, close), vendor log in, interests, filter sets and their
// options, matching counts, clients, statistics, nearby suburbs and the access-request e-mails.
package backend;

import static backend.BackendServer.badRequest;
import static backend.BackendServer.forbidden;
import static backend.BackendServer.map;
import static backend.BackendServer.notFound;

import backend.BackendServer.HttpError;
import backend.BackendServer.Part;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;
import backend.Store.House;
import backend.Store.Interest;
import backend.Store.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.joda.time.DateTime;

final class HouseRoutes {

    private final Store store;

    HouseRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.api("GET", "houses/houses/", true, this::houses);
        s.api("GET", "houses/houses/{id}/", true, r -> store.houseExtraJson(store.house(r.intParam(0), r.user)));
        s.api("GET", "houses/houses/{id}/photos/", true, r -> Store.paginate(r,
                store.house(r.intParam(0), r.user).photos.stream().map(store::photoExtraJson).collect(Collectors.toList())));
        s.api("POST", "houses/houses/{id}/photos/", true, this::addPhoto);
        s.api("PATCH", "houses/houses/{id}/photos/{photo}/", true, this::updatePhoto);
        s.api("DELETE", "houses/houses/{id}/photos/{photo}/", true, this::removePhoto);
        s.api("POST", "houses/houses/{id}/publish/", true, this::publish);
        s.api("POST", "houses/houses/{id}/closed/", true, r -> {
            store.ownHouse(r.intParam(0), r.user).closed = true;
            return map();
        });
        s.api("POST", "houses/houses/{id}/property-not-update/", true, r -> mailAgency(r,
                "Property " + store.ownHouse(r.intParam(0), r.user).fullAddress + " is not up to date"));
        s.api("POST", "houses/request-access-email/prelist-amazing/", true, r -> mailAgency(r, "Access request"));
        s.api("POST", "houses/v1/house-from-app/", true, this::createListing);
        s.api("PATCH", "houses/v1/house-from-app/{id}/", true, this::updateListing);
        s.api("OPTIONS", "houses/v1/house-from-app/", true, r -> map("actions", map("POST", map(
                "baths_count", map("choices", store.choices("counts")),
                "bedrooms_count", map("choices", store.choices("counts")),
                "carparks_count", map("choices", store.choices("counts")),
                "house_type", map("choices", store.choices("house_types")),
                "land_size_units", map("choices", store.choices("land_size_units"))))));
        s.api("GET", "houses/house-matching-filter-count/", true, this::matchingFilterCount);
        s.api("POST", "houses/vendor/vendor-auth/", false, this::vendorLogin);
        s.api("GET", "houses/vendor/{id}/", false, r -> {
            House house = store.houses.get(r.intParam(0));
            if (house == null || house.vendor == null) throw notFound();
            return store.houseJson(house);
        });
        s.api("POST", "houses/interest/", true, this::createInterest);
        s.api("GET", "houses/interest/", true, this::interests);
        s.api("GET", "houses/v4/filter-set/", true, this::filters);
        s.api("POST", "houses/v4/filter-set/", true, r -> saveFilter(r, null));
        s.api("OPTIONS", "houses/v4/filter-set/", true, r -> map("actions", map("POST",
                map("house_types_v2", map("child", map("choices", store.choices("house_types")))))));
        s.api("GET", "houses/v4/filter-set/{id}/", true, r -> {
            Map<String, Object> filter = store.filters.get(r.intParam(0));
            if (filter == null || !(r.user.agent || r.user.uuid.equals(filter.get("user")))) throw notFound();
            return store.filterJson(r.intParam(0), filter);
        });
        s.api("PUT", "houses/v4/filter-set/{id}/", true, r -> saveFilter(r, ownFilter(r)));
        s.api("DELETE", "houses/v4/filter-set/{id}/", true, r -> {
            ownFilter(r);
            store.filters.remove(r.intParam(0));
            return new Reply(204, null);
        });
        s.api("GET", "houses/search-client/", true, this::clients);
        s.api("GET", "houses/search-client/{id}", true, r -> {
            agentOnly(r);
            User client = store.users.get(r.param(0));
            if (client == null || client.agent) throw notFound();
            return clientJson(client, store.filtersOf(client.uuid));
        });
        s.api("GET", "statistics/{id}/", true, this::statistic);
        s.api("GET", "statistics/{id}/objects-by-statistic/", true, this::statisticRows);
        s.api("GET", "suburbs/nearby/", true, this::nearbySuburbs);
    }

    private static void agentOnly(Request r) {
        if (!r.user.agent) throw forbidden();
    }

    // ---- search and lists ----

    private Object houses(Request r) {
        Stream<House> found = store.houses.values().stream().filter(h -> store.visible(h, r.user));
        if (r.q("action") != null) found = found.filter(h -> r.q("action").equals(h.action));
        if (r.q("user__uuid") != null) found = found.filter(h -> r.q("user__uuid").equals(h.agent));
        if (r.q("search") != null) {
            String search = r.q("search").toLowerCase();
            found = found.filter(h -> h.fullAddress.toLowerCase().contains(search));
        }
        if (r.q("suburb__in") != null) {
            List<String> suburbs = Arrays.asList(r.q("suburb__in").toLowerCase().split(","));
            found = found.filter(h -> h.suburb != null && suburbs.contains(h.suburb.toLowerCase()));
        }
        if (r.q("is_viewed") != null) {
            boolean viewed = Boolean.parseBoolean(r.q("is_viewed"));
            found = found.filter(h -> (store.interest(r.user.uuid, h.id) != null) == viewed);
        }
        if (r.q("houses_filter_id") != null) {
            // Filter 0 is the app's default filter, which has no criteria.
            List<Map<String, Object>> filters = "all".equals(r.q("houses_filter_id"))
                    ? store.filtersOf(r.user.uuid) : "0".equals(r.q("houses_filter_id")) ? List.of(Map.of())
                    : List.of(ownFilter(r, (int) Store.num(r.q("houses_filter_id"))));
            found = found.filter(h -> filters.isEmpty() || filters.stream().anyMatch(f -> Store.matches(f, h)));
        }
        Comparator<House> order = ordering(r.q("ordering"));
        if ("true".equals(r.q("cursor_pagination"))) {
            // The cursor names the last house of the page before, so houses viewed since (and now
            // left out) don't shift the next page.
            House last = r.q("cursor") == null ? null : store.houses.get((int) Store.num(r.q("cursor")));
            return cursorPage(r, found.filter(h -> last == null || order.compare(h, last) > 0).sorted(order).collect(Collectors.toList()));
        }
        return Store.paginate(r, found.sorted(order).map(store::houseJson).collect(Collectors.toList()));
    }

    /** The first page of these houses; the id of its last house is the next cursor. */
    private Object cursorPage(Request r, List<House> houses) {
        int size = r.q("page_size") == null ? 10 : (int) Store.num(r.q("page_size"));
        List<House> page = houses.subList(0, Math.min(size, houses.size()));
        String next = houses.size() > size ? String.valueOf(page.get(size - 1).id) : null;
        return map("count", houses.size(), "next", next == null ? null : r.link("cursor", next), "previous", null,
                "results", page.stream().map(store::houseJson).collect(Collectors.toList()), "next_cursor_value", next);
    }

    /** Newest first unless ordering names price, created or likes_amount (with "-" for descending). */
    private Comparator<House> ordering(String ordering) {
        String key = ordering == null ? "-created" : ordering;
        Comparator<House> order;
        if (key.endsWith("price")) order = Comparator.comparingLong(h -> h.price);
        else if (key.endsWith("likes_amount")) order = Comparator.comparingLong(h -> store.likesOf(h, new DateTime(0)));
        else {
            key = "-created";
            order = Comparator.comparing(h -> h.published == null ? h.created : h.published);
        }
        return (key.startsWith("-") ? order.reversed() : order).thenComparing(Comparator.comparingInt((House h) -> h.id));
    }

    // ---- the listing wizard ----

    private Object createListing(Request r) {
        agentOnly(r);
        Map<String, Object> body = r.json();
        for (String field : List.of("action", "reverse_geocode_address", "house_type")) {
            if (body.get(field) == null) throw badRequest(field, "This field is required.");
        }
        House house = new House();
        house.id = store.houses.keySet().stream().max(Integer::compare).orElse(0) + 1;
        house.agent = r.user.uuid;
        updateListing(house, body);
        store.houses.put(house.id, house);
        return new Reply(201, map("id", house.id));
    }

    private Object updateListing(Request r) {
        House house = store.ownHouse(r.intParam(0), r.user);
        updateListing(house, r.json());
        return map("id", house.id);
    }

    @SuppressWarnings("unchecked")
    private void updateListing(House house, Map<String, Object> body) {
        if (body.get("action") != null && !List.of("sell", "rent").contains(body.get("action"))) {
            throw badRequest("action", "\"" + body.get("action") + "\" is not a valid choice.");
        }
        store.applyListing(house, body);
        if (body.get("inspection_time_list") != null) {
            house.inspections.clear();
            for (Map<String, Object> time : (List<Map<String, Object>>) body.get("inspection_time_list")) {
                house.inspections.add(BackendServer.parseDate(time.get("start")));
            }
        }
    }

    private Object publish(Request r) {
        House house = store.ownHouse(r.intParam(0), r.user);
        if (house.photos.isEmpty()) throw badRequest("photos", "Add at least one photo before publishing.");
        if (house.published == null) store.publish(house, DateTime.now());
        return map();
    }

    private Object addPhoto(Request r) {
        House house = store.ownHouse(r.intParam(0), r.user);
        Part image = r.parts().get("image");
        if (image == null || image.data.length == 0) throw badRequest("image", "No file was submitted.");
        Store.Photo photo = store.photo(image.data, image.contentType);
        boolean main = house.photos.isEmpty() || (r.parts().get("is_main") != null
                && Boolean.parseBoolean(r.parts().get("is_main").text().replace("\"", "")));
        house.photos.add(photo);
        setMain(house, main ? photo : house.photos.stream().filter(p -> p.main).findFirst().orElse(photo));
        return new Reply(201, store.photoExtraJson(photo));
    }

    private static void setMain(House house, Store.Photo main) {
        house.photos.forEach(p -> p.main = p == main);
    }

    private Store.Photo photo(House house, String id) {
        return house.photos.stream().filter(p -> p.id.equals(id)).findFirst().orElseThrow(BackendServer::notFound);
    }

    private Object updatePhoto(Request r) {
        House house = store.ownHouse(r.intParam(0), r.user);
        Store.Photo photo = photo(house, r.param(1));
        if (Boolean.parseBoolean(r.form().get("is_main"))) setMain(house, photo);
        return store.photoExtraJson(photo);
    }

    private Object removePhoto(Request r) {
        House house = store.ownHouse(r.intParam(0), r.user);
        Store.Photo photo = photo(house, r.param(1));
        house.photos.remove(photo);
        if (photo.main && !house.photos.isEmpty()) setMain(house, house.photos.get(0));
        return new Reply(204, null);
    }

    private Object mailAgency(Request r, String subject) {
        Map<String, Object> request = r.json();
        request.put("from", r.user.uuid);
        store.recorded.add(map("event", subject, "body", request));
        return store.send((String) store.agency.get("email"), subject + " from " + r.user.fullname + ": " + request);
    }

    // ---- vendor ----

    private Object vendorLogin(Request r) {
        Map<String, Object> body = r.json();
        House house = store.houses.values().stream().filter(h -> h.vendor != null
                && h.vendor.get("unique_id").equals(body.get("unique_id"))
                && h.vendor.get("password").equals(body.get("password"))
                && h.vendor.get("phone").equals(Store.normalizePhone((String) body.get("phone")))).findFirst().orElse(null);
        if (house == null) throw new HttpError(400, map("errors", "Unable to log in with provided credentials.", "detail", "Invalid credentials."));
        return map("name", house.vendor.get("name"), "phone", house.vendor.get("phone"), "id", String.valueOf(house.id),
                "vendor", house.vendor.get("id"));
    }

    // ---- interests ----

    private Object createInterest(Request r) {
        House house = store.house((int) Store.num(r.form().get("house")), r.user);
        int level = (int) Store.num(r.form().get("interest"));
        if (level != 1 && level != 2) throw badRequest("interest", "\"" + r.form().get("interest") + "\" is not a valid choice.");
        Interest interest = store.interest(r.user.uuid, house.id);
        boolean created = interest == null;
        if (created) {
            interest = new Interest();
            interest.id = store.id();
            interest.user = r.user.uuid;
            interest.house = house.id;
            store.interests.add(interest);
        }
        interest.level = level;
        interest.comment = r.form().get("comment");
        interest.keepInTouch = r.form().containsKey("keep_in_touch") ? Boolean.valueOf(r.form().get("keep_in_touch")) : null;
        interest.modified = DateTime.now();
        if (level == 2) store.send("devices of " + store.users.get(house.agent).fullname, "push new interest: " + house.fullAddress);
        return new Reply(created ? 201 : 200, store.interestJson(interest));
    }

    private Object interests(Request r) {
        Stream<Interest> found = store.interests.stream()
                .filter(i -> i.user.equals(r.user.uuid) || store.houses.get(i.house).agent.equals(r.user.uuid))
                .filter(i -> !store.houses.get(i.house).closed);
        if (r.q("house__id") != null) found = found.filter(i -> i.house == (int) Store.num(r.q("house__id")));
        if (r.q("user__uuid") != null) found = found.filter(i -> i.user.equals(r.q("user__uuid")));
        if (r.q("interest") != null) found = found.filter(i -> i.level == (int) Store.num(r.q("interest")));
        Comparator<Interest> order = Comparator.comparing(i -> i.modified);
        return Store.paginate(r, found.sorted("modified".equals(r.q("ordering")) ? order : order.reversed())
                .map(store::interestJson).collect(Collectors.toList()));
    }

    // ---- filter sets ----

    private Map<String, Object> ownFilter(Request r) {
        return ownFilter(r, r.intParam(0));
    }

    private Map<String, Object> ownFilter(Request r, int id) {
        Map<String, Object> filter = store.filters.get(id);
        if (filter == null || !r.user.uuid.equals(filter.get("user"))) throw notFound();
        return filter;
    }

    private Object filters(Request r) {
        String owner = r.q("user__uuid") == null ? r.user.uuid : r.q("user__uuid");
        if (!owner.equals(r.user.uuid) && !r.user.agent) throw forbidden();
        List<Map<String, Object>> found = new ArrayList<>();
        store.filters.forEach((id, f) -> {
            if (owner.equals(f.get("user"))) found.add(store.filterJson(id, f));
        });
        return Store.paginate(r, found);
    }

    private Object saveFilter(Request r, Map<String, Object> old) {
        Map<String, Object> filter = r.json();
        if (filter.get("title") == null || filter.get("title").toString().isBlank()) throw badRequest("title", "This field is required.");
        if (!List.of("sell", "rent").contains(filter.get("action"))) throw badRequest("action", "This field is required.");
        if (filter.get("price_min") != null && filter.get("price_max") != null
                && Store.num(filter.get("price_min")) > Store.num(filter.get("price_max"))) {
            throw badRequest("price_max", "The maximum price is below the minimum price.");
        }
        int id = old == null ? store.id() : r.intParam(0);
        store.saveFilter(r.user.uuid, filter, id);
        return new Reply(old == null ? 201 : 200, store.filterJson(id, filter));
    }

    /** How many buyers' filter sets a listing with these details would meet. */
    private Object matchingFilterCount(Request r) {
        House probe = new House();
        probe.action = r.q("action");
        probe.price = (long) Store.num(r.q("price"));
        probe.beds = (int) Store.num(r.q("bedrooms_count"));
        probe.baths = (int) Store.num(r.q("baths_count"));
        probe.cars = (int) Store.num(r.q("carparks_count"));
        probe.houseType = r.q("property_type");
        Store.Suburb suburb = store.suburbIn(r.q("geocode_address"));
        probe.suburb = suburb == null ? null : suburb.name;
        probe.state = suburb == null ? null : suburb.state;
        probe.landSize = Float.MAX_VALUE;
        probe.petFriendly = true;
        long count = store.filters.values().stream().filter(f -> Store.matches(f, probe)).count();
        return map("matching_filter_count", String.valueOf(count));
    }

    // ---- clients ----

    private Map<String, Object> clientJson(User u, List<Map<String, Object>> matched) {
        Map<String, Object> json = store.userJson(u);
        json.remove("favorite_agent");
        json.remove("is_new_user");
        List<Object> own = new ArrayList<>();
        store.filters.forEach((id, f) -> {
            if (u.uuid.equals(f.get("user"))) own.add(store.filterJson(id, f));
        });
        List<Object> hits = new ArrayList<>();
        store.filters.forEach((id, f) -> {
            if (matched.contains(f)) hits.add(store.filterJson(id, f));
        });
        json.put("filter_set", own);
        json.put("matched_filters", hits);
        json.put("phones", u.phones);
        return json;
    }

    @SuppressWarnings("unchecked")
    private boolean clientFilterMatches(Request r, Map<String, Object> f) {
        if (r.q("action") != null && !r.q("action").equals(f.get("action"))) return false;
        if (r.q("price") != null) {
            double price = Store.num(r.q("price"));
            if ((f.get("price_min") != null && Store.num(f.get("price_min")) > price)
                    || (f.get("price_max") != null && Store.num(f.get("price_max")) < price)) {
                return false;
            }
        }
        for (String count : List.of("bedrooms_count_min", "carparks_count_min", "baths_count_min")) {
            if (r.q(count + "__lte") != null && Store.num(f.get(count)) > Store.num(r.q(count + "__lte"))) return false;
        }
        if ("true".equals(r.q("pet_friendly")) && !Boolean.TRUE.equals(f.get("pet_friendly"))) return false;
        if (r.q("suburb__in") == null) return true;
        List<String> wanted = Arrays.asList(r.q("suburb__in").toLowerCase().split(","));
        List<Map<String, Object>> suburbs = (List<Map<String, Object>>) f.get("suburbs");
        return suburbs != null && suburbs.stream().anyMatch(s -> wanted.contains(String.valueOf(s.get("suburb")).toLowerCase()));
    }

    private Object clients(Request r) {
        agentOnly(r);
        String name = r.q("user__fullname__icontains") == null ? "" : r.q("user__fullname__icontains").toLowerCase();
        List<Map<String, Object>> found = new ArrayList<>();
        for (User u : store.users.values()) {
            if (u.agent || !u.fullname.toLowerCase().contains(name)) continue;
            List<Map<String, Object>> matched = store.filtersOf(u.uuid).stream()
                    .filter(f -> clientFilterMatches(r, f)).collect(Collectors.toList());
            if (!matched.isEmpty()) found.add(clientJson(u, matched));
        }
        return Store.paginate(r, found);
    }

    // ---- statistics ----

    private House statisticHouse(Request r) {
        agentOnly(r);
        House house = store.houses.get(r.intParam(0));
        if (house == null) throw notFound();
        return house;
    }

    private Object statistic(Request r) {
        House house = statisticHouse(r);
        return map("sent_to", house.sentTo.size(),
                "interested", (int) store.interests.stream().filter(i -> i.house == house.id && i.level == 2).count(),
                "not_interested", (int) store.interests.stream().filter(i -> i.house == house.id && i.level == 1).count(),
                "messages", (int) store.threads.stream().filter(t -> t.endsWith("_" + house.id)).count(),
                "upcoming_appointments", (int) store.appointments.values().stream()
                        .filter(a -> a.house == house.id && a.active && a.lower.isAfterNow()).count());
    }

    private Object statisticRows(Request r) {
        House house = statisticHouse(r);
        String name = Objects.requireNonNullElse(r.q("statistic_name"), "");
        List<Map<String, Object>> rows;
        switch (name) {
            case "sent_to":
                rows = house.sentTo.stream().map(store.users::get).filter(Objects::nonNull)
                        .map(u -> map("receiver", store.statisticUserJson(u))).collect(Collectors.toList());
                break;
            case "interested":
            case "not_interested":
                int level = name.equals("interested") ? 2 : 1;
                DateTime today = DateTime.now().withTimeAtStartOfDay();
                rows = store.interests.stream().filter(i -> i.house == house.id && i.level == level)
                        .map(i -> map("user", store.statisticUserJson(store.users.get(i.user)), "comment", i.comment,
                                "day_likes_amount", i.modified.isAfter(today))).collect(Collectors.toList());
                break;
            case "messages":
                rows = store.threads.stream().filter(t -> t.endsWith("_" + house.id))
                        .map(t -> store.users.get(t.substring(0, t.lastIndexOf('_')))).filter(Objects::nonNull)
                        .map(u -> map("creator", store.statisticUserJson(u))).collect(Collectors.toList());
                break;
            case "upcoming_appointments":
                rows = store.appointments.values().stream().filter(a -> a.house == house.id && a.active && a.lower.isAfterNow())
                        .map(a -> map("user", store.statisticUserJson(store.users.get(a.user)))).collect(Collectors.toList());
                break;
            default:
                throw badRequest("statistic_name", "\"" + name + "\" is not a valid choice.");
        }
        return Store.paginate(r, rows);
    }

    // ---- suburbs ----

    /** Suburbs within nearby_km of any picked one ("STATE-Name" items), nearest first. */
    private Object nearbySuburbs(Request r) {
        List<Store.Suburb> picked = new ArrayList<>();
        for (String item : Objects.requireNonNullElse(r.q("suburbs"), "").split(",")) {
            int dash = item.indexOf('-');
            Store.Suburb suburb = dash < 0 ? null : store.suburb(item.substring(dash + 1).trim(), item.substring(0, dash).trim());
            if (suburb != null) picked.add(suburb);
        }
        return store.suburbs.stream().filter(s -> !picked.contains(s))
                .filter(s -> picked.stream().anyMatch(p -> km(p, s) <= store.nearbyKm))
                .sorted(Comparator.comparingDouble(s -> picked.stream().mapToDouble(p -> km(p, s)).min().orElse(0)))
                .map(s -> map("suburb", s.name, "suburb_state", s.state)).collect(Collectors.toList());
    }

    private static double km(Store.Suburb a, Store.Suburb b) {
        double dLat = Math.toRadians(b.lat - a.lat), dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }
}
