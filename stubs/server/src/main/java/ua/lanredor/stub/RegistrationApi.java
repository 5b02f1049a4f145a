/*
 * Serves registration forms, answers, orders and tickets from the shared Store, where each answer
 * set is a Registration tied to one event and form, and each seat bought is a Ticket tied to that
 * Registration. Orders have no payment step: createOrder first checks the seat and per-attendee
 * limits, then stores the tickets as paid at once and sends a ticket link to the Store outbox.
 * Cancelling flags the Registration and its open tickets, and marks paid tickets with a nonzero
 * amount as refunded. The status method works out an attendee's status from those flags for
 * messaging and the spreadsheet export. Files are built in memory: XLSX with Apache POI, and PDF
 * written by hand.
 */
package ua.lanredor.stub;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static ua.lanredor.stub.StubServer.Auth.USER;
import static ua.lanredor.stub.StubServer.blank;
import static ua.lanredor.stub.StubServer.conflict;
import static ua.lanredor.stub.StubServer.field;
import static ua.lanredor.stub.StubServer.forbidden;
import static ua.lanredor.stub.StubServer.invalid;
import static ua.lanredor.stub.StubServer.lng;
import static ua.lanredor.stub.StubServer.m;
import static ua.lanredor.stub.StubServer.notFound;
import static ua.lanredor.stub.StubServer.str;

import com.fasterxml.jackson.databind.JsonNode;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import ua.lanredor.stub.StubServer.Bin;
import ua.lanredor.stub.StubServer.Req;
import ua.lanredor.stub.Store.Event;
import ua.lanredor.stub.Store.Form;
import ua.lanredor.stub.Store.Order;
import ua.lanredor.stub.Store.Price;
import ua.lanredor.stub.Store.Question;
import ua.lanredor.stub.Store.Registration;
import ua.lanredor.stub.Store.Ticket;
import ua.lanredor.stub.Store.User;

/** Registration forms and their answers, seats, orders and tickets, attendee messages, result files. */
final class RegistrationApi {

