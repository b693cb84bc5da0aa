// Backend stand-in routes for accounts: registration with SMS code, log in (token in X-TOKEN),
// password reset by SMS code and by e-mail, invited users, users and phones, the avatar, the chat
// token, FCM devices, agency, calendar status, event counters, click events, world time, media.
package backend;

import static backend.BackendServer.badRequest;
import static backend.BackendServer.date;
import static backend.BackendServer.map;
import static backend.BackendServer.notFound;

import backend.BackendServer.HttpError;
import backend.BackendServer.Part;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;
import backend.Store.User;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

final class AccountRoutes {

    private static final String PHONE = "\\+?\\d{8,15}";

    private final Store store;

    AccountRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.api("POST", "registration/v1/check/", false, this::checkRegisterData);
        s.api("POST", "registration/v1/send-sms-code/", false, r -> sendCode(r.form().get("phone")));
        s.api("POST", "registration/v1/check-sms-code/", false, this::checkRegistrationCode);
        s.api("POST", "registration/v1/", false, this::registerAccount);
        s.api("POST", "custom-auth/auth/classic/", false, this::login);
        s.api("POST", "custom-auth/users/check-invited-auth-user/", false, this::checkInvited);
        s.api("POST", "custom-auth/auth/crm-user/set-password/", false, this::setInvitedPassword);
        s.api("POST", "custom-auth/users/reset-password-phone/", false, this::sendResetCode);
        s.api("POST", "custom-auth/users/check-sms-code/", false, this::checkResetCode);
        s.api("POST", "custom-auth/users/change-password/{id}/", false, this::changePassword);
        s.api("POST", "custom-auth/users/email-sending/", false, this::sendResetEmail);
        s.api("POST", "custom-auth/auth/chat_token/", true,
                r -> map("chat_token", "uid:" + r.user.uuid + ":" + Store.randomHex(16)));
        s.api("GET", "custom-auth/users/", true, this::users);
        s.api("GET", "custom-auth/users/{id}/", true, r -> store.userInfoJson(user(r)));
        s.api("PATCH", "custom-auth/users/me/", true, this::updateMe);
        s.api("DELETE", "custom-auth/auth/remove-user/", true, this::removeMe);
        s.api("POST", "custom-auth/users/me/photos/update_or_create/", true, this::uploadAvatar);
        s.api("POST", "phones/phone/", true, this::addPhone);
        s.api("GET", "agency/", false, r -> store.agency);
        s.api("POST", "fcm/devices/", true, r -> addDevice(r, r.user.uuid));
        s.api("DELETE", "fcm/devices/{id}/", true, r -> removeDevice(r.param(0), r.user.uuid));
        s.api("POST", "fcm/devices/vendor/", false, this::addVendorDevice);
        s.api("DELETE", "fcm/devices/{id}/vendor/", false, r -> removeDevice(r.param(0), "vendor"));
        s.api("GET", "calendar/status/", true,
                r -> map("google", r.user.google, "outlook", r.user.outlook, "token", r.user.calendarToken));
        s.api("GET", "events/events/events/", true, r -> store.eventCounter(r.user));
        s.api("POST", "events/events/events-reset/", true, this::resetEvents);
        s.api("POST", "mixpanel/mixpanel/click-event/", true, r -> record("click-event", r));
        s.api("POST", "mixpanel/mixpanel/request-an-appraisal-click-event/", true, r -> record("request-an-appraisal-click-event", r));
        // The reply carries only currentDateTime, unlike the public world-clock service at this
        // path, whose reply also gives fields such as utcOffset and dayOfTheWeek.
        s.root("GET", "/api/json/utc/now", r -> map("currentDateTime", date(DateTime.now())));
        s.root("GET", "/media/{id}", r -> {
            Store.Photo photo = store.media.get(r.param(0));
            if (photo == null) throw notFound();
            return Reply.bytes(photo.data, photo.contentType);
        });
        s.root("GET", "/calendar/{provider}/auth/{token}/", this::connectCalendar);
    }

    // ---- registration ----

    private void validateAccount(Map<String, Object> account) {
        String phone = Store.normalizePhone((String) account.get("phone"));
        if (phone == null || !phone.matches(PHONE)) throw badRequest("phone", "Enter a valid phone number.");
        if (store.userByPhone(phone) != null) {
            throw new HttpError(409, map("phone", List.of("An account with this phone number already exists.")));
        }
        validatePassword((String) account.get("password"));
        Object name = account.get("fullname");
        if (name == null || name.toString().isBlank()) throw badRequest("fullname", "This field is required.");
    }

    private static void validatePassword(String password) {
        if (password == null || password.length() < 8) {
            throw badRequest("password", "This password is too short. It must contain at least 8 characters.");
        }
    }

    /** Validates the account and sends the first SMS code, as the verification screen expects. */
    private Object checkRegisterData(Request r) {
        Map<String, Object> account = r.json();
        validateAccount(account);
        store.issueCode((String) account.get("phone"));
        return map();
    }

    private Object sendCode(String phone) {
        if (phone == null || !Store.normalizePhone(phone).matches(PHONE)) throw badRequest("phone", "Enter a valid phone number.");
        store.issueCode(phone);
        return map();
    }

    private static HttpError wrongCode() {
        return new HttpError(400, map("non_field_errors", List.of("The verification code is wrong or has expired.")));
    }

    private Object checkRegistrationCode(Request r) {
        String phone = r.form().get("to");
        if (!store.checkCode(phone, r.form().get("code"))) throw wrongCode();
        store.codes.remove(Store.normalizePhone(phone));
        store.verifiedPhones.add(Store.normalizePhone(phone));
        return map();
    }

    private Object registerAccount(Request r) {
        Map<String, Object> account = r.json();
        validateAccount(account);
        String phone = Store.normalizePhone((String) account.get("phone"));
        if (!store.verifiedPhones.remove(phone)) throw badRequest("phone", "The phone number is not verified.");
        User user = new User();
        user.uuid = UUID.randomUUID().toString();
        user.fullname = account.get("fullname").toString().trim();
        user.password = (String) account.get("password");
        store.addPhone(user, phone, "mobile");
        store.users.put(user.uuid, user);
        return loggedIn(user, 201);
    }

    // ---- log in and passwords ----

    /** The user as the app stores it, with a new token in X-TOKEN (HttpServerInterceptor keeps it). */
    private Reply loggedIn(User user, int status) {
        Reply reply = new Reply(status, store.userInfoJson(user)).header("X-TOKEN", store.issueToken(user));
        user.isNew = false;
        return reply;
    }

    private Object login(Request r) {
        String login = r.form().get("email_or_phone");
        User user = login != null && login.contains("@") ? store.userByEmail(login) : store.userByPhone(login);
        if (user == null || user.password == null || !user.password.equals(r.form().get("password"))) {
            throw new HttpError(400, map("errors", "Unable to log in with provided credentials.", "detail", "Invalid credentials."));
        }
        return loggedIn(user, 200);
    }

    private String newResetId(User user) {
        String id = UUID.randomUUID().toString();
        store.resetIds.put(id, user.uuid);
        return id;
    }

    /** An invited (CRM) user has an account but no password yet. */
    private Object checkInvited(Request r) {
        User user = store.userByPhone(r.form().get("phone"));
        if (user == null) throw new HttpError(404, map("phone", List.of("No account is registered with this phone number.")));
        if (user.password != null) {
            throw new HttpError(409, map("phone", List.of("This account already has a password. Log in or reset it.")));
        }
        String[] names = user.fullname.split(" ", 2);
        return map("first_name", names[0], "last_name", names.length > 1 ? names[1] : "", "fullname", user.fullname,
                "password_reset_id", newResetId(user));
    }

    private Object setInvitedPassword(Request r) {
        User user = store.userByPhone(r.form().get("phone"));
        if (user == null) throw badRequest("phone", "No account is registered with this phone number.");
        if (user.password != null) throw badRequest("non_field_errors", "This account already has a password.");
        validatePassword(r.form().get("password"));
        user.password = r.form().get("password");
        return loggedIn(user, 200);
    }

    private Object sendResetCode(Request r) {
        if (store.userByPhone(r.form().get("phone")) == null) {
            throw new HttpError(400, map("phone_error", "No account is registered with this phone number."));
        }
        store.issueCode(r.form().get("phone"));
        return map();
    }

    private Object checkResetCode(Request r) {
        User user = store.userByPhone(r.form().get("to"));
        if (user == null || !store.checkCode(r.form().get("to"), r.form().get("code"))) throw wrongCode();
        store.codes.remove(Store.normalizePhone(r.form().get("to")));
        return map("password_reset_id", newResetId(user));
    }

    private Object changePassword(Request r) {
        User user = store.users.get(store.resetIds.get(r.param(0)));
        if (user == null) throw badRequest("phone", "This password reset has expired. Ask for a new code.");
        validatePassword(r.form().get("password"));
        user.password = r.form().get("password");
        store.resetIds.remove(r.param(0));
        return map();
    }

    private Object sendResetEmail(Request r) {
        User user = store.userByEmail(r.form().get("email"));
        if (!"reset_password".equals(r.form().get("email_type"))) throw new HttpError(400, "Unknown e-mail type.");
        if (user == null) throw new HttpError(400, "No account is registered with this e-mail address.");
        store.send(user.email, "To set a new password, use the reset id " + newResetId(user));
        return map();
    }

    // ---- users, phones, avatar ----

    private User user(Request r) {
        User user = "me".equals(r.param(0)) ? r.user : store.users.get(r.param(0));
        if (user == null) throw notFound();
        return user;
    }

    private Object users(Request r) {
        String search = r.q("search") == null ? "" : r.q("search").toLowerCase();
        String ordering = r.q("ordering") == null ? "fullname" : r.q("ordering");
        Comparator<User> order = Comparator.comparing(u -> ordering.contains("last_name")
                ? u.fullname.substring(u.fullname.lastIndexOf(' ') + 1) : u.fullname, String.CASE_INSENSITIVE_ORDER);
        List<Map<String, Object>> found = store.users.values().stream()
                .filter(u -> r.q("is_agent") == null || u.agent == Boolean.parseBoolean(r.q("is_agent")))
                .filter(u -> u.fullname.toLowerCase().contains(search) || (u.email != null && u.email.toLowerCase().contains(search)))
                .sorted(ordering.startsWith("-") ? order.reversed() : order)
                .map(store::userInfoJson).collect(Collectors.toList());
        return Store.paginate(r, found);
    }

    private Object updateMe(Request r) {
        Map<String, Object> body = r.json();
        if (body.containsKey("fullname")) {
            if (body.get("fullname") == null || body.get("fullname").toString().isBlank()) {
                throw badRequest("fullname", "This field may not be blank.");
            }
            r.user.fullname = body.get("fullname").toString().trim();
        }
        if (body.containsKey("about")) r.user.about = body.get("about") == null ? "" : body.get("about").toString();
        if (body.containsKey("favorite_agent")) {
            User agent = body.get("favorite_agent") == null ? null : store.users.get(body.get("favorite_agent").toString());
            if (body.get("favorite_agent") != null && (agent == null || !agent.agent)) {
                throw badRequest("favorite_agent", "Pick one of the agency's agents.");
            }
            r.user.favoriteAgent = agent == null ? null : agent.uuid;
        }
        return store.userInfoJson(r.user);
    }

    private Object removeMe(Request r) {
        String uuid = r.user.uuid;
        store.users.remove(uuid);
        store.tokens.values().removeIf(uuid::equals);
        store.filters.values().removeIf(f -> uuid.equals(f.get("user")));
        store.devices.values().removeIf(d -> uuid.equals(d.get("user")));
        store.houses.values().removeIf(h -> h.agent.equals(uuid));
        store.interests.removeIf(i -> i.user.equals(uuid) || !store.houses.containsKey(i.house));
        store.appointments.values().removeIf(a -> a.user.equals(uuid) || a.agent.equals(uuid) || !store.houses.containsKey(a.house));
        store.proposals.values().removeIf(p -> p.creator.equals(uuid) || p.recipient.equals(uuid) || !store.houses.containsKey(p.house));
        store.threads.removeIf(t -> t.startsWith(uuid + "_"));
        return new Reply(204, null);
    }

    private Object uploadAvatar(Request r) {
        Part image = r.parts().get("image");
        if (image == null || image.data.length == 0) throw badRequest("image", "No file was submitted.");
        r.user.photo = store.photo(image.data, image.contentType);
        return store.photoJson(r.user.photo);
    }

    private Object addPhone(Request r) {
        String phone = Store.normalizePhone(r.form().get("phone"));
        if (phone == null || !phone.matches(PHONE)) {
            throw new HttpError(400, map("errors", map("phone", List.of("Enter a valid phone number.")), "detail", "Invalid phone."));
        }
        if (!List.of("bh", "ah", "mobile").contains(r.form().get("type"))) throw badRequest("type", "Not a valid choice.");
        if (r.user.phones.stream().anyMatch(p -> p.get("phone").equals(phone))) {
            throw new HttpError(400, map("errors", map("phone", List.of("This phone number is already on your profile.")), "detail", "Duplicate phone."));
        }
        store.addPhone(r.user, phone, r.form().get("type"));
        return new Reply(201, r.user.phones.get(r.user.phones.size() - 1));
    }

    // ---- devices, calendar, events, click events ----

    private Object addDevice(Request r, String owner) {
        Map<String, Object> device = r.json();
        Object registration = device.get("registration_id");
        if (registration == null || registration.toString().isEmpty()) throw badRequest("registration_id", "This field is required.");
        device.put("user", owner);
        store.devices.put(owner.equals("vendor") ? "vendor:" + registration : registration.toString(), device);
        return new Reply(201, device);
    }

    private Object addVendorDevice(Request r) {
        Map<String, Object> body = r.json();
        Store.House house = store.houses.get(Store.optInt(body.get("house")));
        if (house == null || house.vendor == null || !house.vendor.get("id").equals(String.valueOf(body.get("vendor")))) {
            throw badRequest("vendor", "No vendor of this property has logged in with these details.");
        }
        return addDevice(r, "vendor");
    }

    private Object removeDevice(String registration, String owner) {
        String key = owner.equals("vendor") ? "vendor:" + registration : registration;
        Map<String, Object> device = store.devices.get(key);
        if (device == null || !owner.equals(device.get("user"))) throw notFound();
        store.devices.remove(key);
        return new Reply(204, null);
    }

    private Object connectCalendar(Request r) {
        User user = store.users.values().stream().filter(u -> u.calendarToken.equals(r.param(1))).findFirst().orElse(null);
        if (user == null || !List.of("google", "microsoft").contains(r.param(0))) throw notFound();
        if (r.param(0).equals("google")) user.google = true;
        else user.outlook = true;
        return map("detail", r.param(0) + " calendar connected for " + user.fullname);
    }

    private Object resetEvents(Request r) {
        String type = r.form().get("type");
        String chat = r.form().get("chat_id");
        Integer house = Store.optInt(r.form().get("house_id"));
        if ("new_listings".equals(type)) {
            if (house != null) r.user.seenHouses.add(house);
            else r.user.listingsSeenAt = DateTime.now();
        } else if ("unread_threads".equals(type)) {
            if (chat == null || chat.isEmpty()) r.user.unreadThreads.clear();
            else r.user.unreadThreads.remove(chat);
        } else {
            throw badRequest("type", "Not a valid choice.");
        }
        return store.eventCounter(r.user);
    }

    private Object record(String event, Request r) {
        Map<String, Object> entry = map("event", event, "user", r.user.uuid, "at", date(DateTime.now()));
        entry.putAll(r.json());
        store.recorded.add(entry);
        return new Reply(201, entry);
    }
}
