package ua.lanredor.stub;

import static ua.lanredor.stub.StubServer.Auth.USER;
import static ua.lanredor.stub.StubServer.blank;
import static ua.lanredor.stub.StubServer.bool;
import static ua.lanredor.stub.StubServer.conflict;
import static ua.lanredor.stub.StubServer.dbl;
import static ua.lanredor.stub.StubServer.field;
import static ua.lanredor.stub.StubServer.forbidden;
import static ua.lanredor.stub.StubServer.invalid;
import static ua.lanredor.stub.StubServer.m;
import static ua.lanredor.stub.StubServer.str;

import com.fasterxml.jackson.databind.JsonNode;
import java.security.SecureRandom;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import ua.lanredor.stub.StubServer.Bin;
import ua.lanredor.stub.StubServer.Part;
import ua.lanredor.stub.StubServer.Req;
import ua.lanredor.stub.Store.PhoneCheck;
import ua.lanredor.stub.Store.User;

/** Users: profiles, search, follows, profile updates, e-mail and password changes, phone checks, files. */
final class UsersApi {

    static final Pattern WEB_URL = Pattern.compile("^(https?://)?([\\w-]+\\.)+[\\w-]{2,}(:\\d+)?(/\\S*)?$", Pattern.CASE_INSENSITIVE);
    private static final Pattern PHONE = Pattern.compile("^\\+[1-9]\\d{7,14}$");
    private static final long CODE_TTL = 10 * 60_000;

    private final Store st;

    UsersApi(Store st) { this.st = st; }

    void register(StubServer s) {
        s.on("GET", "users/search", USER, r -> st.userPage(st.users.values().stream()
            .filter(u -> contains(u.username, r.opt("name")) || contains(u.fullName, r.opt("name")))
            .sorted(Comparator.comparing(u -> u.username.toLowerCase())).toList(), r, r.opt("name")));
        s.on("GET", "users/profile", USER, r -> st.user(target(r), r.user));
        s.on("GET", "users/follows", USER, r -> st.userPage(target(r).follows.stream().map(st.users::get).toList(), r, null));
        s.on("GET", "users/followers", USER, r -> st.userPage(followers(target(r)), r, null));
        s.on("GET", "users/followers/fellow", USER, r -> st.userPage(followers(target(r)).stream()
            .filter(u -> r.user.follows.contains(u.id)).toList(), r, null));
        s.on("PUT", "users/follow/add", USER, this::follow);
        s.on("PUT", "users/follow/remove", USER, this::unfollow);
        s.on("PUT", "users/report", USER, r -> {
            User u = st.user(r.need("userId"));
            st.complaints.add(m("userId", u.id, "by", r.user.id, "cause", r.need("cause"), "time", Store.now()));
            return m("message", "Report saved");
        });
        s.on("PUT", "users/update", USER, this::update);
        s.on("PUT", "email/update", USER, this::changeEmail);
        s.on("POST", "password/change", USER, this::changePassword);
        s.on("PUT", "notifications/updateFCM", USER, r -> {
            r.user.fcmToken = r.need("fcmToken");
            return m("message", "Token saved");
        });
        s.on("PUT", "users/verifyNumber", USER, this::verifyNumber);
        s.on("PUT", "users/confirmVerification", USER, this::confirmNumber);
        s.on("POST", "aws/uploadFile", USER, this::upload);
    }

    static boolean contains(String text, String part) {
        return part == null || (text != null && text.toLowerCase().contains(part.toLowerCase()));
    }

    private User target(Req r) { return r.opt("userId") == null ? r.user : st.user(r.opt("userId")); }

    private List<User> followers(User u) {
        return st.users.values().stream().filter(o -> o.follows.contains(u.id)).toList();
    }

    private Object follow(Req r) {
        User u = st.user(r.need("userId"));
        if (u == r.user) throw conflict("You can't add your profile to follows");
        if (!r.user.follows.add(u.id)) throw conflict("You are already following this person");
        return m("message", "Followed");
    }

    private Object unfollow(Req r) {
        User u = st.user(r.need("userId"));
        if (!r.user.follows.remove(u.id)) throw conflict("Following not found");
        return m("message", "Unfollowed");
    }

    /**
     * A position as PositionModel, from a PositionCreationModel body: the server's own record of it,
     * under an id of its own, apart from the app's local copy.
     */
    static Map<String, Object> position(JsonNode p) {
        if (p == null) return null;
        return m("positionId", Store.uuid(),
            "latitude", dbl(p, "latitude"), "longitude", dbl(p, "longitude"), "address", str(p, "address"),
            "city", str(p, "city"), "country", str(p, "country"), "locale", str(p, "locale"),
            "positionUniqueCode", str(p, "positionUniqueCode"));
    }