    static final Set<String> TYPES = Set.of("PHONE_NUMBER", "TEXT", "NUMBER", "PHOTO", "PRESET", "EMAIL");
    static final Set<String> STATUSES = Set.of("REGISTERED", "CANCELLED", "PROCESSING", "PAID", "REFUNDED", "SCANNED");
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9 ()-]{7,20}$");
    private static final String NOT_OWNER = "No permission to change other persons event";
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    private final Store st;

    RegistrationApi(Store st) { this.st = st; }

    void register(StubServer s) {
        s.on("GET", "registrationForms", USER, r -> form(st.form(r.need("registrationFormId")), r.user));
        s.on("GET", "registrationForms/user", USER, r -> st.forms.values().stream()
            .filter(f -> f.ownerId.equals(r.user.id)).map(f -> form(f, r.user)).toList());
        s.on("POST", "registrationForms/create", USER, this::createForm);
        s.on("POST", "registrationForms/answers/save", USER, this::saveAnswers);
        s.on("GET", "registrationForms/availableSeats", USER, r -> {
            String chat = r.opt("chatId");
            String email = r.opt("email");
            String phone = r.opt("phoneNumber") == null ? null : digits(r.opt("phoneNumber"));
            return st.availableSeats(st.event(r.need("eventId")), g -> !g.cancelled && (chat != null && chat.equals(g.chatId)
                || email != null && email.equalsIgnoreCase(g.email) || phone != null && phone.equals(digits(g.phone))));
        });
        s.on("GET", "registrationForms/answers/user/payment", USER, this::paymentExistence);
        s.on("POST", "order/create", USER, this::createOrder);
        s.on("GET", "registrationForms/ticket/internal", USER, r -> state(ticket(r.need("paymentId")), r.user));
        s.on("GET", "registrationForms/ticket", USER, this::scanTicket);
        s.on("PUT", "registrationForms/answers/user/cancel", USER, this::cancelParticipation);
        s.on("POST", "registrationForms/messaging/send", USER, this::message);
        s.on("GET", "registrationForms/answers/file", USER, this::answersFile);
        s.on("GET", "registrationForms/attendee/file", USER, this::attendeeFile);
        s.on("GET", "registrationForms/ticket/file", USER, this::ticketFile);
    }

    private static String digits(String phone) { return phone == null ? null : phone.replaceAll("\\D", ""); }

    private static Map<String, Object> question(Question q) {
        return m("questionId", q.id, "question", q.text, "order", q.order, "type", q.type, "presetAnswers", q.presets);
    }

    private Map<String, Object> form(Form f, User viewer) {
        return m("registrationFormId", f.id, "questions", f.questions.stream().map(RegistrationApi::question).toList(),
            "locale", f.locale, "user", st.user(st.users.get(f.ownerId), viewer),
            "events", st.events(st.events.values().stream().filter(e -> f.id.equals(e.formId) && !e.cancelled && !e.ended()).toList(), viewer));
    }

    private Object createForm(Req r) throws Exception {
        JsonNode b = r.json();
        String id = blank(str(b, "registrationFormId")) ? Store.uuid() : str(b, "registrationFormId");
        Form existing = st.forms.get(id);
        if (existing != null && !existing.ownerId.equals(r.user.id)) throw forbidden(NOT_OWNER);
        if (blank(str(b, "locale"))) throw invalid("Locale not specified");
        JsonNode list = field(b, "questions");
        if (list == null || list.isEmpty()) throw invalid("Question not specified");
        Map<String, Integer> perType = new HashMap<>();
        List<Question> questions = new ArrayList<>();
        for (JsonNode n : list) {
            Question q = new Question();
            q.text = str(n, "question");
            q.type = str(n, "type");
            if (blank(q.text)) throw invalid("Question not specified");
            if (q.text.length() > 300) throw invalid("Question length limit");
            if (q.type == null || !TYPES.contains(q.type)) throw invalid("Question type error");
            JsonNode presets = field(n, "presetAnswers");
            if (presets != null) {
                q.presets = new ArrayList<>();
                presets.forEach(p -> q.presets.add(p.asText()));
            }
            if (q.type.equals("PRESET") && (q.presets == null || q.presets.isEmpty())) throw invalid("Preset answers not specified");
            if (perType.merge(q.type, 1, Integer::sum) > 1) {
                switch (q.type) {
                    case "EMAIL" -> throw invalid("Email questions limit reached");
                    case "PHONE_NUMBER" -> throw invalid("Phone number questions limit reached");
                    case "PHOTO" -> throw invalid("Photo questions limit reached");
                    default -> { }
                }
            }
            q.id = blank(str(n, "questionId")) ? Store.uuid() : str(n, "questionId");
            q.order = lng(n, "order") == null ? questions.size() : lng(n, "order");
            questions.add(q);
        }
        questions.sort(Comparator.comparingLong(q -> q.order));
        Form f = existing != null ? existing : new Form();
        f.id = id;
        f.ownerId = r.user.id;
        f.locale = str(b, "locale");
        f.questions = questions;
        st.forms.put(id, f);
        st.events.values().stream().filter(e -> e.ownerId.equals(f.ownerId) && e.formId == null
            && e.prices.stream().anyMatch(p -> p.ticketLink != null && p.ticketLink.contains("formid"))).forEach(e -> e.formId = f.id);
        return m("registrationFormId", f.id, "questions", questions.stream().map(RegistrationApi::question).toList(), "locale", f.locale);
    }

    private Object saveAnswers(Req r) throws Exception {
        JsonNode b = r.json();
        Form f = st.form(str(b, "registrationFormId"));
        Event e = st.event(str(b, "eventId"));
        if (!f.id.equals(e.formId)) throw notFound("Registration form not found");
        if (e.cancelled || e.ended()) throw conflict("Event already ended");
        JsonNode list = field(b, "answers");
        if (list == null || list.size() != f.questions.size()) throw invalid("Answers amount not matching registration form's questions amount");
        Map<String, String> answers = new HashMap<>();
        for (JsonNode n : list) {
            JsonNode asked = field(n, "question");
            Question q = f.questions.stream().filter(x -> x.id.equals(str(asked, "questionId"))
                || x.text.equals(str(asked, "question"))).findFirst().orElse(null);
            if (q == null || answers.containsKey(q.id)) throw invalid("Answers amount not matching registration form's questions amount");
            String answer = str(n, "answer");
            if (blank(answer)) throw invalid("Answer not specified");
            switch (q.type) {
                case "EMAIL" -> { if (!LoginApi.EMAIL.matcher(answer).matches()) throw invalid("Wrong user email format"); }
                case "PHONE_NUMBER" -> { if (!PHONE.matcher(answer).matches()) throw invalid("Wrong user number format"); }
                case "NUMBER" -> { if (!answer.trim().matches("-?\\d+([.,]\\d+)?")) throw invalid("Incorrect numeric answer"); }
                case "PRESET" -> { if (q.presets == null || !q.presets.contains(answer)) throw invalid("Preset answers not specified"); }
                default -> { if (answer.length() > 400) throw invalid("Answer length limit"); }
            }
            answers.put(q.id, answer);
        }
        String chatId = str(b, "chatId");
        String userId = blank(str(b, "userId")) ? r.user.id : str(b, "userId");
        Registration g = st.registrations.values().stream().filter(x -> x.eventId.equals(e.id) && !x.cancelled
            && (!blank(chatId) ? chatId.equals(x.chatId) : userId.equals(x.userId))).findFirst().orElseGet(Registration::new);
        g.formId = f.id;
        g.eventId = e.id;
        g.chatId = blank(chatId) ? null : chatId;
        g.userId = st.users.containsKey(userId) ? userId : null;
        g.username = blank(str(b, "username")) ? r.user.username : str(b, "username");
        g.answers.clear();
        for (Question q : f.questions) {
            g.answers.put(q.id, answers.get(q.id));
            g.answerIds.putIfAbsent(q.id, Store.uuid());
            if (q.type.equals("EMAIL")) g.email = answers.get(q.id);
            if (q.type.equals("PHONE_NUMBER")) g.phone = answers.get(q.id);
        }
        st.registrations.put(g.id, g);
        return m("message", "Answers saved", "url", null, "userId", g.id);
    }

    private Registration registration(String id, Event e) {
        Registration g = id == null ? null : st.registrations.get(id);
        if (g == null || !g.eventId.equals(e.id)) throw notFound("User answers not found");
        return g;
    }

    private Ticket ticket(String paymentId) {
        Ticket t = st.tickets.get(paymentId);
        if (t == null) throw notFound("Payment not found");
        return t;
    }

    private Price price(Event e, String priceId) {
        return e.prices.stream().filter(p -> p.id.equals(priceId)).findFirst().orElse(null);
    }

    private List<Map<String, Object>> answers(Registration g) {
        Form f = st.forms.get(g.formId);
        return f == null ? List.of() : f.questions.stream().filter(q -> g.answers.containsKey(q.id))
            .map(q -> m("question", question(q), "answer", m("answerId", g.answerIds.get(q.id), "answer", g.answers.get(q.id)))).toList();
    }

    /** A registering user's state for one ticket (or none yet), as UserPaymentStateModel. */
    private Map<String, Object> state(Registration g, Ticket t, Price p, User viewer) {
        Event e = st.events.get(g.eventId);
        return m("userAlreadyScanned", t != null && t.scannedAt != null, "userScannedDate", t == null ? null : t.scannedAt,
            "userAlreadyCancelled", g.cancelled || t != null && t.cancelled, "userAlreadyRefunded", t != null && t.refunded,
            "userAlreadyPaid", t != null && t.paid, "registeringUserId", g.id, "eventId", g.eventId,
            "registrationFormId", g.formId, "messengerUserName", g.username, "messengerChatId", g.chatId,
            "paymentId", t == null ? null : t.id, "paymentCardMask", null,
            "user", g.userId == null ? null : st.user(st.users.get(g.userId), viewer), "price", p == null ? null : st.price(p),
            "answers", answers(g), "event", st.event(e, viewer, null));
    }

    private Map<String, Object> state(Ticket t, User viewer) {
        return state(st.registrations.get(t.registrationId), t, price(st.events.get(t.eventId), t.priceId), viewer);
    }

    private Object paymentExistence(Req r) {
        Event e = st.event(r.need("eventId"));
        Registration g = registration(r.need("registeringUserId"), e);
        Price p = price(e, r.need("priceId"));
        if (p == null) throw notFound("Price not found");
        Ticket t = st.tickets.values().stream().filter(x -> x.registrationId.equals(g.id) && x.priceId.equals(p.id))
            .min(Comparator.comparing((Ticket x) -> x.cancelled)).orElse(null);
        return state(g, t, p, r.user);
    }

    private Object createOrder(Req r) throws Exception {
        JsonNode b = r.json();
        Event e = st.event(str(b, "eventId"));
        Registration g = st.registrations.get(Objects.requireNonNullElse(str(b, "registeringUserId"), ""));
        if (g == null || !g.eventId.equals(e.id)) throw invalid("Invalid order registering user");
        if (g.cancelled) throw conflict("User cancelled event participation");
        List<Price> wanted = new ArrayList<>();
        JsonNode ids = field(b, "prices");
        if (ids != null) ids.forEach(id -> wanted.add(price(e, id.asText())));
        if (wanted.isEmpty() || wanted.contains(null)) throw invalid("Invalid order events amount");
        if (wanted.stream().filter(p -> !p.free).map(p -> p.currency).distinct().count() > 1) throw invalid("Invalid order price currency");
        for (Price p : wanted.stream().distinct().toList()) {
            long asked = wanted.stream().filter(p::equals).count();
            List<Ticket> active = st.activeTickets(p.id);
            long mine = active.stream().filter(t -> t.registrationId.equals(g.id)).count();
            if (p.seatPerAttendeeLimit == null && mine + asked > 1) throw conflict("User already purchased ticket");
            if (p.seatLimit != null && active.size() + asked > p.seatLimit) throw conflict("Event seats limit reached");
            if (p.seatPerAttendeeLimit != null && mine + asked > p.seatPerAttendeeLimit) {
                throw conflict("Event seats per attendee limit reached");
            }
        }
        Order o = new Order(Store.uuid(), g.id, e.id, wanted.stream().map(p -> p.id).toList(),
            wanted.stream().mapToDouble(this::charge).sum(), wanted.stream().filter(p -> !p.free).map(p -> p.currency).findFirst().orElse(null));
        st.orders.put(o.id(), o);
        for (Price p : wanted) {
            Ticket t = new Ticket();
            t.orderId = o.id();
            t.registrationId = g.id;
            t.eventId = e.id;
            t.priceId = p.id;
            t.amount = charge(p);
            t.commission = p.commission == null ? 0 : p.commission;
            t.currency = p.currency;
            t.paid = true;
            st.tickets.put(t.id, t);
            st.send("ticket", g.email != null ? g.email : g.chatId, "Your ticket for " + e.title + ": " + r.baseUrl
                + "registrationForms/ticket/file?eventId=" + e.id + "&paymentId=" + t.id, t.id);
        }
        return m("orderId", o.id(), "amount", o.amount(), "amountCurrency", o.currency(), "registeringUserId", g.id,
            "eventId", e.id, "event", st.event(e, r.user, null), "prices", wanted.stream().map(st::price).toList());
    }

    /** What the attendee pays for one seat: the price, plus the service fee unless it is included. */
    private double charge(Price p) {
        if (p.free || p.amount == null) return 0;
        return p.includeFee || p.commission == null ? p.amount : p.amount + p.commission;
    }

    private Object scanTicket(Req r) {
        Ticket t = ticket(r.need("paymentId"));
        if (!st.events.get(t.eventId).ownerId.equals(r.user.id)) throw forbidden(NOT_OWNER);
        Map<String, Object> before = state(t, r.user);
        if (!t.cancelled && t.scannedAt == null) t.scannedAt = Store.now();
        return before;
    }

    private Object cancelParticipation(Req r) {
        Event e = st.event(r.need("eventId"));
        Registration g;
        if (r.opt("paymentId") != null) {
            g = registration(ticket(r.opt("paymentId")).registrationId, e);
        } else {
            String chat = r.opt("chatId");
            String email = r.opt("email");
            String phone = digits(r.opt("phoneNumber"));
            g = st.registrations.values().stream().filter(x -> x.eventId.equals(e.id) && (chat != null && chat.equals(x.chatId)
                    || email != null && email.equalsIgnoreCase(x.email) || phone != null && !phone.isEmpty() && phone.equals(digits(x.phone))))
                .min(Comparator.comparing((Registration x) -> x.cancelled)).orElseThrow(() -> notFound("User answers not found"));
        }
        if (g.cancelled) throw conflict("User cancelled event participation");
        g.cancelled = true;
        st.tickets.values().stream().filter(t -> t.registrationId.equals(g.id) && !t.cancelled).forEach(t -> {
            t.cancelled = true;
            t.refunded = t.paid && t.amount > 0;
        });
        return m("message", "Participation cancelled");
    }

    private String status(Registration g) {
        List<Ticket> own = st.tickets.values().stream().filter(t -> t.registrationId.equals(g.id)).toList();
        if (g.cancelled) return own.stream().anyMatch(t -> t.refunded) ? "REFUNDED" : "CANCELLED";
        if (own.stream().anyMatch(t -> t.scannedAt != null)) return "SCANNED";
        return own.stream().anyMatch(t -> t.paid && t.amount > 0) ? "PAID" : "REGISTERED";
    }

    private Object message(Req r) {
        Event e = st.event(r.need("eventId"));
        if (!e.ownerId.equals(r.user.id)) throw forbidden(NOT_OWNER);
        String text = r.opt("message");
        String wanted = r.opt("attendeeStatus");
        if (blank(text) || wanted == null || !STATUSES.contains(wanted)) throw invalid("Message not specified");
        if (text.length() > 1000) throw invalid("Attendee message length limit reached");
        List<Registration> to = st.registrations.values().stream().filter(g -> g.eventId.equals(e.id)
            && (wanted.equals("REGISTERED") ? !g.cancelled : wanted.equals(status(g)))).toList();
        if (to.isEmpty()) throw notFound("No answers found for specified event");
        boolean attach = Boolean.parseBoolean(r.opt("shouldAttach"));
        for (Registration g : to) {
            String target = g.email != null ? g.email : g.chatId != null ? g.chatId : g.userId;
            st.send("attendee-message", target, text + (attach ? "\n\n" + e.title + ": " + r.baseUrl + "events/details?eventId=" + e.id : ""), e.id);
        }
        return m("message", "Sent to " + to.size() + " attendees");
    }

    private Object answersFile(Req r) throws IOException {
        Event e = st.event(r.need("eventId"));
        if (!e.ownerId.equals(r.user.id)) throw forbidden(NOT_OWNER);
        Form f = e.formId == null ? null : st.forms.get(e.formId);
        if (f == null) throw notFound("Registration form not found");
        List<Registration> regs = st.registrations.values().stream().filter(g -> g.eventId.equals(e.id)).toList();
        if (regs.isEmpty()) throw notFound("No answers found for specified event");
        List<List<String>> rows = new ArrayList<>();
        List<String> head = new ArrayList<>(List.of("Registering user id", "Username", "Status", "Registered at"));
        f.questions.forEach(q -> head.add(q.text));
        head.add("Tickets");
        rows.add(head);
        for (Registration g : regs) {
            List<String> row = new ArrayList<>(List.of(g.id, Objects.requireNonNullElse(g.username, ""), status(g),
                Instant.ofEpochMilli(g.added).atZone(e.zone()).toLocalDateTime().toString()));
            f.questions.forEach(q -> row.add(g.answers.get(q.id)));
            row.add(String.join(", ", st.tickets.values().stream().filter(t -> t.registrationId.equals(g.id) && !t.cancelled)
                .map(t -> Objects.requireNonNullElse(price(e, t.priceId).title, "Ticket") + " (" + t.id + ")").toList()));
            rows.add(row);
        }
        return new Bin(XLSX, "answers.xlsx", workbook(e.title, rows));
    }

    private Object attendeeFile(Req r) throws IOException {
        Event e = st.event(r.need("eventId"));
        Registration g = registration(r.need("registeringUserId"), e);
        if (!e.ownerId.equals(r.user.id) && !r.user.id.equals(g.userId)) throw forbidden(NOT_OWNER);
        List<List<String>> rows = new ArrayList<>();
        rows.add(List.of("Question", "Answer"));
        rows.add(List.of("Username", Objects.requireNonNullElse(g.username, "")));
        rows.add(List.of("Status", status(g)));
        for (Map<String, Object> a : answers(g)) {
            rows.add(List.of(String.valueOf(((Map<?, ?>) a.get("question")).get("question")),
                String.valueOf(((Map<?, ?>) a.get("answer")).get("answer"))));
        }
        return new Bin(XLSX, "attendee.xlsx", workbook(g.username == null ? "Attendee" : g.username, rows));
    }

    private Object ticketFile(Req r) {
        Event e = st.event(r.need("eventId"));
        Ticket t = ticket(r.need("paymentId"));
        if (!t.eventId.equals(e.id)) throw notFound("Payment not found");
        if (t.cancelled) throw conflict("User cancelled event participation");
        Registration g = st.registrations.get(t.registrationId);
        Price p = price(e, t.priceId);
        List<String> lines = List.of("TICKET", e.title,
            Instant.ofEpochMilli(e.start).atZone(e.zone()).toLocalDateTime() + " (" + e.timeZone + ")",
            e.online ? "Online" : String.valueOf(e.position == null ? "" : e.position.get("address")),
            Objects.requireNonNullElse(p.title, "Ticket") + ": " + (p.free ? "free" : t.amount + " " + t.currency),
            "Attendee: " + Objects.requireNonNullElse(g.username, g.id), "Payment: " + t.id,
            r.baseUrl + "registrationForms/ticket/web/" + t.id);
        return new Bin("application/pdf", "ticket.pdf", pdf(lines));
    }

    /** An .xlsx workbook with one sheet, the first row in bold. */
    static byte[] workbook(String sheetName, List<List<String>> rows) throws IOException {
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = book.createSheet(WorkbookUtil.createSafeSheetName(sheetName == null ? "Answers" : sheetName));
            CellStyle bold = book.createCellStyle();
            Font font = book.createFont();
            font.setBold(true);
            bold.setFont(font);
            for (int i = 0; i < rows.size(); i++) {
                Row row = sheet.createRow(i);
                for (int j = 0; j < rows.get(i).size(); j++) {
                    var cell = row.createCell(j);
                    cell.setCellValue(Objects.requireNonNullElse(rows.get(i).get(j), ""));
                    if (i == 0) cell.setCellStyle(bold);
                }
            }
            for (int j = 0; j < rows.get(0).size(); j++) sheet.setColumnWidth(j, 24 * 256);
            book.write(out);
            return out.toByteArray();
        }
    }

    /** A one-page PDF with lines of Helvetica text (characters outside Latin-1 become '?'). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 790 Td 18 TL\n");
        for (String line : lines) {
            String safe = line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append('(').append(new String(safe.getBytes(ISO_8859_1), ISO_8859_1)).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            "<< /Length " + text.toString().getBytes(ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.toString().getBytes(ISO_8859_1).length);
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> pdf.append(String.format("%010d 00000 n \n", o)));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(ISO_8859_1);
    }
}
