package ua.lanredor.stub;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class StubServerTest {

    private static final String CLIENT = "Basic " + Base64.getEncoder().encodeToString("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET".getBytes(UTF_8));
    private static final String FORM = "application/x-www-form-urlencoded";
    private static StubServer server;
    private static String base;
    private final HttpClient http = HttpClient.newHttpClient();

    @BeforeClass
    public static void start() throws Exception {
        server = StubServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
    }

    @AfterClass
    public static void stop() { server.stop(); }

    private HttpResponse<String> call(String method, String path, String auth, String type, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path))
            .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (auth != null) b.header("Authorization", auth);
        if (type != null) b.header("Content-Type", type);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static JsonNode json(HttpResponse<String> response) throws Exception { return StubServer.JSON.readTree(response.body()); }

    @Test
    public void signUpSignInCreateAndFindEvent() throws Exception {
        assertEquals(200, call("POST", "users/register", CLIENT, FORM,
            "email=zoe%40example.com&username=zoe&password=secret1&locale=en&platform=Android&advertisingId=").statusCode());
        String signIn = "username=zoe&password=secret1&locale=en&platform=Android&advertisingId=";
        assertEquals("User is disabled", json(call("POST", "users/signIn", CLIENT, FORM, signIn)).get("error_description").asText());
        String mailToken = json(call("GET", "stub/outbox?to=zoe@example.com", null, null, null)).get(0).get("code").asText();
        assertEquals(200, call("GET", "users/verify?token=" + mailToken, null, null, null).statusCode());

        HttpResponse<String> wrong = call("POST", "users/signIn", CLIENT, FORM, signIn.replace("secret1", "secret2"));
        assertEquals(400, wrong.statusCode());
        assertEquals("Bad credentials", json(wrong).get("error_description").asText());

        JsonNode token = json(call("POST", "users/signIn", CLIENT, FORM, signIn));
        String bearer = "Bearer " + token.get("access_token").asText();
        assertEquals("bearer", token.get("token_type").asText());

        long start = System.currentTimeMillis() + 86_400_000L;
        String event = "{\"eventId\":\"\",\"image\":\"http://img\",\"title\":\"Picnic in the park\",\"description\":\"Bring food\","
            + "\"timeZone\":\"Europe/Kyiv\",\"startTime\":" + start + ",\"endTime\":" + (start + 3_600_000) + ",\"online\":false,"
            + "\"private\":false,\"originalEventId\":null,\"position\":{\"positionId\":null,\"latitude\":50.45,\"longitude\":30.52,"
            + "\"address\":\"Khreshchatyk St, 1\",\"city\":\"Kyiv\",\"country\":\"Ukraine\",\"locale\":\"en\",\"positionUniqueCode\":\"kyiv-ua\"},"
            + "\"prices\":[{\"priceId\":null,\"priceAmount\":null,\"priceCurrency\":null,\"ticketLink\":\"\",\"title\":\"Free\","
            + "\"servicePaymentsEnabled\":false,\"serviceCommissionAmount\":null,\"includeFeeInPrice\":false,\"free\":true,"
            + "\"seatLimit\":null,\"seatPerAttendeeLimit\":null}],\"categories\":[\"food\"]}";
        JsonNode created = json(call("POST", "events/create?shouldSendNotification=false", bearer, "application/json", event));
        String eventId = created.get("eventId").asText();
        assertEquals("zoe", created.get("user").get("userName").asText());

        JsonNode found = json(call("GET", "events/search?page=1&size=10&name=picnic", bearer, null, null));
        assertEquals(1, found.get("totalElements").asInt());
        assertEquals(eventId, found.get("content").get(0).get("eventId").asText());
        JsonNode popular = json(call("GET", "events/popular?page=1&size=10&city=kyiv-ua&categories=food", bearer, null, null));
        assertEquals(eventId, popular.get("content").get(0).get("eventId").asText());

        HttpResponse<String> badToken = call("GET", "users/profile", "Bearer nonsense", null, null);
        assertEquals(401, badToken.statusCode());
        assertEquals("unauthorized", json(badToken).get("error").asText());

        HttpResponse<String> unknown = call("GET", "events/details?eventId=no-such-event&locale=en", bearer, null, null);
        assertEquals(404, unknown.statusCode());
        assertEquals("Event not found", json(unknown).get("error").asText());
    }
}
