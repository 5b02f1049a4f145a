package ua.lanredor.stub;

import static java.nio.charset.StandardCharsets.UTF_8;
import static ua.lanredor.stub.StubServer.Auth.USER;
import static ua.lanredor.stub.StubServer.blank;
import static ua.lanredor.stub.StubServer.bool;
import static ua.lanredor.stub.StubServer.conflict;
import static ua.lanredor.stub.StubServer.dbl;
import static ua.lanredor.stub.StubServer.field;
import static ua.lanredor.stub.StubServer.forbidden;
import static ua.lanredor.stub.StubServer.invalid;
import static ua.lanredor.stub.StubServer.lng;
import static ua.lanredor.stub.StubServer.m;
import static ua.lanredor.stub.StubServer.notFound;
import static ua.lanredor.stub.StubServer.str;

import com.fasterxml.jackson.databind.JsonNode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Stream;
import ua.lanredor.stub.StubServer.ApiError;
import ua.lanredor.stub.StubServer.Req;
import ua.lanredor.stub.Store.Event;
import ua.lanredor.stub.Store.Price;
import ua.lanredor.stub.Store.Registration;
import ua.lanredor.stub.Store.Review;
import ua.lanredor.stub.Store.Schedule;
import ua.lanredor.stub.Store.User;

/** Events and everything hung on them: interests, interactions, reviews, schedules, complaints; plus catalogs. */
final class EventsApi {

    static final String PRICING = "Event pricing not specified correctly. All price fields would be filled";
    static final String SCHEDULE_NOT_VALID = "One or more schedule items not valid. Please specify all of the following fields: title, description, start time, end time";
    private static final Comparator<Event> SOONEST = Comparator.comparing((Event e) -> e.start);
    private static final Comparator<Event> LATEST = SOONEST.reversed();

    private final Store st;

    EventsApi(Store st) { this.st = st; }

