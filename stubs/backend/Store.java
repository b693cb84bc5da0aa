// The backend stand-in's one in-memory store: accounts, tokens, houses and their photos, filter
// sets, interests, appointments, proposals, devices and events, loaded from seed.json at start.
// It also renders its records in the JSON shapes the app's entities read (entity/**) and holds
// the rules the routes share (who sees a house, which filter set matches it, pagination).
package backend;

import static backend.BackendServer.date;
import static backend.BackendServer.map;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;

final class Store {

    static final class User {
        String uuid, fullname, about = "", gender, email, company, password, favoriteAgent;
        boolean agent, isNew = true, minuteListAllowed, amazingAllowed, google, outlook;
        final List<Map<String, Object>> phones = new ArrayList<>();
        Photo photo;
        Integer scheduleId;
        List<Object> schedule = List.of();
        final String calendarToken = randomHex(16);
        final Set<String> unreadThreads = new HashSet<>();
        final Set<Integer> seenHouses = new HashSet<>();
        DateTime listingsSeenAt = new DateTime(0);
    }

    static final class Photo {
        String id;
        int width, height;
        boolean main;
        byte[] data;
        String contentType = "image/png";
    }

    static final class House {
        int id;
        String agent, action, address, fullAddress, suburb, state, houseType, description = "", authority = "exclusive",
                createdVia = "app", title, priceView, videoLink, landUnit = "sqm", timezone = "Australia/Sydney";
        long price;
        float landSize;
        int baths, beds, cars;
        double lat, lng;
        boolean showPrice = true, petFriendly, showSuburbs = true, underOffer, statementInfo, minuteList, amazing,
                addressTerms, closed;
        final List<Photo> photos = new ArrayList<>(), floorPlans = new ArrayList<>();
        final List<DateTime> inspections = new ArrayList<>();
        List<Object> externalLinks = List.of();
        Object attachment;
        DateTime auction, available, published, created = DateTime.now();
        final Set<String> sentTo = new HashSet<>();
        Map<String, Object> vendor;
    }

    static final class Interest {
        int id, house, level;
        String user, comment;
        Boolean keepInTouch;
        DateTime created = DateTime.now(), modified = created;
    }

    static final class Appointment {
        int id, house;
        String user, agent, type;
        DateTime lower, upper;
        Integer proposal;
        boolean active = true;
    }

    static final class Proposal {
        int id, house;
        Integer schedule;
        String creator, recipient, state = "pending";
        DateTime lower, upper;
    }

    static final class Suburb {
        String name, state, timezone;
        double lat, lng;
    }

    final String base;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<Integer, House> houses = new LinkedHashMap<>();
    final Map<String, Photo> media = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> filters = new LinkedHashMap<>();
    final List<Interest> interests = new ArrayList<>();
    final Map<Integer, Appointment> appointments = new LinkedHashMap<>();
    final Map<Integer, Proposal> proposals = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
    final Map<String, String> codes = new LinkedHashMap<>();
    final Set<String> verifiedPhones = new HashSet<>();
    final Map<String, String> resetIds = new LinkedHashMap<>();
    final Set<String> threads = new java.util.LinkedHashSet<>();
    final List<Map<String, Object>> recorded = new ArrayList<>();
    final List<String> outbox = new ArrayList<>();
    final List<Suburb> suburbs = new ArrayList<>();
    final Map<String, Object> agency;
    final Map<String, Object> options;
    final double nearbyKm;
    final int inspectionMinutes;
    private int nextId = 1000;

