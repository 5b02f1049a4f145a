package ua.lanredor.stub;

import static java.nio.charset.StandardCharsets.UTF_8;
import static ua.lanredor.stub.StubServer.m;
import static ua.lanredor.stub.StubServer.notFound;

import com.fasterxml.jackson.databind.JsonNode;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Everything the server knows, kept in memory; callers hold the store's lock. */
final class Store {

    static final class User {
        final String id = uuid();
        final long since = now();
        String email;
        String username;
        String salt = uuid();
        String passwordHash;
        String fullName;
        String photo;
        String description;
        String website;
        String phone;
        String locale = "en";
        String platform;
        String advertisingId;
        String fcmToken;
        Map<String, Object> position;
        boolean emailVerified;
        boolean dataPrivate;
        boolean newsletters = true;
        final Set<String> follows = new LinkedHashSet<>();
        final Set<String> socialIds = new HashSet<>();
    }

    record Token(String access, String refresh, String userId, long issued, long expires) { }

    static final class Price {
        String id = uuid();
        Double amount;
        String currency;
        String ticketLink;
        String title;
        boolean servicePayments;
        Double commission;
        boolean includeFee;
        boolean free;
        Long seatLimit;
        Long seatPerAttendeeLimit;
    }

    static final class Schedule {
        String id;
        String title;
        String description;
        long start;
        long end;
        String timeZone;
    }

    static final class Event {
        final String id = uuid();
        final long added = now();
        String ownerId;
        String image;
        String title;
        String description;
        String timeZone;
        Long start;
        Long end;
        boolean online;
        boolean isPrivate;
        boolean cancelled;
        String originalEventId;
        String formId;
        Map<String, Object> position;
        List<Price> prices = new ArrayList<>();
        List<String> categories = new ArrayList<>();
        List<Schedule> schedule = new ArrayList<>();
        final Set<String> interested = new LinkedHashSet<>();
        final Set<String> reach = new HashSet<>();
        long interactions;
        long ticketClicks;
        long shares;
        long newsletters;

        boolean ended() { return end != null && end < now(); }

        ZoneId zone() {
            try {
                return ZoneId.of(timeZone);
            } catch (Exception e) {
                return ZoneId.of("UTC");
            }
        }
    }

    static final class Review {
        final String id = uuid();
        String eventId;
        String userId;
        String registeringUserId;
        double rating;
        String notice;
        boolean anonymous;
        long added = now();
        final Set<String> helpful = new HashSet<>();
        final Set<String> notHelpful = new HashSet<>();
    }

    static final class Question {
        String id;
        String text;
        long order;
        String type;
        List<String> presets;
    }

    static final class Form {
        String id;
        String ownerId;
        String locale;
        List<Question> questions = new ArrayList<>();
    }

    static final class Registration {
        final String id = uuid();
        final long added = now();
        String formId;
        String eventId;
        String chatId;
        String userId;
        String username;
        String email;
        String phone;
        boolean cancelled;
        final Map<String, String> answers = new LinkedHashMap<>();
        final Map<String, String> answerIds = new HashMap<>();
    }

    static final class Ticket {
        final String id = uuid();
        String orderId;
        String registrationId;
        String eventId;
        String priceId;
        double amount;
        double commission;
        String currency;
        boolean paid;
        boolean cancelled;
        boolean refunded;
        Long scannedAt;
    }

    record Order(String id, String registrationId, String eventId, List<String> priceIds, double amount, String currency) { }

    /** A one-use token mailed to a user: e-mail verification, password reset, e-mail change. */
    record MailToken(String kind, String userId, String email) { }

    static final class PhoneCheck {
        String userId;
        String code;
        long sentAt;
    }

    static final class ChatSettings {
        final String id = uuid();
        String chatId;
        String userId;
        String access;
        String refresh;
    }

    final JsonNode seed;
    final String clientId = System.getProperty("stub.clientId", "YOUR_CLIENT_ID");
    final String clientSecret = System.getProperty("stub.clientSecret", "YOUR_CLIENT_SECRET");
    final long accessTokenSeconds = Long.getLong("stub.accessTokenSeconds", 3600);
    private final byte[] signingKey = new byte[32];

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();
    final Map<String, MailToken> mailTokens = new HashMap<>();
    final Map<String, PhoneCheck> phoneChecks = new HashMap<>();
    final Map<String, ChatSettings> chats = new HashMap<>();
    final Map<String, Event> events = new LinkedHashMap<>();
    final Map<String, Review> reviews = new LinkedHashMap<>();
    final Map<String, Form> forms = new LinkedHashMap<>();
    final Map<String, Registration> registrations = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Ticket> tickets = new LinkedHashMap<>();
    final Map<String, StubServer.Bin> files = new HashMap<>();
    final List<Map<String, Object>> outbox = new ArrayList<>();
    final List<Map<String, Object>> complaints = new ArrayList<>();

    private Store(JsonNode seed) {
        this.seed = seed;
        new SecureRandom().nextBytes(signingKey);
    }