    void register(StubServer s) {
        s.on("GET", "events/search", USER, r -> st.eventPage(live(r, false)
            .filter(e -> UsersApi.contains(e.title, r.opt("name")) || UsersApi.contains(e.description, r.opt("name")))
            .sorted(Comparator.comparing(Event::ended).thenComparing(SOONEST)).toList(), r, r.opt("name")));
        s.on("GET", "events/details", USER, r -> st.event(st.event(r.need("eventId")), r.user, r.opt("locale")));
        s.on("GET", "events/search/category", USER, r -> st.eventPage(live(r, true)
            .filter(e -> e.categories.contains(r.need("category")) && inCity(e, r.opt("city"))).sorted(SOONEST).toList(), r, null));
        s.on("GET", "events/popular", USER, this::popular);
        s.on("GET", "events/popular/web", USER, this::popular);
        s.on("GET", "events/nearest", USER, this::nearest);
        s.on("PUT", "events/similar", USER, this::similar);
        s.on("GET", "events/created/past", USER, r -> st.eventPage(created(r).filter(Event::ended).sorted(LATEST).toList(), r, null));
        s.on("GET", "events/created/upcoming", USER, r -> st.eventPage(created(r).filter(e -> !e.ended()).sorted(SOONEST).toList(), r, null));
        s.on("GET", "events/created/preview", USER, r -> st.events(created(r)
            .filter(e -> !e.ended() && !e.cancelled).sorted(SOONEST).limit(5).toList(), r.user));
        s.on("GET", "events/user/interests", USER, r -> st.eventPage(interests(r).filter(e -> !e.ended()).sorted(SOONEST).toList(), r, null));
        s.on("GET", "events/user/interests/preview", USER, r -> st.events(interests(r)
            .filter(e -> !e.ended() && !e.cancelled).sorted(SOONEST).limit(5).toList(), r.user));
        s.on("GET", "events/user/archivedInterests", USER, r -> st.eventPage(interests(r).filter(Event::ended).sorted(LATEST).toList(), r, null));
        s.on("GET", "events/follows/interests", USER, r -> st.eventPage(live(r, true).filter(e -> !e.ownerId.equals(r.user.id)
            && (r.user.follows.contains(e.ownerId) || e.interested.stream().anyMatch(r.user.follows::contains)))
            .sorted(SOONEST).toList(), r, null));
        s.on("GET", "events/interests", USER, r -> st.userPage(st.event(r.need("eventId")).interested.stream()
            .map(st.users::get).toList(), r, null));
        s.on("PUT", "events/interests/add", USER, r -> {
            if (!st.event(r.need("eventId")).interested.add(r.user.id)) throw conflict("Interest is already added");
            return m("message", "Interest added");
        });
        s.on("PUT", "events/interests/remove", USER, r -> {
            if (!st.event(r.need("eventId")).interested.remove(r.user.id)) throw conflict("User already not interested in this event");
            return m("message", "Interest removed");
        });
        s.on("PUT", "events/interactions/add", USER, r -> count(r, e -> {
            e.interactions++;
            e.reach.add(r.user.id);
        }));
        s.on("PUT", "events/interactions/ticket/count", USER, r -> count(r, e -> e.ticketClicks++));
        s.on("PUT", "events/interactions/share/count", USER, r -> count(r, e -> e.shares++));
        s.on("GET", "events/interactions", USER, r -> interactions(owned(r, r.need("eventId"), "No permission to change other persons event")));
        s.on("POST", "events/create", USER, r -> save(r, null));
        s.on("PUT", "events/update", USER, r -> save(r, st.event(str(r.json(), "eventId"))));
        s.on("PUT", "events/cancel", USER, this::cancel);
        s.on("PUT", "complains/add", USER, r -> {
            Event e = st.event(r.need("eventId"));
            st.complaints.add(m("eventId", e.id, "by", r.user.id, "cause", r.need("cause"), "time", Store.now()));
            return m("message", "Complaint saved");
        });
        s.on("GET", "events/schedule/full", USER, r -> schedule(st.event(r.need("eventId")), null));
        s.on("GET", "events/schedule/dates", USER, this::scheduleDates);
        s.on("GET", "events/schedule", USER, r -> schedule(st.event(r.need("eventId")), r.lng("dateTime")));
        s.on("PUT", "events/schedule", USER, this::saveSchedule);
        s.on("GET", "events/review", USER, r -> Store.page(st.reviews.values().stream()
            .filter(v -> v.eventId.equals(st.event(r.need("eventId")).id))
            .sorted(Comparator.comparing((Review v) -> -v.helpful.size()).thenComparing(v -> -v.added)).toList(),
            r.page(), r.size(), null, v -> review(v, r.user)));
        s.on("GET", "events/review/details", USER, this::reviewDetails);
        s.on("PUT", "events/review/update", USER, this::saveReview);
        s.on("PUT", "events/review/helpful/add", USER, r -> mark(r, true, true));
        s.on("DELETE", "events/review/helpful/remove", USER, r -> mark(r, true, false));
        s.on("PUT", "events/review/notHelpful/add", USER, r -> mark(r, false, true));
        s.on("DELETE", "events/review/notHelpful/remove", USER, r -> mark(r, false, false));
        s.on("GET", "categories", USER, r -> {
            List<Object> list = new ArrayList<>();
            st.seed.get("categories").forEach(c -> list.add(st.category(c, r.opt("locale"))));
            return list;
        });
        s.on("GET", "prices/payment", USER, r -> st.seed.get("currencies"));
        s.on("GET", "prices/fee", USER, this::fee);
        s.on("GET", "positions/search", USER, this::searchCities);
        s.on("GET", "geocoding/geocode", USER, this::geocode);
        s.on("GET", "geocoding/reverseGeocode", USER, this::reverseGeocode);
    }

    // ---- lists ----

    /** Events the caller may see in lists; with upcoming, only those neither cancelled nor over. */
    private Stream<Event> live(Req r, boolean upcoming) {
        return st.events.values().stream().filter(e -> Store.listed(e, r.user) && (!upcoming || (!e.cancelled && !e.ended())));
    }

