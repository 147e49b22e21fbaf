package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the travel agency's server (the API of network/ApiClient), which can't be had
 * here: a small HTTP server on 127.0.0.1 that answers the app's routes from its own data file,
 * agency.json beside it. Lists are filtered by their query, sign-up creates users with new
 * tokens, and bookings are checked against the users, the listing and its variants.
 */
public class AgencyServer {

    private static final Pattern LISTING_PATH = Pattern.compile("/api/listings/(\\d+)\\.json");

    private final JsonObject data;
    private final JsonArray users = new JsonArray();
    private final JsonArray bookings = new JsonArray();
    private HttpServer server;

    public AgencyServer() {
        InputStream in = AgencyServer.class.getResourceAsStream("agency.json");
        data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Starts serving on a free port of 127.0.0.1 and returns the base URL, ending in "/".
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The bookings accepted so far, as the app sent them, each with the booking user's email. */
    public synchronized JsonArray getBookings() {
        return bookings.deepCopy();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        Matcher listing = LISTING_PATH.matcher(path);
        JsonElement answer = null;
        int status = 200;
        if (method.equals("GET") && path.equals("/api/listings.json")) {
            answer = data.get("listings");
        } else if (method.equals("GET") && listing.matches()) {
            answer = find("listings", "id", listing.group(1));
        } else if (method.equals("GET") && path.equals("/api/itineraries.json")) {
            answer = filter("itineraries", "listing_id", query.get("listing_id"));
        } else if (method.equals("GET") && path.equals("/api/listings_hotels.json")) {
            answer = filter("listings_hotels", "listing_id", query.get("listing_id"));
        } else if (method.equals("GET") && path.equals("/api/flights.json")) {
            answer = filter("flights", "listing_id", query.get("listing_id"));
        } else if (method.equals("GET") && path.equals("/api/categories.json")) {
            answer = data.get("categories");
        } else if (method.equals("GET") && path.equals("/api/articles.json")) {
            answer = filter("articles", "category_id", query.get("category_id"));
        } else if (method.equals("POST") && path.equals("/user_api/signup.json")) {
            answer = signup(parseForm(body(exchange)));
            status = answer == null ? 422 : 201;
        } else if (method.equals("POST") && path.equals("/user_api/bookings.json")) {
            answer = book(exchange.getRequestHeaders().getFirst("Authorization"), body(exchange));
            status = answer == null ? 401 : 201;
        }
        if (answer == null && status == 200) {
            status = 404;
        }
        send(exchange, status, answer == null ? "{\"error\":\"" + status + "\"}" : answer.toString());
    }

    private JsonObject signup(Map<String, String> form) {
        String name = form.get("user[name]");
        String email = form.get("user[email]");
        String phone = form.get("user[phone]");
        if (isBlank(name) || isBlank(email) || !email.contains("@") || isBlank(phone)) {
            return null;
        }
        JsonObject user = new JsonObject();
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("phone", phone);
        user.addProperty("auth_token", UUID.randomUUID().toString().replace("-", ""));
        users.add(user);
        return user;
    }

    /**
     * The user of the token when the booking is valid, else null: a known listing, at least one
     * profile, each with a name and one of the listing's variants.
     */
    private JsonObject book(String authorization, String body) {
        String prefix = "Token token=";
        if (authorization == null || !authorization.startsWith(prefix)) {
            return null;
        }
        JsonObject user = find(users, "auth_token", authorization.substring(prefix.length()));
        JsonObject booking;
        try {
            booking = new JsonParser().parse(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        JsonObject listing = booking.has("listing_id")
                ? find("listings", "id", booking.get("listing_id").getAsString()) : null;
        JsonArray profiles = booking.has("profiles") && booking.get("profiles").isJsonArray()
                ? booking.getAsJsonArray("profiles") : new JsonArray();
        if (user == null || listing == null || profiles.size() == 0) {
            return null;
        }
        for (JsonElement element : profiles) {
            JsonObject profile = element.getAsJsonObject();
            if (!profile.has("name") || isBlank(profile.get("name").getAsString()) || !profile.has("variant_id")
                    || find(listing.getAsJsonArray("variants"), "id", profile.get("variant_id").getAsString()) == null) {
                return null;
            }
        }
        booking.addProperty("email", user.get("email").getAsString());
        bookings.add(booking);
        return user;
    }

    private JsonArray filter(String table, String key, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private JsonObject find(String table, String key, String value) {
        return find(data.getAsJsonArray(table), key, value);
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parseForm(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
