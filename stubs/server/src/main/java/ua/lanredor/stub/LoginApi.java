/*
 * Serves the account routes of the stub from the shared Store, where users, issued token pairs,
 * one-time mail tokens and chat settings all live, and each handler registered in register reads
 * and changes them directly. No mail is sent: each mail token goes to the Store outbox, so a test
 * must read it and call the matching link route before a new account can sign in, because signIn
 * rejects unverified users. A refresh revokes the old pair and rewrites every chat settings entry
 * that held its refresh token.
 */
package ua.lanredor.stub;

import static java.nio.charset.StandardCharsets.UTF_8;
import static ua.lanredor.stub.StubServer.Auth.CLIENT;
import static ua.lanredor.stub.StubServer.Auth.OPEN;
import static ua.lanredor.stub.StubServer.blank;
import static ua.lanredor.stub.StubServer.conflict;
import static ua.lanredor.stub.StubServer.invalid;
import static ua.lanredor.stub.StubServer.m;
import static ua.lanredor.stub.StubServer.notFound;
import static ua.lanredor.stub.StubServer.str;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.Base64;
import java.util.Map;
import java.util.regex.Pattern;
import ua.lanredor.stub.StubServer.ApiError;
import ua.lanredor.stub.StubServer.Req;
import ua.lanredor.stub.Store.ChatSettings;
import ua.lanredor.stub.Store.MailToken;
import ua.lanredor.stub.Store.Token;
import ua.lanredor.stub.Store.User;

/** BlinkLoginApi: sign-up and sign-in, tokens, e-mail verification, password reset, versions, chats. */
final class LoginApi {

    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    static final Pattern USERNAME = Pattern.compile("^[A-Za-z0-9._]+$");

    private final Store st;

    LoginApi(Store st) { this.st = st; }

    void register(StubServer s) {
        s.on("GET", "versioning/android", CLIENT, r -> m("appVersion", st.seed.get("appVersions").get("android").asText()));
        s.on("GET", "versioning/ios", CLIENT, r -> m("appVersion", st.seed.get("appVersions").get("ios").asText()));
        // Tests publish a new release here (platform=android|ios, version=X.Y.Z); the routes above then offer it.
        s.on("PUT", "stub/versioning", OPEN, r -> {
            ((ObjectNode) st.seed.get("appVersions")).put(r.need("platform"), r.need("version"));
            return m();
        });
        s.on("POST", "users/register", CLIENT, this::signUp);
        s.on("POST", "users/signIn", CLIENT, this::signIn);
        s.on("POST", "users/google/signIn", CLIENT, r -> socialSignIn(r, "google"));
        s.on("POST", "users/facebook/signIn", CLIENT, r -> socialSignIn(r, "facebook"));
        s.on("POST", "users/apple/signIn", CLIENT, r -> socialSignIn(r, "apple"));
        s.on("POST", "users/refresh", CLIENT, this::refresh);
        s.on("POST", "oauth2/introspect", CLIENT, this::introspect);
        s.on("POST", "password/reset", CLIENT, this::forgotPassword);
        s.on("POST", "users/verification", CLIENT, this::resendVerification);
        s.on("GET", "users/messenger/settings", CLIENT, r -> settings(chat(r.need("chatId"))));
        s.on("PUT", "users/messenger/update", CLIENT, this::updateChat);
        // Where the mailed links lead, and the outbox that tests read instead of a mailbox or a phone.
        s.on("GET", "users/verify", OPEN, r -> useMailToken(r, "verify"));
        s.on("GET", "email/confirm", OPEN, r -> useMailToken(r, "email-change"));
        s.on("POST", "password/reset/confirm", OPEN, r -> useMailToken(r, "reset"));
        s.on("GET", "stub/outbox", OPEN, r -> st.outbox.stream()
            .filter(msg -> r.opt("to") == null || r.opt("to").equalsIgnoreCase(String.valueOf(msg.get("to"))))
            .filter(msg -> r.opt("kind") == null || r.opt("kind").equals(msg.get("kind"))).toList());
    }

    static void checkPassword(String password) {
        if (password == null || password.length() < 6) throw invalid("Password length should be grater than 5");
    }

    static void checkUsername(Store st, String username, User self) {
        if (username == null || !USERNAME.matcher(username).matches()) throw invalid("Username is not valid");
        if (username.length() < 3) throw invalid("Username length should be grater than 2");
        User other = st.userByName(username);
        if (other != null && other != self) throw conflict("Username already taken");
    }

    private Object signUp(Req r) {
        String email = r.opt("email");
        String username = r.opt("username");
        if (email == null || !EMAIL.matcher(email).matches()) throw invalid("Email is not valid");
        checkUsername(st, username, null);
        checkPassword(r.opt("password"));
        if (st.userByEmail(email) != null) throw conflict("User with this email already exist");
        User u = new User();
        u.email = email;
        u.username = username;
        u.passwordHash = st.hash(u, r.opt("password"));
        remember(u, r);
        st.users.put(u.id, u);
        sendVerification(u, r);
        return m("message", "User registered, verification e-mail sent", "userId", u.id);
    }

    private void sendVerification(User u, Req r) {
        String token = st.mailToken("verify", u, u.email);
        st.send("email-verification", u.email, "Confirm your e-mail: " + r.baseUrl + "users/verify?token=" + token, token);
    }

    private static void remember(User u, Req r) {
        if (r.opt("locale") != null) u.locale = r.opt("locale");
        if (r.opt("platform") != null) u.platform = r.opt("platform");
        if (r.opt("advertisingId") != null) u.advertisingId = r.opt("advertisingId");
    }