    @SuppressWarnings("unchecked")
    Store(String base) {
        this.base = base;
        Map<String, Object> seed;
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            seed = (Map<String, Object>) BackendServer.wholeNumbers(BackendServer.JSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException("backend/seed.json is not readable", e);
        }
        agency = new LinkedHashMap<>((Map<String, Object>) seed.get("agency"));
        agency.put("logo", url(photo(solidPng(256, 256, (String) agency.remove("logo_color")), "image/png")));
        options = (Map<String, Object>) seed.get("options");
        nearbyKm = num(seed.get("nearby_km"));
        inspectionMinutes = (int) num(seed.get("inspection_minutes"));
        for (Map<String, Object> s : (List<Map<String, Object>>) seed.get("suburbs")) {
            Suburb suburb = new Suburb();
            suburb.name = (String) s.get("suburb");
            suburb.state = (String) s.get("state");
            suburb.timezone = (String) s.get("timezone");
            suburb.lat = num(s.get("lat"));
            suburb.lng = num(s.get("lng"));
            suburbs.add(suburb);
        }
        for (Map<String, Object> u : (List<Map<String, Object>>) seed.get("users")) seedUser(u);
        for (Map<String, Object> h : (List<Map<String, Object>>) seed.get("houses")) seedHouse(h);
        for (Map<String, Object> f : (List<Map<String, Object>>) seed.get("filters")) {
            Map<String, Object> filter = new LinkedHashMap<>(f);
            saveFilter(userByEmail((String) filter.remove("user")).uuid, filter, id());
        }
    }

    @SuppressWarnings("unchecked")
    private void seedUser(Map<String, Object> u) {
        User user = new User();
        user.uuid = UUID.nameUUIDFromBytes(((String) u.get("phone")).getBytes(StandardCharsets.UTF_8)).toString();
        user.fullname = (String) u.get("fullname");
        user.email = (String) u.get("email");
        user.password = (String) u.get("password");
        user.about = (String) u.getOrDefault("about", "");
        user.gender = (String) u.get("gender");
        user.company = (String) u.get("company_name");
        user.agent = Boolean.TRUE.equals(u.get("is_agent"));
        user.isNew = false;
        user.minuteListAllowed = Boolean.TRUE.equals(u.get("minutelist_allow"));
        user.amazingAllowed = Boolean.TRUE.equals(u.get("amazing_property_allow"));
        addPhone(user, (String) u.get("phone"), "mobile");
        if (u.get("photo_color") != null) user.photo = photo(solidPng(300, 300, (String) u.get("photo_color")), "image/png");
        if (u.get("schedule") != null) {
            user.scheduleId = users.size() + 1;
            user.schedule = new ArrayList<>();
            for (List<String> day : (List<List<String>>) u.get("schedule")) {
                user.schedule.add(map("day", day.get(0), "start", LocalTime.parse(day.get(1)).toString("HH:mm:ss"),
                        "end", LocalTime.parse(day.get(2)).toString("HH:mm:ss")));
            }
        }
        users.put(user.uuid, user);
    }

    @SuppressWarnings("unchecked")
    private void seedHouse(Map<String, Object> h) {
        House house = new House();
        house.id = houses.size() + 1;
        house.agent = userByEmail((String) h.get("agent")).uuid;
        house.createdVia = "xml_file";
        applyListing(house, h);
        house.authority = (String) h.get("authority");
        house.title = (String) h.get("title");
        house.petFriendly = Boolean.TRUE.equals(h.get("pet_friendly"));
        house.videoLink = (String) h.get("video_link");
        house.externalLinks = (List<Object>) h.getOrDefault("external_links", List.of());
        house.attachment = h.get("attachment");
        house.underOffer = Boolean.TRUE.equals(h.get("under_offer"));
        DateTime today = DateTime.now(DateTimeZone.forID(house.timezone)).withTimeAtStartOfDay();
        for (Map<String, Object> at : (List<Map<String, Object>>) h.getOrDefault("inspections", List.of())) {
            house.inspections.add(at(today, at));
        }
        if (h.get("auction") != null) house.auction = at(today, (Map<String, Object>) h.get("auction"));
        if (h.get("available_in_days") != null) house.available = today.plusDays((int) num(h.get("available_in_days")));
        for (String color : (List<String>) h.get("photo_colors")) {
            Photo photo = photo(solidPng(800, 600, color), "image/png");
            photo.main = house.photos.isEmpty();
            house.photos.add(photo);
        }
        for (String color : (List<String>) h.getOrDefault("floor_plan_colors", List.of())) {
            house.floorPlans.add(photo(solidPng(600, 800, color), "image/png"));
        }
        house.vendor = (Map<String, Object>) h.get("vendor");
        house.created = DateTime.now().minusDays((int) num(h.get("listed_days_ago")));
        houses.put(house.id, house);
        publish(house, house.created);
    }