    private Object update(Req r) throws Exception {
        JsonNode b = r.json();
        User u = r.user;
        String userId = str(b, "userId");
        if (!blank(userId) && !userId.equals(u.id)) throw forbidden("No permission to change other person profile");
        String username = str(b, "userName");
        if (username != null) LoginApi.checkUsername(st, username, u);
        String description = str(b, "description");
        if (description != null && description.length() > 1000) throw invalid("Description length error");
        String website = str(b, "website");
        if (!blank(website) && !WEB_URL.matcher(website).matches()) throw invalid("Website link is not valid");
        if (username != null) u.username = username;
        if (description != null) u.description = description;
        if (website != null) u.website = website.isEmpty() ? null : website;
        if (str(b, "photo") != null) u.photo = str(b, "photo");
        if (str(b, "fullName") != null) u.fullName = str(b, "fullName");
        if (field(b, "position") != null) u.position = position(field(b, "position"));
        if (bool(b, "personalDataPrivate") != null) u.dataPrivate = bool(b, "personalDataPrivate");
        if (bool(b, "shouldSendEmailNewsletters") != null) u.newsletters = bool(b, "shouldSendEmailNewsletters");
        if (str(b, "locale") != null) u.locale = str(b, "locale");
        if (str(b, "platform") != null) u.platform = str(b, "platform");
        if (str(b, "advertisingId") != null) u.advertisingId = str(b, "advertisingId");
        return st.user(u, u);
    }

    private Object changeEmail(Req r) {
        String email = r.opt("email");
        if (email == null || !LoginApi.EMAIL.matcher(email).matches()) throw invalid("Email is not valid");
        if (st.userByEmail(email) != null) throw conflict("Email is already in use");
        String token = st.mailToken("email-change", r.user, email);
        st.send("email-change", email, "Confirm your new e-mail: " + r.baseUrl + "email/confirm?token=" + token, token);
        return m("message", "Confirmation e-mail sent");
    }

    private Object changePassword(Req r) {
        User u = r.user;
        String old = r.opt("oldPassword");
        String fresh = r.opt("newPassword");
        if (u.passwordHash == null || old == null || !u.passwordHash.equals(st.hash(u, old))) throw conflict("Old password is wrong");
        if (old.equals(fresh)) throw conflict("New password matches with old password");
        LoginApi.checkPassword(fresh);
        u.passwordHash = st.hash(u, fresh);
        return m("message", "Password changed");
    }

    /** The number as E.164; a '+' sent unencoded arrives as a space. */
    private static String phone(Req r) {
        String raw = r.opt("phoneNumber");
        String number = raw == null ? "" : raw.replaceAll("^\\s+(?=\\d)", "+").replaceAll("[\\s()-]", "");
        if (!PHONE.matcher(number).matches()) throw invalid("Phone number format not supported");
        return number;
    }

    private boolean phoneTaken(String number, User self) {
        return st.users.values().stream().anyMatch(u -> u != self && number.equals(u.phone));
    }

    private Object verifyNumber(Req r) {
        String number = phone(r);
        if (phoneTaken(number, r.user)) throw conflict("User with selected phone number already exists");
        PhoneCheck last = st.phoneChecks.get(number);
        if (last != null && Store.now() - last.sentAt < 60_000) throw conflict("It was less then 1 minute after last verification");
        PhoneCheck check = new PhoneCheck();
        check.userId = r.user.id;
        check.code = String.format("%06d", new SecureRandom().nextInt(1_000_000));
        check.sentAt = Store.now();
        st.phoneChecks.put(number, check);
        st.send("sms", number, "Your verification code: " + check.code, check.code);
        return m("number", number);
    }

    private Object confirmNumber(Req r) {
        String number = phone(r);
        PhoneCheck check = st.phoneChecks.get(number);
        if (check == null || !check.userId.equals(r.user.id) || Store.now() - check.sentAt > CODE_TTL) {
            throw conflict("Verification expired");
        }
        if (!check.code.equals(r.opt("token"))) throw conflict("Wrong verification code");
        if (phoneTaken(number, r.user)) throw conflict("User with selected phone number already exists");
        r.user.phone = number;
        st.phoneChecks.remove(number);
        return m("number", number);
    }

    private Object upload(Req r) {
        Part file = r.parts().stream().filter(p -> p.fileName() != null || "file".equals(p.name())).findFirst()
            .orElseThrow(() -> invalid("File not specified"));
        if (file.data().length == 0) throw invalid("File not specified");
        String type = file.contentType();
        String extension = type.contains("/") ? "." + type.substring(type.indexOf('/') + 1).replaceAll("[^a-z0-9]", "") : "";
        String id = Store.uuid() + extension;
        st.files.put(id, new Bin(type, null, file.data()));
        return m("url", r.baseUrl + "files/" + id);
    }
}