    private Stream<Event> created(Req r) {
        String owner = r.opt("userId") == null ? r.user.id : st.user(r.opt("userId")).id;
        return st.events.values().stream().filter(e -> e.ownerId.equals(owner) && Store.listed(e, r.user));
    }

    private Stream<Event> interests(Req r) {
        String who = r.opt("userId") == null ? r.user.id : st.user(r.opt("userId")).id;
        return st.events.values().stream().filter(e -> e.interested.contains(who) && Store.listed(e, r.user));
    }

    private static boolean inCity(Event e, String city) {
        return blank(city) || (e.position != null && city.equals(e.position.get("positionUniqueCode")));
    }

    /** The popular and nearest filters: categories, a time window, online only, free only. */
    private Predicate<Event> filters(Req r) {
        Set<String> categories = new HashSet<>();
        if (r.opt("categories") != null) {
            Arrays.stream(r.opt("categories").split(",")).map(String::trim).filter(c -> !c.isEmpty()).forEach(categories::add);
        }
        Long from = r.lng("startTime");
        Long to = r.lng("endTime");
        boolean online = Boolean.TRUE.equals(r.bool("online"));
        boolean free = Boolean.TRUE.equals(r.bool("free"));
        return e -> (categories.isEmpty() || e.categories.stream().anyMatch(categories::contains))
            && (from == null || e.end >= from) && (to == null || e.start <= to)
            && (!online || e.online) && (!free || st.isFree(e));
    }