    private Object signIn(Req r) {
        String login = r.opt("username");
        User u = st.userByName(login);
        if (u == null) u = st.userByEmail(login);
        String password = r.opt("password");
        if (u == null || u.passwordHash == null || password == null || !u.passwordHash.equals(st.hash(u, password))) {
            throw new ApiError(400, "invalid_grant", "Bad credentials");
        }
        if (!u.emailVerified) throw new ApiError(400, "invalid_grant", "User is disabled");
        remember(u, r);
        return st.tokenModel(st.issue(u));
    }

    /**
     * The app's sign-in services are stand-ins, so their token is taken as given: a JWT-shaped token
     * is read for its sub, email and name claims; any other token is itself the account's identity.
     */
    private Object socialSignIn(Req r, String provider) throws Exception {
        String token = r.opt("token");
        if (blank(token)) throw new ApiError(400, "invalid_grant", "Bad credentials");
        JsonNode claims = null;
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                claims = StubServer.JSON.readTree(new String(Base64.getUrlDecoder().decode(parts[1]), UTF_8));
            } catch (Exception e) {
                claims = null;
            }
        }
        String subject = provider + ":" + (str(claims, "sub") != null ? str(claims, "sub") : token);
        String email = str(claims, "email");
        User u = st.users.values().stream().filter(x -> x.socialIds.contains(subject)).findFirst().orElse(null);
        if (u == null && email != null) u = st.userByEmail(email);
        if (u == null) {
            u = new User();
            u.email = email;
            u.emailVerified = email != null;
            u.fullName = str(claims, "name");
            String base = (email != null ? email.substring(0, email.indexOf('@')) : provider + "_user").replaceAll("[^A-Za-z0-9._]", "");
            if (base.length() < 3) base = provider + "_user";
            String name = base;
            for (int i = 1; st.userByName(name) != null; i++) name = base + i;
            u.username = name;
            st.users.put(u.id, u);
        }
        u.socialIds.add(subject);
        remember(u, r);
        return st.tokenModel(st.issue(u));
    }

    private Object refresh(Req r) {
        Token old = st.refreshTokens.get(r.opt("refreshToken") == null ? "" : r.opt("refreshToken"));
        String userId = r.header("userId");
        if (old == null || !old.userId().equals(userId)) {
            throw new ApiError(401, "unauthorized", "Invalid refresh token").challenge("Basic realm=\"oauth2/client\"");
        }
        st.revoke(old);
        Token fresh = st.issue(st.user(userId));
        for (ChatSettings c : st.chats.values()) {
            if (old.refresh().equals(c.refresh)) {
                c.access = fresh.access();
                c.refresh = fresh.refresh();
            }
        }
        return st.tokenModel(fresh);
    }

    private Object introspect(Req r) {
        Token t = r.opt("token") == null ? null : st.accessTokens.get(r.opt("token"));
        if (t == null || t.expires() < Store.now()) {
            return m("active", false, "exp", null, "iat", null, "nbf", null, "userId", null, "username", null,
                "scope", null, "token_type", null, "client_id", null);
        }
        return m("active", true, "exp", t.expires() / 1000, "iat", t.issued() / 1000, "nbf", t.issued() / 1000,
            "userId", t.userId(), "username", st.users.get(t.userId()).username, "scope", "read write",
            "token_type", "bearer", "client_id", st.clientId);
    }

    private User registered(Req r) {
        User u = st.userByEmail(r.opt("email"));
        if (u == null) throw notFound("User with this email is not presented");
        return u;
    }

    private Object forgotPassword(Req r) {
        User u = registered(r);
        String token = st.mailToken("reset", u, u.email);
        st.send("password-reset", u.email, "Reset your password: POST " + r.baseUrl
            + "password/reset/confirm with token=" + token + " and newPassword", token);
        return m("message", "Password reset e-mail sent");
    }

    private Object resendVerification(Req r) {
        User u = registered(r);
        if (u.emailVerified) throw conflict("User already verified");
        sendVerification(u, r);
        return m("message", "Verification e-mail sent");
    }

    private Object useMailToken(Req r, String kind) {
        MailToken t = st.mailTokens.get(r.opt("token") == null ? "" : r.opt("token"));
        if (t == null || !t.kind().equals(kind)) throw notFound("Token not found");
        User u = st.user(t.userId());
        switch (kind) {
            case "verify" -> u.emailVerified = true;
            case "email-change" -> {
                User other = st.userByEmail(t.email());
                if (other != null && other != u) throw conflict("Email is already in use");
                u.email = t.email();
                u.emailVerified = true;
            }
            default -> {
                checkPassword(r.opt("newPassword"));
                u.passwordHash = st.hash(u, r.opt("newPassword"));
                st.accessTokens.values().stream().filter(x -> x.userId().equals(u.id)).toList().forEach(st::revoke);
            }
        }
        st.mailTokens.remove(r.opt("token"));
        return m("message", "Done", "userId", u.id);
    }

    private ChatSettings chat(String chatId) {
        ChatSettings c = st.chats.get(chatId);
        if (c == null) throw notFound("User messenger settings not found");
        return c;
    }

    private Map<String, Object> settings(ChatSettings c) {
        return m("userMessengerSettingsId", c.id, "userMessengerChatId", c.chatId, "accessToken", c.access,
            "refreshToken", c.refresh, "user", st.user(st.users.get(c.userId), st.users.get(c.userId)));
    }

    private Object updateChat(Req r) {
        User u = st.user(r.need("userId"));
        ChatSettings c = st.chats.computeIfAbsent(r.need("chatId"), id -> new ChatSettings());
        c.chatId = r.need("chatId");
        c.userId = u.id;
        Token t = st.issue(u);
        c.access = t.access();
        c.refresh = t.refresh();
        return settings(c);
    }
}
