/*
 * Stand-in for the app's own REST server, which can't be had here (see shared/API.md and the
 * README). One JDK HttpServer bound to 127.0.0.1, its state in memory, seeded from data.json
 * beside this folder. Every answer is computed from that state and the request: venue search by
 * filters, receipts and bills from prices, options and quantities, orders, additional orders,
 * offers, special orders and their offers, and accounts with tokens. No SMS is sent: a
 * verification code is written to the log. Google sign-in is a plain stand-in that answers 401.
 *
 *   java apiserver.ApiServer <port> [data.json]     (port 0 = any free port)
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    /** An answer: HTTP status and JSON body. */
    private static final class Answer extends RuntimeException {
        final int status;
        final JsonElement body;

        Answer(int status, JsonElement body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    public ApiServer(int port, Path dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/api-server/data.json");
        ApiServer apiServer = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, dataFile);
        System.out.println("API stand-in listening on http://127.0.0.1:" + apiServer.port() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String path = exchange.getRequestURI().getPath();
            synchronized (this) {
                answer = new Answer(200, route(exchange.getRequestMethod() + " " + path, body, auth));
            }
        } catch (Answer a) {
            answer = a;
        } catch (RuntimeException e) {
            answer = new Answer(400, message(String.valueOf(e.getMessage())));
        }
        byte[] bytes = GSON.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject message(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("message", text);
        return object;
    }

    private static Answer fail(int status, String text) {
        return new Answer(status, message(text));
    }

    private Matcher match;

    private boolean is(String request, String pattern) {
        match = Pattern.compile(pattern).matcher(request);
        return match.matches();
    }

    private int arg(int group) {
        return Integer.parseInt(match.group(group));
    }

    private JsonElement route(String request, JsonElement body, String auth) {
        if (is(request, "GET /services")) return data.get("services");
        if (is(request, "GET /filters/(\\d+)")) return filters(arg(1));
        if (is(request, "POST /places")) return places(body.getAsJsonObject());
        if (is(request, "GET /places/filters/(\\d+)")) return options(find("places", arg(1)));
        if (is(request, "GET /places/(\\d+)/photos")) return photos(find("places", arg(1)));
        if (is(request, "POST /places/receipt")) {
            JsonObject o = body.getAsJsonObject();
            return bill(find("places", o.get("placeID").getAsInt()), chosen(o.get("filterResults")));
        }
        if (is(request, "GET /additional-services/(\\d+)")) return select("additionalServices", "serviceID", arg(1), "id", "name");
        if (is(request, "GET /offers")) return offers();
        if (is(request, "POST /auth/register")) return register(body.getAsJsonObject());
        if (is(request, "POST /auth/verify")) return verify(body.getAsJsonObject());
        if (is(request, "POST /auth/resend")) return resend(body.getAsJsonObject());
        if (is(request, "POST /auth/login")) return login(body.getAsJsonObject());
        if (is(request, "POST /auth/google")) throw fail(401, "Google sign-in is not available here");

        String email = user(auth);
        if (is(request, "POST /auth/logout")) {
            tokens.remove(auth.substring("Bearer ".length()));
            return JsonNull.INSTANCE;
        }
        if (is(request, "POST /orders")) {
            JsonObject o = body.getAsJsonObject();
            JsonObject place = find("places", o.get("placeID").getAsInt());
            return newOrder(email, place, str(o, "date"), chosen(o.get("filterResults")));
        }
        if (is(request, "GET /orders")) return orders(email);
        if (is(request, "POST /orders/(\\d+)/recipe")) {
            JsonObject order = userOrder(email, arg(1));
            return bill(find("places", order.get("placeID").getAsInt()), order.getAsJsonObject("chosen"));
        }
        if (is(request, "GET /products/(\\d+)/providers")) return providers(arg(1));
        if (is(request, "GET /products/(\\d+)/providers/(\\d+)/products")) return products(arg(1), arg(2));
        if (is(request, "POST /orders/additional")) return additionalOrder(email, body.getAsJsonObject());
        if (is(request, "POST /orders/additional/recipt")) return additionalBill(body.getAsJsonObject().get("selections"));
        if (is(request, "GET /offers/(\\d+)/details")) return offerDetails(arg(1));
        if (is(request, "POST /offers/order")) {
            JsonObject o = body.getAsJsonObject();
            JsonObject offer = find("offers", o.get("offerID").getAsInt());
            return newOrder(email, find("places", offer.get("placeID").getAsInt()), str(o, "date"), new JsonObject());
        }
        if (is(request, "GET /custom-orders")) return customOrders(email);
        if (is(request, "POST /custom-orders/create")) return newCustomOrder(email, body.getAsJsonObject());
        if (is(request, "GET /custom-orders/(\\d+)/offers")) return customOffers(userCustomOrder(email, arg(1)));
        if (is(request, "POST /custom-orders/(\\d+)/accept/(\\d+)")) return accept(email, arg(1), arg(2));
        throw fail(404, "Not found: " + request);
    }

    // ---- data helpers

    private JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    private JsonObject find(String name, int id) {
        for (JsonElement e : list(name)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw fail(404, "No such entry in " + name + ": " + id);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) o.add(key, from.get(key));
        }
        return o;
    }

    /** The entries of a list whose field equals value, with the given keys. */
    private JsonArray select(String name, String field, int value, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) {
            if (e.getAsJsonObject().get(field).getAsInt() == value) out.add(pick(e.getAsJsonObject(), keys));
        }
        return out;
    }

    private int newId() {
        return ++nextId;
    }

    private static JsonObject idAnswer(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    // ---- venues

    private JsonArray filters(int serviceId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("filters")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("serviceID").getAsInt() != serviceId) continue;
            JsonObject row = new JsonObject();
            row.add("filter", pick(f, "id", "title", "type"));
            row.add("choices", f.has("choices") ? f.get("choices") : new JsonArray());
            out.add(row);
        }
        return out;
    }

    private JsonArray places(JsonObject search) {
        int serviceId = search.get("serviceID").getAsInt();
        // Where a filter is named more than once, the last entry counts.
        Map<Integer, Integer> wanted = new LinkedHashMap<>();
        if (search.has("filters") && search.get("filters").isJsonArray()) {
            for (JsonElement e : search.getAsJsonArray("filters")) {
                JsonObject f = e.getAsJsonObject();
                if (f.has("value") && !f.get("value").isJsonNull()) {
                    wanted.put(f.get("filterID").getAsInt(), f.get("value").getAsInt());
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : list("places")) {
            JsonObject place = e.getAsJsonObject();
            if (place.get("serviceID").getAsInt() != serviceId) continue;
            boolean matches = true;
            for (Map.Entry<Integer, Integer> w : wanted.entrySet()) {
                JsonObject filter = filterOf(serviceId, w.getKey());
                if (filter == null) continue;
                String key = String.valueOf(w.getKey());
                if (filter.get("type").getAsInt() == 0) {
                    JsonObject values = place.getAsJsonObject("filterValues");
                    matches &= values.has(key) && values.get(key).getAsInt() == w.getValue();
                } else {
                    JsonObject capacities = place.getAsJsonObject("capacities");
                    matches &= capacities.has(key) && capacities.get(key).getAsInt() >= w.getValue();
                }
            }
            if (!matches) continue;
            JsonObject row = pick(place, "id", "name", "imageURL", "rating", "price");
            row.add("filterFields", options(place));
            out.add(row);
        }
        return out;
    }

    /** The filter of that service with that id, or null. */
    private JsonObject filterOf(int serviceId, int id) {
        for (JsonElement e : list("filters")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("id").getAsInt() == id && f.get("serviceID").getAsInt() == serviceId) return f;
        }
        return null;
    }

    private static JsonArray options(JsonObject place) {
        return place.getAsJsonArray("options");
    }

    private static JsonArray photos(JsonObject place) {
        JsonArray out = new JsonArray();
        for (JsonElement url : place.getAsJsonArray("photos")) {
            JsonObject o = new JsonObject();
            o.add("url", url);
            out.add(o);
        }
        return out;
    }

    /** The enabled options of a request's filterResults: option id -> value; the last entry counts. */
    private static JsonObject chosen(JsonElement filterResults) {
        JsonObject all = new JsonObject();
        if (filterResults != null && filterResults.isJsonArray()) {
            for (JsonElement e : filterResults.getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject();
                all.add(r.get("filterID").getAsString(), r);
            }
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            JsonObject r = e.getValue().getAsJsonObject();
            if (r.has("isEnabled") && !r.get("isEnabled").isJsonNull() && r.get("isEnabled").getAsBoolean()) {
                out.add(e.getKey(), r.has("value") ? r.get("value") : JsonNull.INSTANCE);
            }
        }
        return out;
    }

    /** The place itself, then each chosen option of it: on/off at its price, counted at price x value. */
    private static JsonObject bill(JsonObject place, JsonObject chosen) {
        JsonArray items = new JsonArray();
        double total = place.get("price").getAsDouble();
        items.add(item(place.get("name").getAsString(), total));
        for (JsonElement e : options(place)) {
            JsonObject option = e.getAsJsonObject();
            String key = option.get("id").getAsString();
            if (!chosen.has(key)) continue;
            double price = option.get("price").getAsDouble();
            if (option.get("type").getAsInt() != 1) {
                price *= chosen.get(key).isJsonNull() ? 0 : chosen.get(key).getAsDouble();
            }
            items.add(item(option.get("title").getAsString(), price));
            total += price;
        }
        return receipt(items, total);
    }

    private static JsonObject item(String title, double price) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("price", price);
        return o;
    }

    private static JsonObject receipt(JsonArray items, double total) {
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("totalPrice", total);
        return o;
    }

    // ---- orders

    private JsonObject newOrder(String email, JsonObject place, String date, JsonObject chosen) {
        JsonObject order = new JsonObject();
        int id = newId();
        order.addProperty("id", id);
        order.addProperty("email", email);
        order.addProperty("placeID", place.get("id").getAsInt());
        order.addProperty("dateCreated", date);
        order.add("chosen", chosen);
        list("orders").add(order);
        return idAnswer(id);
    }

    private JsonArray orders(String email) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (!order.get("email").getAsString().equals(email)) continue;
            JsonObject row = new JsonObject();
            row.add("order", pick(order, "id", "dateCreated"));
            row.add("place", pick(find("places", order.get("placeID").getAsInt()), "id", "name", "imageURL", "rating", "serviceID", "price"));
            out.add(row);
        }
        return out;
    }

    private JsonObject userOrder(String email, int id) {
        JsonObject order = find("orders", id);
        if (!order.get("email").getAsString().equals(email)) throw fail(404, "No such order");
        return order;
    }

    // ---- additional services

    private JsonArray providers(int additionalServiceId) {
        return select("providers", "additionalServiceID", additionalServiceId, "id", "name", "rating", "imageURL");
    }

    private JsonArray products(int additionalServiceId, int providerId) {
        JsonObject provider = find("providers", providerId);
        if (provider.get("additionalServiceID").getAsInt() != additionalServiceId) throw fail(404, "No such provider");
        return provider.getAsJsonArray("products");
    }

    private JsonObject product(int id) {
        for (JsonElement p : list("providers")) {
            for (JsonElement e : p.getAsJsonObject().getAsJsonArray("products")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Product id -> quantity of the known products; the last entry for an id counts. */
    private Map<Integer, Double> selections(JsonElement selections) {
        Map<Integer, Double> out = new LinkedHashMap<>();
        if (selections != null && selections.isJsonArray()) {
            for (JsonElement e : selections.getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                int id = s.get("productID").getAsInt();
                if (product(id) != null) out.put(id, s.get("selectedQuantity").getAsDouble());
            }
        }
        return out;
    }

    private JsonObject additionalOrder(String email, JsonObject body) {
        Map<Integer, Double> chosen = selections(body.get("selections"));
        if (chosen.isEmpty()) throw fail(500, "No selections");
        JsonObject order = new JsonObject();
        int id = newId();
        order.addProperty("id", id);
        order.addProperty("email", email);
        order.addProperty("date", str(body, "date"));
        order.add("selections", body.get("selections"));
        list("additionalOrders").add(order);
        return idAnswer(id);
    }

    private JsonObject additionalBill(JsonElement selections) {
        JsonArray items = new JsonArray();
        double total = 0;
        for (Map.Entry<Integer, Double> e : selections(selections).entrySet()) {
            JsonObject product = product(e.getKey());
            double price = product.get("price").getAsDouble() * e.getValue();
            items.add(item(product.get("name").getAsString(), price));
            total += price;
        }
        return receipt(items, total);
    }

    // ---- offers

    private JsonObject offerPlace(JsonObject offer) {
        return pick(find("places", offer.get("placeID").getAsInt()), "id", "name", "imageURL", "rating", "price");
    }

    private JsonArray offers() {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("offers")) {
            JsonObject offer = e.getAsJsonObject();
            JsonObject row = pick(offer, "id", "discount");
            row.add("place", offerPlace(offer));
            out.add(row);
        }
        return out;
    }

    private JsonObject offerDetails(int id) {
        JsonObject offer = find("offers", id);
        JsonObject o = new JsonObject();
        o.addProperty("offerID", id);
        o.add("place", offerPlace(offer));
        o.add("items", offer.get("items"));
        return o;
    }

    // ---- special orders

    private JsonArray customOrders(String email) {
        return selectByEmail("customOrders", email, "id", "title", "date", "imageURL");
    }

    private JsonArray selectByEmail(String name, String email, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) {
            if (e.getAsJsonObject().get("email").getAsString().equals(email)) out.add(pick(e.getAsJsonObject(), keys));
        }
        return out;
    }

    private JsonObject newCustomOrder(String email, JsonObject body) {
        JsonObject order = new JsonObject();
        int id = newId();
        order.addProperty("id", id);
        order.addProperty("email", email);
        order.addProperty("title", str(body, "title"));
        order.addProperty("date", str(body, "date"));
        order.addProperty("imageURL", "");
        order.add("offers", new JsonArray());
        list("customOrders").add(order);
        return idAnswer(id);
    }

    private JsonObject userCustomOrder(String email, int id) {
        JsonObject order = find("customOrders", id);
        if (!order.get("email").getAsString().equals(email)) throw fail(404, "No such order");
        return order;
    }

    private static JsonArray customOffers(JsonObject order) {
        JsonArray out = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("offers")) {
            JsonObject row = pick(e.getAsJsonObject(), "id", "price", "rating", "distance");
            row.add("orderID", order.get("id"));
            out.add(row);
        }
        return out;
    }

    private JsonObject accept(String email, int orderId, int offerId) {
        JsonObject order = userCustomOrder(email, orderId);
        for (JsonElement e : order.getAsJsonArray("offers")) {
            if (e.getAsJsonObject().get("id").getAsInt() == offerId) {
                e.getAsJsonObject().addProperty("accepted", true);
                JsonObject o = new JsonObject();
                o.addProperty("accepted", true);
                return o;
            }
        }
        throw fail(404, "No such offer on this order");
    }

    // ---- accounts

    private String user(String auth) {
        if (auth == null || !auth.startsWith("Bearer ") || !tokens.containsKey(auth.substring("Bearer ".length()))) {
            throw fail(401, "Unauthenticated");
        }
        return tokens.get(auth.substring("Bearer ".length()));
    }

    private JsonObject account(String email) {
        for (JsonElement e : list("users")) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject tokenFor(String email) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, email);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        return o;
    }

    private void newCode(String email) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(email, code);
        System.out.println("Verification code for " + email + ": " + code);
    }

    private JsonObject register(JsonObject body) {
        String email = str(body, "email");
        if (email.isEmpty() || account(email) != null) throw fail(422, "The email has already been taken");
        JsonObject user = pick(body, "name", "email", "password");
        user.addProperty("verified", false);
        list("users").add(user);
        newCode(email);
        return pick(body, "email");
    }

    private JsonObject verify(JsonObject body) {
        String email = str(body, "email");
        JsonObject user = account(email);
        if (user == null || !str(body, "code").equals(codes.get(email))) throw fail(422, "Wrong code");
        user.addProperty("verified", true);
        codes.remove(email);
        return tokenFor(user.get("email").getAsString());
    }

    private JsonElement resend(JsonObject body) {
        String email = str(body, "email");
        if (account(email) == null) throw fail(422, "Unknown email");
        newCode(email);
        return GSON.toJsonTree("sent");
    }

    private JsonObject login(JsonObject body) {
        JsonObject user = account(str(body, "email"));
        if (user == null || !user.get("verified").getAsBoolean() || !str(user, "password").equals(str(body, "password"))) {
            throw fail(401, "Wrong email or password");
        }
        return tokenFor(user.get("email").getAsString());
    }
}