    private Object popular(Req r) {
        String city = r.opt("city");
        Predicate<Event> filters = filters(r);
        return st.eventPage(live(r, true).filter(e -> (e.online || inCity(e, city)) && filters.test(e))
            .sorted(Comparator.comparing((Event e) -> -(e.interested.size() * 3L + e.shares * 2 + e.interactions + e.ticketClicks))
                .thenComparing(SOONEST)).toList(), r, null);
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Double distance(Event e, double lat, double lon) {
        if (e.position == null || !(e.position.get("latitude") instanceof Double la) || !(e.position.get("longitude") instanceof Double lo)) {
            return null;
        }
        return km(lat, lon, la, lo);
    }

    private Object nearest(Req r) {
        double lat = Objects.requireNonNullElse(r.dbl("latitude"), 0.0);
        double lon = Objects.requireNonNullElse(r.dbl("longitude"), 0.0);
        double radius = Objects.requireNonNullElse(r.dbl("radius"), 10.0);
        Predicate<Event> filters = filters(r);
        return st.events(live(r, true).filter(e -> !e.online && filters.test(e))
            .filter(e -> distance(e, lat, lon) != null && distance(e, lat, lon) <= radius)
            .sorted(Comparator.comparing((Event e) -> distance(e, lat, lon))).limit(200).toList(), r.user);
    }

    private Object similar(Req r) throws Exception {
        Set<String> categories = new HashSet<>();
        r.json().forEach(c -> categories.add(c.asText()));
        String city = r.opt("city");
        return st.events(live(r, true).filter(e -> inCity(e, city) && e.categories.stream().anyMatch(categories::contains))
            .sorted(Comparator.comparing((Event e) -> -e.categories.stream().filter(categories::contains).count()).thenComparing(SOONEST))
            .limit(10).toList(), r.user);
    }

    private Object count(Req r, java.util.function.Consumer<Event> change) {
        change.accept(st.event(r.need("eventId")));
        return m("message", "Counted");
    }

    private Event owned(Req r, String eventId, String denied) {
        Event e = st.event(eventId);
        if (!e.ownerId.equals(r.user.id)) throw forbidden(denied);
        return e;
    }

    private Map<String, Object> interactions(Event e) {
        List<Registration> regs = st.registrations.values().stream().filter(g -> g.eventId.equals(e.id)).toList();
        List<Review> reviews = st.reviews.values().stream().filter(v -> v.eventId.equals(e.id)).toList();
        List<Store.Ticket> paid = st.tickets.values().stream()
            .filter(t -> t.eventId.equals(e.id) && t.paid && t.amount > 0 && !t.refunded).toList();
        Map<String, Double> eligible = new TreeMap<>();
        if (e.ended()) paid.forEach(t -> eligible.merge(t.currency, t.amount - t.commission, Double::sum));
        return m("eventId", e.id, "interests", (long) e.interested.size(), "interactions", e.interactions,
            "reach", (long) e.reach.size(), "tickets", e.ticketClicks, "shares", e.shares, "newsletters", e.newsletters,
            "registeredUsers", regs.stream().filter(g -> !g.cancelled).count(),
            "cancelledUsers", regs.stream().filter(g -> g.cancelled).count(),
            "paidUsers", paid.stream().map(t -> t.registrationId).distinct().count(),
            "checkedInUsers", st.tickets.values().stream().filter(t -> t.eventId.equals(e.id) && t.scannedAt != null)
                .map(t -> t.registrationId).distinct().count(),
            "ratingsCount", (long) reviews.size(),
            "rating", reviews.isEmpty() ? null : reviews.stream().mapToDouble(v -> v.rating).average().orElse(0),
            "reviewsCount", reviews.stream().filter(v -> !blank(v.notice)).count(),
            "payoutEligibleSum", eligible.values().stream().mapToDouble(Double::doubleValue).sum(), "payoutSentSum", 0.0,
            "payoutEligibleSums", eligible.entrySet().stream().map(x -> m("amount", x.getValue(), "amountCurrency", x.getKey())).toList(),
            "payoutSentSums", List.of(), "availableSeats", st.availableSeats(e, g -> false));
    }

    // ---- creating, updating, cancelling ----

    private Object save(Req r, Event existing) throws Exception {
        JsonNode b = r.json();
        Event d = new Event();
        if (existing != null) {
            if (!existing.ownerId.equals(r.user.id)) throw forbidden("No permission to change other persons event");
            if (existing.ended()) throw conflict("Event already ended");
            copy(existing, d);
        }
        d.ownerId = r.user.id;
        if (str(b, "image") != null) d.image = str(b, "image");
        if (str(b, "title") != null) d.title = str(b, "title");
        if (str(b, "description") != null) d.description = str(b, "description");
        if (str(b, "timeZone") != null) d.timeZone = str(b, "timeZone");
        if (lng(b, "startTime") != null && lng(b, "startTime") != 0) d.start = lng(b, "startTime");
        if (lng(b, "endTime") != null && lng(b, "endTime") != 0) d.end = lng(b, "endTime");
        if (bool(b, "online") != null) d.online = bool(b, "online");
        if (bool(b, "private") != null) d.isPrivate = bool(b, "private");
        if (str(b, "originalEventId") != null) d.originalEventId = str(b, "originalEventId");
        if (field(b, "position") != null) d.position = UsersApi.position(field(b, "position"));
        if (field(b, "categories") != null) {
            d.categories = new ArrayList<>();
            field(b, "categories").forEach(c -> {
                JsonNode known = st.category(c.asText());
                if (known != null && !d.categories.contains(known.get("code").asText())) d.categories.add(known.get("code").asText());
            });
        }
        JsonNode prices = field(b, "prices");
        if (prices != null) d.prices = prices(prices, existing);
        else if (existing == null) throw invalid(PRICING);
        validate(d, existing);
        Event e = existing != null ? existing : d;
        if (existing != null) copy(d, existing);
        e.ownerId = r.user.id;
        if (e.formId == null && e.prices.stream().anyMatch(p -> p.ticketLink != null && p.ticketLink.contains("formid"))) {
            st.forms.values().stream().filter(f -> f.ownerId.equals(e.ownerId)).reduce((a, z) -> z).ifPresent(f -> e.formId = f.id);
        }
        st.events.put(e.id, e);
        if (Boolean.parseBoolean(r.opt("shouldSendNotification"))) {
            String text = r.user.username + (existing == null ? " created an event: " : " updated an event: ") + e.title;
            st.users.values().stream().filter(u -> u.follows.contains(e.ownerId) || e.interested.contains(u.id))
                .forEach(u -> st.send("push", u.id, text, e.id));
        }
        return st.event(e, r.user, null);
    }

    private static void copy(Event from, Event to) {
        to.ownerId = from.ownerId;
        to.image = from.image;
        to.title = from.title;
        to.description = from.description;
        to.timeZone = from.timeZone;
        to.start = from.start;
        to.end = from.end;
        to.online = from.online;
        to.isPrivate = from.isPrivate;
        to.originalEventId = from.originalEventId;
        to.formId = from.formId;
        to.position = from.position;
        to.prices = from.prices;
        to.categories = from.categories;
    }

    private List<Price> prices(JsonNode list, Event existing) {
        List<Price> result = new ArrayList<>();
        for (JsonNode n : list) {
            Price p = new Price();
            String id = str(n, "priceId");
            if (existing != null && existing.prices.stream().anyMatch(x -> x.id.equals(id))) p.id = id;
            p.amount = dbl(n, "priceAmount");
            p.currency = str(n, "priceCurrency") == null ? null : str(n, "priceCurrency").toUpperCase();
            p.ticketLink = str(n, "ticketLink");
            p.title = str(n, "title");
            p.servicePayments = Boolean.TRUE.equals(bool(n, "servicePaymentsEnabled"));
            p.includeFee = Boolean.TRUE.equals(bool(n, "includeFeeInPrice"));
            p.free = Boolean.TRUE.equals(bool(n, "free"));
            p.seatLimit = lng(n, "seatLimit");
            p.seatPerAttendeeLimit = lng(n, "seatPerAttendeeLimit");
            if (p.free) p.amount = 0.0;
            else if (p.servicePayments && p.amount != null) p.commission = commission(p.amount);
            result.add(p);
        }
        return result;
    }

    double commission(double amount) {
        return Math.round(amount * st.seed.get("serviceFeePercent").asDouble()) / 100.0;
    }

    /** Checks a whole event as saved, in the order the app's error mapping expects. */
    private void validate(Event d, Event existing) {
        if (blank(d.image)) throw invalid("Event image not specified");
        if (blank(d.title)) throw invalid("Event title not specified");
        if (d.title.length() > 100) throw invalid("Event title length limit exceeded");
        if (d.description != null && d.description.length() > 5000) throw invalid("Event description length limit exceeded");
        if (blank(d.description)) throw invalid("Event description not specified");
        if (blank(d.timeZone)) throw invalid("Event time zone not specified");
        if (!d.online && (d.position == null || blank((String) d.position.get("positionUniqueCode")))) {
            throw invalid("Event position not specified");
        }
        for (Price p : d.prices) {
            boolean link = !blank(p.ticketLink) && UsersApi.WEB_URL.matcher(p.ticketLink).matches();
            if (p.free ? !blank(p.ticketLink) && !link : p.amount == null || p.amount == 0 || blank(p.currency) || !link) {
                throw invalid(PRICING);
            }
        }
        if (d.categories.isEmpty()) throw invalid("Event categories not specified");
        if (d.start == null) throw invalid("Event start time not specified");
        if (d.end == null) throw invalid("Event end time not specified");
        if (d.start > d.end) throw invalid("Start time can not be bigger than end time");
        for (Price p : d.prices) {
            if (p.free && (p.includeFee || p.servicePayments) || p.includeFee && !p.servicePayments) {
                throw invalid("Service payments not available");
            }
            long sold = p.id == null ? 0 : st.activeTickets(p.id).size();
            if (p.seatLimit != null && (p.seatLimit <= 0 || p.seatLimit < sold)
                || p.seatPerAttendeeLimit != null && (p.seatPerAttendeeLimit <= 0
                || p.seatLimit != null && p.seatPerAttendeeLimit > p.seatLimit)) {
                throw invalid("Incorrect seat limit");
            }
        }
        if (existing != null) {
            for (Price old : existing.prices) {
                if (st.activeTickets(old.id).stream().noneMatch(t -> t.paid && t.amount > 0)) continue;
                Price now = d.prices.stream().filter(p -> p.id.equals(old.id)).findFirst().orElse(null);
                if (now == null || !Objects.equals(now.amount, old.amount) || !Objects.equals(now.currency, old.currency)) {
                    throw conflict("Service price update not available");
                }
            }
        }
        for (Price p : d.prices) {
            if (p.free) continue;
            checkAmount(p.currency, p.amount);
        }
    }

    private JsonNode checkAmount(String currency, double amount) {
        JsonNode c = st.currency(currency);
        if (c == null) throw invalid("Currency not supported");
        if (amount < c.get("minAmount").asDouble() || amount > c.get("maxAmount").asDouble()) {
            ApiError error = invalid("Price value incorrect");
            error.min = c.get("minAmount").asDouble();
            error.max = c.get("maxAmount").asDouble();
            throw error;
        }
        return c;
    }

    private Object cancel(Req r) {
        Event e = owned(r, r.need("eventId"), "No permission to change other persons event");
        if (e.ended()) throw conflict("Event already ended");
        e.cancelled = true;
        e.interested.forEach(id -> st.send("push", id, "Event cancelled: " + e.title, e.id));
        return st.event(e, r.user, null);
    }

    // ---- schedules ----

    private Object schedule(Event e, Long day) {
        ZoneId zone = e.zone();
        LocalDate date = day == null ? null : Instant.ofEpochMilli(day).atZone(zone).toLocalDate();
        return e.schedule.stream().filter(s -> date == null || Instant.ofEpochMilli(s.start).atZone(zone).toLocalDate().equals(date))
            .sorted(Comparator.comparing((Schedule s) -> s.start))
            .map(s -> m("scheduleId", s.id, "description", s.description, "title", s.title, "startTime", s.start,
                "endTime", s.end, "timeZone", s.timeZone, "serverTimeZone", ZoneId.systemDefault().getId())).toList();
    }

    private Object scheduleDates(Req r) {
        Event e = st.event(r.need("eventId"));
        ZoneId zone = e.zone();
        return e.schedule.stream().map(s -> Instant.ofEpochMilli(s.start).atZone(zone).toLocalDate()).distinct().sorted()
            .map(d -> {
                long date = d.atStartOfDay(zone).toInstant().toEpochMilli();
                return m("scheduleDateId", UUID.nameUUIDFromBytes((e.id + date).getBytes(UTF_8)).toString(), "date", date,
                    "serverTimeZone", ZoneId.systemDefault().getId());
            }).toList();
    }

    private Object saveSchedule(Req r) throws Exception {
        Event e = owned(r, r.need("eventId"), "No permission to change other person event schedule");
        List<Schedule> items = new ArrayList<>();
        for (JsonNode n : r.json()) {
            Schedule s = new Schedule();
            Long start = lng(n, "startTime");
            Long end = lng(n, "endTime");
            if (blank(str(n, "title")) || blank(str(n, "description")) || start == null || start == 0 || end == null || end == 0 || start > end) {
                throw invalid(SCHEDULE_NOT_VALID);
            }
            s.id = blank(str(n, "scheduleId")) ? Store.uuid() : str(n, "scheduleId");
            s.title = str(n, "title");
            s.description = str(n, "description");
            s.start = start;
            s.end = end;
            s.timeZone = blank(str(n, "timeZone")) ? e.timeZone : str(n, "timeZone");
            items.add(s);
        }
        e.schedule = items;
        if (Boolean.parseBoolean(r.opt("shouldSendNotification"))) {
            e.interested.forEach(id -> st.send("push", id, "Schedule updated: " + e.title, e.id));
        }
        return m("message", "Schedule saved");
    }

    // ---- reviews ----

    private Map<String, Object> review(Review v, User viewer) {
        User author = v.userId == null ? null : st.users.get(v.userId);
        Registration reg = v.registeringUserId == null ? null : st.registrations.get(v.registeringUserId);
        String name = author != null ? author.username : reg != null ? reg.username : null;
        long count = st.reviews.values().stream().filter(x -> v.userId != null ? v.userId.equals(x.userId)
            : Objects.equals(v.registeringUserId, x.registeringUserId)).count();
        return m("reviewUUID", v.id, "registeringUserId", v.registeringUserId, "rating", v.rating, "notice", v.notice,
            "anonymous", v.anonymous, "addTime", v.added, "currentUserReview", viewer.id.equals(v.userId),
            "userName", v.anonymous ? null : name, "userReviewsCount", count, "helpfulCount", (long) v.helpful.size(),
            "helpful", v.helpful.contains(viewer.id), "notHelpful", v.notHelpful.contains(viewer.id));
    }

    private Object reviewDetails(Req r) {
        if (r.opt("reviewId") != null) return review(st.review(r.opt("reviewId")), r.user);
        Event e = st.event(r.need("eventId"));
        return review(st.reviews.values().stream().filter(v -> v.eventId.equals(e.id) && r.user.id.equals(v.userId))
            .findFirst().orElseThrow(() -> notFound("Review not found")), r.user);
    }

    private Object saveReview(Req r) throws Exception {
        JsonNode b = r.json();
        Double rating = dbl(b, "rating");
        if (rating == null || rating < 1 || rating > 5) throw invalid("Review rating not in range");
        String notice = str(b, "notice");
        if (notice != null && notice.length() > 4096) throw invalid("Review length limit reached");
        Event e = st.event(str(b, "eventId"));
        String who = str(b, "registeringUserId");
        Registration reg = st.registrations.values().stream().filter(g -> g.eventId.equals(e.id) && !g.cancelled
            && (g.id.equals(who) || (who != null && who.equals(g.chatId)) || r.user.id.equals(g.userId))).findFirst().orElse(null);
        if (reg == null && !(blank(who) && e.interested.contains(r.user.id))) throw notFound("User answers not found");
        String regId = reg == null ? null : reg.id;
        Review v = st.reviews.values().stream().filter(x -> x.eventId.equals(e.id)
            && (regId != null ? regId.equals(x.registeringUserId) : r.user.id.equals(x.userId))).findFirst().orElseGet(Review::new);
        v.eventId = e.id;
        v.userId = reg != null && reg.userId != null ? reg.userId : r.user.id;
        v.registeringUserId = regId;
        v.rating = rating;
        v.notice = notice;
        v.anonymous = Boolean.TRUE.equals(bool(b, "anonymous"));
        v.added = Store.now();
        st.reviews.put(v.id, v);
        return m("message", "Review saved", "url", null, "userId", regId != null ? regId : r.user.id);
    }

    private Object mark(Req r, boolean helpful, boolean add) {
        Review v = st.review(r.need("reviewId"));
        Set<String> marks = helpful ? v.helpful : v.notHelpful;
        String what = helpful ? "helpful" : "not helpful";
        if (add && !marks.add(r.user.id)) throw conflict("Review already marked as " + what);
        if (!add && !marks.remove(r.user.id)) throw conflict("Review already not marked as " + what);
        if (add) (helpful ? v.notHelpful : v.helpful).remove(r.user.id);
        return m("message", add ? "Marked" : "Unmarked");
    }

    // ---- catalogs: fees, cities, geocoding ----

    private Object fee(Req r) {
        Double amount = r.dbl("priceAmount");
        JsonNode c = checkAmount(r.need("currency"), amount == null ? 0 : amount);
        return m("priceId", null, "priceAmount", amount, "serviceCommissionAmount", commission(amount),
            "priceCurrency", c.get("code").asText(), "ticketLink", null, "title", null, "servicePaymentsEnabled", true,
            "includeFeeInPrice", Boolean.TRUE.equals(r.bool("includeFeeInPrice")), "free", false, "seatLimit", null,
            "seatPerAttendeeLimit", null);
    }

    /** A seeded city, or a place in it, as PositionModel. */
    private Map<String, Object> position(JsonNode city, JsonNode place, double lat, double lon, String address, String locale) {
        String code = city.get("code").asText();
        return m("positionId", UUID.nameUUIDFromBytes((code + lat + lon).getBytes(UTF_8)).toString(), "latitude", lat,
            "longitude", lon, "address", place != null ? Store.name(place.get("address"), locale) : address,
            "city", Store.name(city.get("names"), locale), "country", Store.name(city.get("country"), locale),
            "locale", Store.lang(locale), "positionUniqueCode", code);
    }

    private static boolean anyName(JsonNode names, Predicate<String> test) {
        for (JsonNode n : names) if (test.test(n.asText().toLowerCase())) return true;
        return false;
    }

    private Object searchCities(Req r) {
        String query = r.opt("city") == null ? "" : r.opt("city").toLowerCase().trim();
        List<JsonNode> cities = new ArrayList<>();
        st.seed.get("cities").forEach(c -> {
            if (anyName(c.get("names"), n -> n.contains(query))) cities.add(c);
        });
        cities.sort(Comparator.comparing(c -> Store.name(c.get("names"), r.opt("locale"))));
        return Store.page(cities, r.page(), r.size(), r.opt("city"), c -> position(c, null, c.get("lat").asDouble(),
            c.get("lon").asDouble(), null, r.opt("locale")));
    }

    private static String simplify(String s) { return s.toLowerCase().replaceAll("[^\\p{L}\\p{N}]+", " ").trim(); }

    private Object geocode(Req r) {
        String query = simplify(r.need("address"));
        for (JsonNode p : st.seed.get("places")) {
            if (anyName(p.get("address"), a -> query.contains(simplify(a)) || (query.length() > 3 && simplify(a).contains(query)))) {
                return position(st.city(p.get("city").asText()), p, p.get("lat").asDouble(), p.get("lon").asDouble(), null, r.opt("locale"));
            }
        }
        for (JsonNode c : st.seed.get("cities")) {
            if (anyName(c.get("names"), n -> (" " + query + " ").contains(" " + simplify(n) + " "))) {
                return position(c, null, c.get("lat").asDouble(), c.get("lon").asDouble(), null, r.opt("locale"));
            }
        }
        throw invalid("Geocoding invalid result");
    }

    private Object reverseGeocode(Req r) {
        double lat = Objects.requireNonNullElse(r.dbl("latitude"), 0.0);
        double lon = Objects.requireNonNullElse(r.dbl("longitude"), 0.0);
        Map<Double, JsonNode> byDistance = new TreeMap<>();
        st.seed.get("places").forEach(p -> byDistance.put(km(lat, lon, p.get("lat").asDouble(), p.get("lon").asDouble()), p));
        var nearest = byDistance.entrySet().stream().findFirst().orElse(null);
        if (nearest != null && nearest.getKey() <= 0.3) {
            return position(st.city(nearest.getValue().get("city").asText()), nearest.getValue(), lat, lon, null, r.opt("locale"));
        }
        Map<Double, JsonNode> cities = new TreeMap<>();
        st.seed.get("cities").forEach(c -> cities.put(km(lat, lon, c.get("lat").asDouble(), c.get("lon").asDouble()), c));
        var city = cities.entrySet().stream().findFirst().orElse(null);
        if (city == null || city.getKey() > 50) throw invalid("Geocoding invalid result");
        return position(city.getValue(), null, lat, lon, String.format(java.util.Locale.ROOT, "%.5f, %.5f", lat, lon), r.opt("locale"));
    }
}
