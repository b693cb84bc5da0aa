// Backend stand-in routes for appointments: inspection and auction bookings, agents' weekly
// schedules, appointment proposals with their accept/decline state changes, and the chat-thread
// logs (static list, dynamic info) that tie a thread "{client uuid}_{house id}" to its parties.
package backend;

import static backend.BackendServer.badRequest;
import static backend.BackendServer.forbidden;
import static backend.BackendServer.map;
import static backend.BackendServer.notFound;
import static backend.BackendServer.parseDate;

import backend.BackendServer.Reply;
import backend.BackendServer.Request;
import backend.Store.Appointment;
import backend.Store.House;
import backend.Store.Proposal;
import backend.Store.User;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;

final class AppointmentRoutes {

    private static final List<String> DAYS = List.of("mon", "tue", "wed", "thu", "fri", "sat", "sun");

    private final Store store;

    AppointmentRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.api("GET", "houses/user-appointment/", true, this::appointments);
        s.api("POST", "houses/inspection-appointment/", true, r -> book(r, "inspection"));
        s.api("POST", "houses/auction-appointment/", true, r -> book(r, "auction"));
        s.api("PATCH", "houses/inspection-appointment/{id}/", true, r -> setActive(r, "inspection"));
        s.api("PATCH", "houses/auction-appointment/{id}/", true, r -> setActive(r, "auction"));
        s.api("GET", "houses/appointment-schedule/{id}/", true, r -> {
            User agent = store.users.values().stream().filter(u -> Objects.equals(u.scheduleId, r.intParam(0)))
                    .findFirst().orElseThrow(BackendServer::notFound);
            return map("id", agent.scheduleId, "day_time_mapping", agent.schedule, "user", store.houseUserJson(agent));
        });
        s.api("GET", "houses/appointment-proposals/", true, this::proposals);
        s.api("POST", "houses/appointment-proposals/", true, this::propose);
        s.api("POST", "houses/appointment-proposals/{id}/{action}/", true, this::changeProposal);
        s.api("GET", "logs/v2/threads/static/", true, this::staticThreads);
        s.api("GET", "logs/v2/threads/dynamic/", true, r -> Store.paginate(r,
                Arrays.stream(Objects.requireNonNullElse(r.q("chat_id__in"), "").split(","))
                        .map(id -> thread(r, id)).filter(Objects::nonNull).map(this::smallChatInfo).collect(Collectors.toList())));
        s.api("GET", "logs/v2/threads/dynamic/{id}/", true, this::chatInfo);
    }

    // ---- appointments ----

    private Object appointments(Request r) {
        Stream<Appointment> found = store.appointments.values().stream()
                .filter(a -> a.user.equals(r.user.uuid) || a.agent.equals(r.user.uuid));
        if (r.q("house__id") != null) found = found.filter(a -> a.house == (int) Store.num(r.q("house__id")));
        if (r.q("user__uuid") != null) found = found.filter(a -> a.user.equals(r.q("user__uuid")));
        if (r.q("agent__uuid") != null) found = found.filter(a -> a.agent.equals(r.q("agent__uuid")));
        if (r.q("appointment_types") != null) {
            List<String> types = Arrays.asList(r.q("appointment_types").split(","));
            found = found.filter(a -> types.contains(a.type));
        }
        boolean passed = "true".equals(r.q("passed"));
        if (passed) found = found.filter(a -> a.upper.isBeforeNow());
        if ("true".equals(r.q("upcoming"))) found = found.filter(a -> a.active && !a.upper.isBeforeNow());
        Comparator<Appointment> order = Comparator.comparing(a -> a.lower);
        return Store.paginate(r, found.sorted(passed ? order.reversed() : order)
                .map(store::appointmentJson).collect(Collectors.toList()));
    }

    @SuppressWarnings("unchecked")
    private Object book(Request r, String type) {
        Map<String, Object> body = r.json();
        House house = store.house((int) Store.num(body.get("house")), r.user);
        Map<String, Object> when = (Map<String, Object>) body.get("scheduled_date");
        if (when == null) throw badRequest("scheduled_date", "This field is required.");
        DateTime lower = parseDate(when.get("lower"));
        List<DateTime> offered = type.equals("auction")
                ? (house.auction == null ? List.of() : List.of(house.auction)) : house.inspections;
        DateTime start = offered.stream().filter(t -> t.isEqual(lower)).findFirst()
                .orElseThrow(() -> badRequest("scheduled_date", "This property has no " + type + " at that time."));
        if (start.isBeforeNow()) throw badRequest("scheduled_date", "This " + type + " is over.");
        boolean booked = store.appointments.values().stream().anyMatch(a -> a.active && a.user.equals(r.user.uuid)
                && a.house == house.id && a.type.equals(type) && a.lower.isEqual(start));
        if (booked) throw badRequest("non_field_errors", "You have already booked this " + type + ".");
        Appointment appointment = new Appointment();
        appointment.id = store.id();
        appointment.user = r.user.uuid;
        appointment.agent = house.agent;
        appointment.house = house.id;
        appointment.type = type;
        appointment.lower = start;
        appointment.upper = type.equals("auction") ? start : start.plusMinutes(store.inspectionMinutes);
        store.appointments.put(appointment.id, appointment);
        store.send("devices of " + store.users.get(house.agent).fullname, "push new " + type + " booking: " + house.fullAddress);
        return new Reply(201, store.appointmentJson(appointment));
    }

    /** is_active false cancels a booking (its client or agent); true books it again. */
    private Object setActive(Request r, String type) {
        Appointment appointment = store.appointments.get(r.intParam(0));
        if (appointment == null || !appointment.type.equals(type)) throw notFound();
        if (!appointment.user.equals(r.user.uuid) && !appointment.agent.equals(r.user.uuid)) throw forbidden();
        Object active = r.json().get("is_active");
        if (active instanceof Boolean) appointment.active = (Boolean) active;
        return store.appointmentJson(appointment);
    }

    // ---- proposals ----

    /** All proposals are listed to signed-in users, so the booking calendar can grey out taken times. */
    private Object proposals(Request r) {
        Stream<Proposal> found = store.proposals.values().stream();
        if (r.q("house") != null) found = found.filter(p -> p.house == (int) Store.num(r.q("house")));
        if (r.q("creator__uuid") != null) found = found.filter(p -> p.creator.equals(r.q("creator__uuid")));
        if (r.q("recipient__uuid") != null) found = found.filter(p -> p.recipient.equals(r.q("recipient__uuid")));
        if (r.q("proposal_state__in") != null) {
            List<String> states = Arrays.asList(r.q("proposal_state__in").toLowerCase().split(","));
            found = found.filter(p -> states.contains(p.state));
        }
        return Store.paginate(r, found.sorted(Comparator.comparing(p -> p.lower)).map(store::proposalJson).collect(Collectors.toList()));
    }

    /** A client asks the house's agent for a time inside the agent's weekly schedule that is still free. */
    @SuppressWarnings("unchecked")
    private Object propose(Request r) {
        Map<String, Object> body = r.json();
        House house = store.house((int) Store.num(body.get("house")), r.user);
        User agent = store.users.get(house.agent);
        if (agent == r.user) throw badRequest("house", "You can't propose an appointment at your own listing.");
        Integer schedule = Store.optInt(body.get("appointment_schedule"));
        if (schedule != null && !schedule.equals(agent.scheduleId)) throw badRequest("appointment_schedule", "Not the agent's schedule.");
        Map<String, Object> when = (Map<String, Object>) body.get("scheduled_date");
        if (when == null) throw badRequest("scheduled_date", "This field is required.");
        DateTime lower = parseDate(when.get("lower")), upper = parseDate(when.get("upper"));
        if (lower == null || upper == null || !lower.isBefore(upper) || lower.isBeforeNow()) {
            throw badRequest("scheduled_date", "Pick a time in the future.");
        }
        DateTime local = lower.withZone(DateTimeZone.forID(house.timezone));
        String day = DAYS.get(local.getDayOfWeek() - 1);
        LocalTime from = local.toLocalTime(), to = upper.withZone(local.getZone()).toLocalTime();
        boolean inSchedule = upper.withZone(local.getZone()).toLocalDate().equals(local.toLocalDate())
                && agent.schedule.stream().map(m -> (Map<String, Object>) m).anyMatch(m -> day.equals(m.get("day"))
                && !from.isBefore(LocalTime.parse((String) m.get("start"))) && !to.isAfter(LocalTime.parse((String) m.get("end"))));
        if (!inSchedule) throw badRequest("scheduled_date", "The agent is not available at that time.");
        boolean taken = store.proposals.values().stream().anyMatch(p -> p.recipient.equals(agent.uuid)
                && !p.state.equals("declined") && p.lower.isBefore(upper) && lower.isBefore(p.upper))
                || store.appointments.values().stream().anyMatch(a -> a.agent.equals(agent.uuid) && a.active
                && a.lower.isBefore(upper) && lower.isBefore(a.upper));
        if (taken) throw badRequest("scheduled_date", "That time is already taken.");
        Proposal proposal = new Proposal();
        proposal.id = store.id();
        proposal.house = house.id;
        proposal.schedule = agent.scheduleId;
        proposal.creator = r.user.uuid;
        proposal.recipient = agent.uuid;
        proposal.lower = lower;
        proposal.upper = upper;
        store.proposals.put(proposal.id, proposal);
        store.markUnread(proposal.creator, house.id, agent.uuid);
        return new Reply(201, store.proposalJson(proposal));
    }

    /**
     * accept (by the agent) makes a personal appointment; decline (by either party) frees the time,
     * and of an accepted proposal cancels its appointment. A proposal settled so is locked (423).
     */
    private Object changeProposal(Request r) {
        Proposal proposal = store.proposals.get(r.intParam(0));
        if (proposal == null) throw notFound();
        String action = r.param(1);
        boolean recipient = proposal.recipient.equals(r.user.uuid);
        if (!recipient && !proposal.creator.equals(r.user.uuid)) throw forbidden();
        if (!List.of("accept", "decline").contains(action)) throw notFound();
        if (action.equals("accept") && !recipient) throw forbidden();
        if (!proposal.state.equals("pending") && !(proposal.state.equals("accepted") && action.equals("decline"))) {
            throw new BackendServer.HttpError(423, map("proposal_state", List.of("This proposal is already " + proposal.state + ".")));
        }
        store.appointments.values().stream().filter(a -> Objects.equals(a.proposal, proposal.id)).forEach(a -> a.active = false);
        proposal.state = action.equals("accept") ? "accepted" : "declined";
        if (action.equals("accept")) {
            Appointment appointment = new Appointment();
            appointment.id = store.id();
            appointment.user = proposal.creator;
            appointment.agent = proposal.recipient;
            appointment.house = proposal.house;
            appointment.type = "personal";
            appointment.lower = proposal.lower;
            appointment.upper = proposal.upper;
            appointment.proposal = proposal.id;
            store.appointments.put(appointment.id, appointment);
        }
        store.markUnread(proposal.creator, proposal.house, recipient ? proposal.creator : proposal.recipient);
        return store.proposalJson(proposal);
    }

    // ---- chat threads ----

    /** The thread's client and house, or null when the id names none or the caller takes no part in it. */
    private Object[] thread(Request r, String chatId) {
        int cut = chatId.lastIndexOf('_');
        if (cut < 0) return null;
        User client = store.users.get(chatId.substring(0, cut));
        House house;
        try {
            house = store.houses.get(Integer.parseInt(chatId.substring(cut + 1)));
        } catch (NumberFormatException e) {
            return null;
        }
        if (client == null || house == null || !(client == r.user || house.agent.equals(r.user.uuid))) return null;
        store.threads.add(chatId);
        return new Object[] {client, house};
    }

    private Map<String, Object> smallChatInfo(Object[] thread) {
        User client = (User) thread[0];
        House house = (House) thread[1];
        return map("chat_id", Store.chatId(client.uuid, house.id), "creator", store.smallHouseUserJson(client),
                "recipient", store.smallHouseUserJson(store.users.get(house.agent)), "house", store.smallHouseJson(house));
    }

    private Object staticThreads(Request r) {
        String search = r.q("search") == null ? "" : r.q("search").toLowerCase();
        List<Map<String, Object>> found = Store.list(store.threads).stream().map(id -> thread(r, id)).filter(Objects::nonNull)
                .filter(t -> r.q("house") == null || ((House) t[1]).id == (int) Store.num(r.q("house")))
                .filter(t -> r.q("participant__uuid") == null || ((User) t[0]).uuid.equals(r.q("participant__uuid"))
                        || ((House) t[1]).agent.equals(r.q("participant__uuid")))
                .filter(t -> (((House) t[1]).fullAddress + " " + ((User) t[0]).fullname + " "
                        + store.users.get(((House) t[1]).agent).fullname).toLowerCase().contains(search))
                .map(this::smallChatInfo).collect(Collectors.toList());
        return Store.paginate(r, found);
    }

    private Object chatInfo(Request r) {
        Object[] thread = thread(r, r.param(0));
        if (thread == null) throw notFound();
        User client = (User) thread[0];
        House house = (House) thread[1];
        List<Appointment> booked = store.appointments.values().stream()
                .filter(a -> a.user.equals(client.uuid) && a.house == house.id).collect(Collectors.toList());
        return map("chat_id", r.param(0), "creator", store.userInfoJson(client),
                "recipient", store.userInfoJson(store.users.get(house.agent)), "house", store.smallHouseJson(house),
                "auction_appointments", chatAppointments(booked, "auction"),
                "inspection_appointments", chatAppointments(booked, "inspection"),
                "appointment_proposals", store.proposals.values().stream()
                        .filter(p -> p.creator.equals(client.uuid) && p.house == house.id)
                        .map(p -> map("id", p.id, "proposal_state", p.state, "scheduled_date", Store.scheduledDate(p.lower, p.upper)))
                        .collect(Collectors.toList()),
                "offers", List.of());
    }

    private static List<Map<String, Object>> chatAppointments(List<Appointment> booked, String type) {
        return booked.stream().filter(a -> a.type.equals(type)).map(a -> map("id", a.id,
                "scheduled_date", Store.scheduledDate(a.lower, a.upper), "appointment_type", a.type, "is_active", a.active))
                .collect(Collectors.toList());
    }
}