    static Store load() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            return new Store(StubServer.JSON.readTree(in));
        }
    }

    static String uuid() { return UUID.randomUUID().toString(); }

    static long now() { return System.currentTimeMillis(); }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String lang(String locale) {
        return locale == null || locale.length() < 2 ? "en" : locale.substring(0, 2).toLowerCase();
    }

    static String name(JsonNode names, String locale) {
        JsonNode own = names.get(lang(locale));
        return (own != null ? own : names.get("en")).asText();
    }

    // ---- accounts and tokens ----

    String hash(User u, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((u.salt + ":" + password).getBytes(UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    User user(String id) {
        User u = id == null ? null : users.get(id);
        if (u == null) throw notFound("User not found");
        return u;
    }

    User userByEmail(String email) {
        return users.values().stream().filter(u -> email != null && email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    User userByName(String username) {
        return users.values().stream().filter(u -> username != null && username.equalsIgnoreCase(u.username)).findFirst().orElse(null);
    }

    User userByAccessToken(String access) {
        Token t = access == null ? null : accessTokens.get(access);
        if (t == null || t.expires() < now()) return null;
        return users.get(t.userId());
    }

    /** Issues a JWT-shaped access token (its payload carries userId and username) and a refresh token. */
    Token issue(User u) {
        long issued = now();
        long expires = issued + accessTokenSeconds * 1000;
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(UTF_8));
        String body;
        try {
            body = b64.encodeToString(StubServer.JSON.writeValueAsBytes(m("userId", u.id, "username", u.username,
                "iat", issued / 1000, "exp", expires / 1000, "jti", uuid(), "client_id", clientId, "scope", "read write")));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            String signature = b64.encodeToString(mac.doFinal((head + "." + body).getBytes(UTF_8)));
            Token t = new Token(head + "." + body + "." + signature, random(32), u.id, issued, expires);
            accessTokens.put(t.access(), t);
            refreshTokens.put(t.refresh(), t);
            return t;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Map<String, Object> tokenModel(Token t) {
        User u = users.get(t.userId());
        return m("access_token", t.access(), "refresh_token", t.refresh(), "scope", "read write", "token_type", "bearer",
            "expires_in", Math.max(0, (t.expires() - now()) / 1000), "username", u.username, "userId", u.id);
    }

    void revoke(Token t) {
        accessTokens.remove(t.access());
        refreshTokens.remove(t.refresh());
    }

    /** Records a mail or SMS the real server would have sent; tests read them at GET stub/outbox. */
    void send(String kind, String to, String text, String code) {
        Map<String, Object> message = m("id", outbox.size() + 1, "kind", kind, "to", to, "text", text, "code", code, "time", now());
        outbox.add(message);
        System.out.println("[outbox] " + kind + " to " + to + ": " + text);
    }

    String mailToken(String kind, User u, String email) {
        String token = random(24);
        mailTokens.put(token, new MailToken(kind, u.id, email));
        return token;
    }

    // ---- lookups ----

    Event event(String id) {
        Event e = id == null ? null : events.get(id);
        if (e == null) throw notFound("Event not found");
        return e;
    }

    Form form(String id) {
        Form f = id == null ? null : forms.get(id);
        if (f == null) throw notFound("Registration form not found");
        return f;
    }

    Review review(String id) {
        Review r = id == null ? null : reviews.get(id);
        if (r == null) throw notFound("Review not found");
        return r;
    }

    StubServer.Bin file(String id) {
        StubServer.Bin bin = files.get(id);
        if (bin == null) throw notFound("File not found");
        return bin;
    }

    JsonNode currency(String code) {
        for (JsonNode c : seed.get("currencies")) if (c.get("code").asText().equalsIgnoreCase(code)) return c;
        return null;
    }

    JsonNode category(String code) {
        for (JsonNode c : seed.get("categories")) {
            if (c.get("code").asText().equals(code) || c.get("categoryId").asText().equals(code)) return c;
        }
        return null;
    }

    JsonNode city(String code) {
        for (JsonNode c : seed.get("cities")) if (c.get("code").asText().equals(code)) return c;
        return null;
    }

    /** Whether an event shows up in lists for this viewer: private events only for their owner. */
    static boolean listed(Event e, User viewer) {
        return !e.isPrivate || (viewer != null && viewer.id.equals(e.ownerId));
    }

    boolean isFree(Event e) { return e.prices.isEmpty() || e.prices.stream().anyMatch(p -> p.free); }

    List<Ticket> activeTickets(String priceId) {
        return tickets.values().stream().filter(t -> t.priceId.equals(priceId) && !t.cancelled).toList();
    }

    // ---- views, shaped as the app's entities ----

    Map<String, Object> user(User u, User viewer) {
        boolean self = viewer != null && viewer.id.equals(u.id);
        boolean open = self || !u.dataPrivate;
        long followers = users.values().stream().filter(o -> o.follows.contains(u.id)).count();
        long created = events.values().stream().filter(e -> e.ownerId.equals(u.id) && listed(e, viewer)).count();
        return m("userId", u.id, "photo", u.photo, "userName", u.username, "description", u.description,
            "fullName", u.fullName, "position", open ? u.position : null, "email", open ? u.email : null,
            "website", u.website, "phoneNumber", open ? u.phone : null, "personalDataPrivate", u.dataPrivate,
            "userFollowed", viewer != null && viewer.follows.contains(u.id), "createdEventsCount", (int) created,
            "followers", followers, "followerOf", (long) u.follows.size(), "verified", u.phone != null,
            "locale", u.locale, "membershipStartDate", u.since, "shouldSendEmailNewsletters", self ? u.newsletters : null);
    }

    Map<String, Object> price(Price p) {
        return m("priceId", p.id, "priceAmount", p.amount, "serviceCommissionAmount", p.commission,
            "priceCurrency", p.currency, "ticketLink", p.ticketLink, "title", p.title,
            "servicePaymentsEnabled", p.servicePayments, "includeFeeInPrice", p.includeFee, "free", p.free,
            "seatLimit", p.seatLimit, "seatPerAttendeeLimit", p.seatPerAttendeeLimit);
    }

    Map<String, Object> category(JsonNode c, String locale) {
        return m("categoryId", c.get("categoryId").asText(), "categoryUniqueCode", c.get("code").asText(),
            "category", name(c.get("names"), locale));
    }

    Map<String, Object> event(Event e, User viewer, String locale) {
        String loc = locale != null ? locale : viewer != null ? viewer.locale : "en";
        List<Map<String, Object>> interested = e.interested.stream().limit(5).map(users::get).map(u -> user(u, viewer)).toList();
        List<Map<String, Object>> categories = e.categories.stream().map(this::category)
            .filter(c -> c != null).map(c -> category(c, loc)).toList();
        return m("eventId", e.id, "interestsCount", e.interested.size(), "interested", interested,
            "image", e.image, "title", e.title, "description", e.description, "timeZone", e.timeZone,
            "serverTimeZone", ZoneId.systemDefault().getId(), "startTime", e.start, "endTime", e.end,
            "addTime", e.added, "cancelled", e.cancelled, "online", e.online, "private", e.isPrivate,
            "position", e.position, "prices", e.prices.stream().map(this::price).toList(),
            "user", user(users.get(e.ownerId), viewer), "categories", categories, "hasSchedule", !e.schedule.isEmpty(),
            "registrationFormId", e.formId, "userInterested", viewer != null && e.interested.contains(viewer.id));
    }

    List<Map<String, Object>> events(List<Event> list, User viewer) {
        return list.stream().map(e -> event(e, viewer, null)).toList();
    }

    Map<String, Object> eventPage(List<Event> list, StubServer.Req r, String keyword) {
        return page(list, r.page(), r.size(), keyword, e -> event(e, r.user, null));
    }

    Map<String, Object> userPage(List<User> list, StubServer.Req r, String keyword) {
        return page(list, r.page(), r.size(), keyword, u -> user(u, r.user));
    }

    /** Seats per price, as AvailableSeatsModel; mine tells which registrations are the asking attendee's. */
    Map<String, Object> availableSeats(Event e, Predicate<Registration> mine) {
        List<Map<String, Object>> perPrice = e.prices.stream().map(p -> {
            List<Ticket> active = activeTickets(p.id);
            long byAttendee = active.stream().filter(t -> mine.test(registrations.get(t.registrationId))).count();
            Long free = p.seatLimit == null ? null : Math.max(0, p.seatLimit - active.size());
            Long freePerAttendee = p.seatPerAttendeeLimit == null ? null : Math.max(0, p.seatPerAttendeeLimit - byAttendee);
            return m("occupiedSeats", (long) active.size(), "occupiedByAttendeeSeats", byAttendee, "freeSeats", free,
                "freeSeatsPerAttendee", freePerAttendee, "seatsLimit", p.seatLimit, "seatsPerAttendeeLimit", p.seatPerAttendeeLimit,
                "seatsLimitReached", free != null && free == 0, "seatsPerAttendeeLimitReached", freePerAttendee != null && freePerAttendee == 0,
                "price", price(p));
        }).toList();
        return m("registrationFormId", e.formId, "eventId", e.id, "eventNotAvailable", e.cancelled || e.ended(),
            "availableSeatsPerPrice", perPrice);
    }

    /** One page of a list, shaped as PaginatedContentModel. */
    static <T> Map<String, Object> page(List<T> all, int page, int size, String keyword, Function<T, ?> view) {
        int total = all.size();
        int pages = (total + size - 1) / size;
        List<?> content = all.subList(Math.min(total, page * size), Math.min(total, page * size + size))
            .stream().map(view).toList();
        return m("content", content, "keyword", keyword, "pageable", m("pageNumber", page, "pageSize", size),
            "last", page >= pages - 1, "totalPages", pages, "totalElements", total, "first", page == 0,
            "empty", content.isEmpty());
    }
}