    private static DateTime at(DateTime day, Map<String, Object> at) {
        LocalTime time = LocalTime.parse((String) at.get("at"));
        return day.plusDays((int) num(at.get("in_days"))).withTime(time);
    }

    // ---- shared rules ----

    int id() {
        return nextId++;
    }

    static String randomHex(int bytes) {
        byte[] data = new byte[bytes];
        new SecureRandom().nextBytes(data);
        StringBuilder hex = new StringBuilder();
        for (byte b : data) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    static double num(Object value) {
        if (value instanceof Number) return ((Number) value).doubleValue();
        return value == null || value.toString().isEmpty() ? 0 : Double.parseDouble(value.toString());
    }

    static Integer optInt(Object value) {
        return value == null || value.toString().isEmpty() ? null : (int) num(value);
    }

    static String normalizePhone(String phone) {
        return phone == null ? null : phone.replaceAll("[\\s()\\-]", "");
    }

    User userByToken(String token) {
        return token == null ? null : users.get(tokens.get(token));
    }

    User userByEmail(String email) {
        return users.values().stream().filter(u -> email != null && email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    User userByPhone(String phone) {
        String wanted = normalizePhone(phone);
        return users.values().stream()
                .filter(u -> u.phones.stream().anyMatch(p -> p.get("phone").equals(wanted)))
                .findFirst().orElse(null);
    }

    String issueToken(User user) {
        String token = randomHex(20);
        tokens.put(token, user.uuid);
        return token;
    }

    void addPhone(User user, String phone, String type) {
        user.phones.add(map("id", id(), "type", type, "phone", normalizePhone(phone)));
    }

    /** Records a message as sent, prints it to the log, and returns the text. */
    String send(String to, String text) {
        String message = "to " + to + ": " + text;
        outbox.add(message);
        System.out.println("[backend] message " + message);
        return text;
    }

    String issueCode(String phone) {
        String code = String.format("%06d", new SecureRandom().nextInt(1_000_000));
        codes.put(normalizePhone(phone), code);
        send(normalizePhone(phone), "Your verification code is " + code);
        return code;
    }

    boolean checkCode(String phone, String code) {
        return code != null && code.equals(codes.get(normalizePhone(phone)));
    }

    /** Sets the listing fields present in a body (ApiListingHouse keys, or the seed's). */
    void applyListing(House house, Map<String, Object> body) {
        if (body.containsKey("action")) house.action = (String) body.get("action");
        String address = (String) (body.containsKey("reverse_geocode_address") ? body.get("reverse_geocode_address") : body.get("address"));
        if (address != null) {
            Suburb suburb = body.get("suburb") != null ? suburb((String) body.get("suburb"), null) : suburbIn(address);
            house.address = address;
            house.suburb = suburb == null ? null : suburb.name;
            house.state = suburb == null ? null : suburb.state;
            house.fullAddress = suburb == null || address.contains(suburb.name) ? address
                    : address + ", " + suburb.name + " " + suburb.state;
            if (suburb != null) {
                house.lat = suburb.lat;
                house.lng = suburb.lng;
                house.timezone = suburb.timezone;
            }
        }
        if (body.get("price") != null) house.price = (long) num(body.get("price"));
        if (body.get("bedrooms_count") != null) house.beds = (int) num(body.get("bedrooms_count"));
        if (body.get("baths_count") != null) house.baths = (int) num(body.get("baths_count"));
        if (body.get("carparks_count") != null) house.cars = (int) num(body.get("carparks_count"));
        if (body.get("land_size_original") != null) house.landSize = (float) num(body.get("land_size_original"));
        if (body.get("land_size_units") != null) house.landUnit = (String) body.get("land_size_units");
        if (body.get("house_type") != null) house.houseType = (String) body.get("house_type");
        if (body.get("description") != null) house.description = (String) body.get("description");
        if (body.get("is_show_suburbs") != null) house.showSuburbs = (Boolean) body.get("is_show_suburbs");
        if (body.get("show_price") != null) house.showPrice = (Boolean) body.get("show_price");
        if (body.containsKey("price_view")) house.priceView = (String) body.get("price_view");
        if (body.get("statement_information") != null) house.statementInfo = (Boolean) body.get("statement_information");
        if (body.get("is_minutelist") != null) house.minuteList = (Boolean) body.get("is_minutelist");
        if (body.get("is_address_terms") != null) house.addressTerms = (Boolean) body.get("is_address_terms");
        if (body.get("is_amazing_property") != null) house.amazing = (Boolean) body.get("is_amazing_property");
    }

    Suburb suburb(String name, String state) {
        return suburbs.stream().filter(s -> s.name.equalsIgnoreCase(name) && (state == null || s.state.equalsIgnoreCase(state)))
                .findFirst().orElse(null);
    }

    /** The seeded suburb an address names (the longest name that occurs in it), or null. */
    Suburb suburbIn(String address) {
        String lower = address == null ? "" : address.toLowerCase();
        return suburbs.stream().filter(s -> lower.contains(s.name.toLowerCase()))
                .max((a, b) -> a.name.length() - b.name.length()).orElse(null);
    }

    /** Puts a listing on the market and "notifies" the buyers whose filter sets match it. */
    void publish(House house, DateTime when) {
        house.published = when;
        for (Map<String, Object> filter : filters.values()) {
            String owner = (String) filter.get("user");
            if (matches(filter, house) && house.sentTo.add(owner) && when.isAfter(DateTime.now().minusMinutes(1))) {
                send("devices of " + users.get(owner).fullname, "push filter-match-to-listing: " + house.fullAddress);
            }
        }
    }

    boolean visible(House house, User viewer) {
        return !house.closed && (house.published != null || house.agent.equals(viewer.uuid));
    }

    House house(int id, User viewer) {
        House house = houses.get(id);
        if (house == null || !visible(house, viewer)) throw BackendServer.notFound();
        return house;
    }

    House ownHouse(int id, User viewer) {
        House house = houses.get(id);
        if (house == null || house.closed) throw BackendServer.notFound();
        if (!house.agent.equals(viewer.uuid)) throw BackendServer.forbidden();
        return house;
    }

    void saveFilter(String owner, Map<String, Object> filter, int id) {
        filter.remove("id");
        filter.put("user", owner);
        filters.put(id, filter);
        houses.values().stream().filter(h -> h.published != null && !h.closed && matches(filter, h))
                .forEach(h -> h.sentTo.add(owner));
    }

    List<Map<String, Object>> filtersOf(String user) {
        return filters.values().stream().filter(f -> user.equals(f.get("user"))).collect(Collectors.toList());
    }

    /** Whether a house meets a filter set; the price slider's top (rent 5000, buy 10m) means no limit. */
    @SuppressWarnings("unchecked")
    static boolean matches(Map<String, Object> f, House h) {
        if (f.get("action") != null && !f.get("action").equals(h.action)) return false;
        if (f.get("price_min") != null && h.price < num(f.get("price_min"))) return false;
        double cap = "rent".equals(h.action) ? 5000 : 10_000_000;
        if (f.get("price_max") != null && num(f.get("price_max")) < cap && h.price > num(f.get("price_max"))) return false;
        if (num(f.get("land_size_min_original")) > 0
                && squareMetres(h.landSize, h.landUnit) < squareMetres(num(f.get("land_size_min_original")), (String) f.get("land_size_min_units"))) {
            return false;
        }
        List<String> types = (List<String>) f.get("house_types_v2");
        if (types != null && !types.isEmpty() && !types.contains(h.houseType)) return false;
        if (num(f.get("bedrooms_count_min")) > h.beds || num(f.get("baths_count_min")) > h.baths
                || num(f.get("carparks_count_min")) > h.cars) {
            return false;
        }
        if (Boolean.TRUE.equals(f.get("pet_friendly")) && !h.petFriendly) return false;
        List<Map<String, Object>> wanted = (List<Map<String, Object>>) f.get("suburbs");
        return wanted == null || wanted.isEmpty() || wanted.stream().anyMatch(s ->
                String.valueOf(s.get("suburb")).equalsIgnoreCase(h.suburb)
                        && (s.get("suburb_state") == null || String.valueOf(s.get("suburb_state")).equalsIgnoreCase(h.state)));
    }

    private static double squareMetres(double size, String unit) {
        return "ha".equals(unit) ? size * 10_000 : "acres".equals(unit) ? size * 4046.86 : size;
    }

    Interest interest(String user, int house) {
        return interests.stream().filter(i -> i.user.equals(user) && i.house == house).findFirst().orElse(null);
    }

    long likesOf(House house, DateTime since) {
        return interests.stream().filter(i -> i.house == house.id && i.level == 2 && i.modified.isAfter(since)).count();
    }

    /** Published listings the user has not seen yet that meet any of their filter sets (or any listing without one). */
    long newListings(User user) {
        List<Map<String, Object>> own = filtersOf(user.uuid);
        return houses.values().stream()
                .filter(h -> h.published != null && !h.closed && h.published.isAfter(user.listingsSeenAt))
                .filter(h -> !user.seenHouses.contains(h.id) && interest(user.uuid, h.id) == null)
                .filter(h -> own.isEmpty() || own.stream().anyMatch(f -> matches(f, h)))
                .count();
    }

    Map<String, Object> eventCounter(User user) {
        return map("by_type", map("unread_threads", user.unreadThreads.size(), "new_listings", (int) newListings(user)));
    }

    /** A thread's id is "{client uuid}_{house id}"; its other party is the house's agent. */
    static String chatId(String user, int house) {
        return user + "_" + house;
    }

    void markUnread(String user, int house, String reader) {
        String chat = chatId(user, house);
        threads.add(chat);
        User other = users.get(reader);
        if (other != null) other.unreadThreads.add(chat);
    }

    // ---- pagination as the app reads it: Page (page=N in next) or CursorPage (cursor=X in next) ----

    static Object paginate(BackendServer.Request request, List<?> items) {
        if ("all".equals(request.q("page_size"))) return items;
        int size = request.q("page_size") == null ? 10 : (int) num(request.q("page_size"));
        if (request.query.containsKey("cursor") || "true".equals(request.q("cursor_pagination"))) {
            int offset = request.q("cursor") == null ? 0 : (int) num(request.q("cursor"));
            List<?> slice = items.subList(Math.min(offset, items.size()), Math.min(offset + size, items.size()));
            String next = offset + size < items.size() ? String.valueOf(offset + size) : null;
            return map("count", items.size(), "next", next == null ? null : request.link("cursor", next),
                    "previous", offset > 0 ? request.link("cursor", String.valueOf(Math.max(0, offset - size))) : null,
                    "results", slice, "next_cursor_value", next);
        }
        int page = request.q("page") == null ? 1 : (int) num(request.q("page"));
        if (page < 1 || (page - 1) * size > Math.max(items.size() - 1, 0)) {
            throw new BackendServer.HttpError(404, map("detail", "Invalid page."));
        }
        return map("count", items.size(),
                "next", page * size < items.size() ? request.link("page", String.valueOf(page + 1)) : null,
                "previous", page > 1 ? request.link("page", String.valueOf(page - 1)) : null,
                "results", items.subList((page - 1) * size, Math.min(page * size, items.size())));
    }

    // ---- media: uploaded files and generated placeholder pictures ----

    Photo photo(byte[] data, String contentType) {
        Photo photo = new Photo();
        photo.id = UUID.randomUUID().toString();
        photo.data = data;
        photo.contentType = contentType;
        int[] size = imageSize(data);
        photo.width = size[0];
        photo.height = size[1];
        media.put(photo.id, photo);
        return photo;
    }

    String url(Photo photo) {
        return base + "/media/" + photo.id;
    }

    /** Width and height of a PNG or JPEG, or 0 x 0 for other data. */
    static int[] imageSize(byte[] d) {
        ByteBuffer b = ByteBuffer.wrap(d);
        if (d.length > 24 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return new int[] {b.getInt(16), b.getInt(20)};
        for (int i = 2; d.length > 9 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8 && i + 9 < d.length; ) {
            int marker = d[i + 1] & 0xff;
            if (marker >= 0xc0 && marker <= 0xc3) return new int[] {b.getShort(i + 7) & 0xffff, b.getShort(i + 5) & 0xffff};
            i += 2 + (b.getShort(i + 2) & 0xffff);
        }
        return new int[] {0, 0};
    }

    /** A PNG of one colour ("#rrggbb"), the seed's placeholder pictures. */
    static byte[] solidPng(int width, int height, String color) {
        int rgb = Integer.parseInt(color.substring(1), 16);
        byte[] row = new byte[1 + width * 3];
        for (int x = 0; x < width; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) raw.write(row, 0, row.length);
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) idat.write(buffer, 0, deflater.deflate(buffer));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- JSON shapes, named after the entity each one feeds ----

    Map<String, Object> photoJson(Photo p) {
        return p == null ? null : map("id", p.id, "width", p.width, "height", p.height, "thumbnail", url(p));
    }

    Map<String, Object> photoExtraJson(Photo p) {
        Map<String, Object> json = photoJson(p);
        json.put("is_main", p.main);
        return json;
    }

    Map<String, Object> mainPhotoJson(House h) {
        Photo p = h.photos.stream().filter(x -> x.main).findFirst().orElse(null);
        return p == null ? null : map("id", p.id, "thumbnail", url(p), "avatar", url(p));
    }

    Map<String, Object> userJson(User u) {
        User favorite = u.favoriteAgent == null ? null : users.get(u.favoriteAgent);
        return map("uuid", u.uuid, "fullname", u.fullname, "about", u.about, "gender", u.gender, "email", u.email,
                "company_name", u.company, "photo", photoJson(u.photo), "is_agent", u.agent,
                "favorite_agent", favorite == null || favorite == u ? null : userJson(favorite), "is_new_user", u.isNew);
    }

    Map<String, Object> userInfoJson(User u) {
        Map<String, Object> json = userJson(u);
        json.put("phones", u.phones);
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        json.put("day_likes_amount", u.agent
                ? (int) houses.values().stream().filter(h -> h.agent.equals(u.uuid)).mapToLong(h -> likesOf(h, today)).sum()
                : (int) interests.stream().filter(i -> i.user.equals(u.uuid) && i.level == 2 && i.modified.isAfter(today)).count());
        json.put("is_minutelist_allow", u.minuteListAllowed);
        json.put("is_amazing_property_allow", u.amazingAllowed);
        json.put("agency", u.agent ? agency.get("id") : null);
        return json;
    }

    Map<String, Object> houseUserJson(User u) {
        return map("uuid", u.uuid, "fullname", u.fullname, "about", u.about, "photo", photoJson(u.photo),
                "appointment_schedule", u.scheduleId, "email", u.email, "phones", u.phones);
    }

    Map<String, Object> smallHouseUserJson(User u) {
        return map("uuid", u.uuid, "fullname", u.fullname, "about", u.about, "photo", photoJson(u.photo),
                "appointment_schedule", u.scheduleId);
    }

    Map<String, Object> statisticUserJson(User u) {
        return map("uuid", u.uuid, "fullname", u.fullname, "photo", u.photo == null ? null : url(u.photo),
                "main_phone", u.phones.isEmpty() ? null : u.phones.get(0));
    }

    private String houseTypeDisplay(String type) {
        return choices("house_types").stream().filter(c -> c.get("value").equals(type))
                .map(c -> (String) c.get("display_name")).findFirst().orElse(type);
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> choices(String name) {
        return ((List<List<Object>>) options.get(name)).stream()
                .map(c -> map("value", c.get(0), "display_name", c.get(c.size() - 1))).collect(Collectors.toList());
    }

    private Map<String, Object> houseCommon(House h) {
        return map("id", h.id, "action", h.action, "address", h.address, "land_size_original", h.landSize,
                "land_size_units", h.landUnit, "house_type", h.houseType, "house_type_display", houseTypeDisplay(h.houseType),
                "baths_count", h.baths, "carparks_count", h.cars, "bedrooms_count", h.beds, "price", String.valueOf(h.price),
                "price_view", h.priceView, "user", houseUserJson(users.get(h.agent)), "main_photo", mainPhotoJson(h),
                "get_auction_date", date(h.auction), "authority", h.authority,
                "is_new", h.published != null && h.published.isAfter(DateTime.now().minusDays(3)),
                "created_via", h.createdVia, "title", h.title, "show_price", h.showPrice, "full_address", h.fullAddress,
                "under_offer", h.underOffer, "is_minutelist", h.minuteList, "state", h.state, "suburb", h.suburb,
                "is_show_suburbs", h.showSuburbs, "is_address_terms", h.addressTerms, "is_amazing_property", h.amazing);
    }

    Map<String, Object> houseJson(House h) {
        Map<String, Object> json = houseCommon(h);
        json.put("photos", h.photos.stream().map(this::photoJson).collect(Collectors.toList()));
        json.put("suburb_list", h.suburb == null ? List.of() : List.of(map("suburb", h.suburb)));
        json.put("agency_logo", agency.get("logo"));
        json.put("day_likes_amount", (int) likesOf(h, DateTime.now().withTimeAtStartOfDay()));
        json.put("likes_amount", (int) likesOf(h, new DateTime(0)));
        return json;
    }

    Map<String, Object> houseExtraJson(House h) {
        Map<String, Object> json = houseCommon(h);
        json.put("point", map("lng", h.lng, "ltd", h.lat));
        json.put("description", h.description);
        json.put("photos", h.photos.stream().map(this::photoExtraJson).collect(Collectors.toList()));
        json.put("get_date_available", date(h.available));
        json.put("inspection_times", h.inspections.stream().map(start -> map("house", h.id, "get_start", date(start),
                "get_end", date(start.plusMinutes(inspectionMinutes)))).collect(Collectors.toList()));
        json.put("floor_plan_photos", h.floorPlans.stream().map(this::photoJson).collect(Collectors.toList()));
        json.put("external_links", h.externalLinks);
        json.put("attachment", h.attachment);
        json.put("get_apply_now_link", null);
        json.put("video_link", h.videoLink);
        json.put("pet_friendly", h.petFriendly);
        json.put("timezone", h.timezone);
        json.put("statement_information", h.statementInfo);
        return json;
    }

    Map<String, Object> smallHouseJson(House h) {
        return map("id", h.id, "action", h.action, "address", h.address, "house_type", h.houseType,
                "user", smallHouseUserJson(users.get(h.agent)), "main_photo", mainPhotoJson(h), "timezone", h.timezone,
                "is_show_suburbs", h.showSuburbs, "state", h.state, "suburb", h.suburb, "is_amazing_property", h.amazing);
    }

    Map<String, Object> filterJson(int id, Map<String, Object> filter) {
        Map<String, Object> json = map("id", id);
        filter.forEach((k, v) -> {
            if (!k.equals("user")) json.put(k, v);
        });
        return json;
    }

    Map<String, Object> interestJson(Interest i) {
        return map("id", i.id, "interest", i.level, "comment", i.comment, "user", userInfoJson(users.get(i.user)),
                "house", houseJson(houses.get(i.house)));
    }

    static Map<String, Object> scheduledDate(DateTime lower, DateTime upper) {
        return map("lower", date(lower), "upper", date(upper), "bounds", "[]");
    }

    Map<String, Object> appointmentJson(Appointment a) {
        House h = houses.get(a.house);
        return map("id", a.id, "scheduled_date", scheduledDate(a.lower, a.upper), "user", userJson(users.get(a.user)),
                "agent", userJson(users.get(a.agent)),
                "house", map("id", h.id, "address", h.address, "main_photo", mainPhotoJson(h),
                        "user", userJson(users.get(h.agent)), "timezone", h.timezone),
                "appointment_type", a.type, "appointment_proposal", a.proposal, "is_active", a.active);
    }

    Map<String, Object> proposalJson(Proposal p) {
        return map("id", p.id, "proposal_state", p.state, "scheduled_date", scheduledDate(p.lower, p.upper),
                "creator", userJson(users.get(p.creator)), "recipient", userJson(users.get(p.recipient)));
    }

    static <T> List<T> list(Collection<T> values) {
        return new ArrayList<>(values);
    }
}
