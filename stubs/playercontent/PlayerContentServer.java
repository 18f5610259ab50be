// Stand-in for the player-content server: answers GET /content?references=CRICKET_PLAYER:<id> from the app's player data.
package playercontent;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * A small HTTP server on this machine that builds each answer from the player it looks up in the
 * given players file (the app's res/raw/player.json). A reference it cannot parse gets 400, an id
 * it does not hold gets 404.
 */
public final class PlayerContentServer {
    private static final String PREFIX = "CRICKET_PLAYER:";

    private PlayerContentServer() {
    }

    /** Usage: PlayerContentServer [port] [players.json]; defaults 8089 and src/main/res/raw/player.json. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File players = new File(args.length > 1 ? args[1] : "src/main/res/raw/player.json");
        start(port, players);
        System.out.println("Player-content server on http://localhost:" + port + "/content");
    }

    /** Starts serving on the loopback address; stop it with stop(0). */
    public static HttpServer start(int port, File playersJson) throws IOException {
        Map<Integer, JsonObject> players = new HashMap<>();
        try (Reader reader = Files.newBufferedReader(playersJson.toPath(), StandardCharsets.UTF_8)) {
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("players")) {
                JsonObject player = element.getAsJsonObject();
                players.put(player.get("id").getAsInt(), player);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/content", exchange -> {
            try {
                answer(exchange, players);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Map<Integer, JsonObject> players) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, error("Only GET is served"));
            return;
        }
        String references = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("references=")) {
                    references = URLDecoder.decode(pair.substring("references=".length()), StandardCharsets.UTF_8);
                }
            }
        }
        int id;
        try {
            if (references == null || !references.startsWith(PREFIX)) {
                throw new NumberFormatException();
            }
            id = Integer.parseInt(references.substring(PREFIX.length()));
        } catch (NumberFormatException e) {
            send(exchange, 400, error("Expected references=" + PREFIX + "<id>"));
            return;
        }
        JsonObject player = players.get(id);
        if (player == null) {
            send(exchange, 404, error("No player " + id));
            return;
        }
        JsonObject content = new JsonObject();
        content.addProperty("content", bio(player));
        content.addProperty("position", text(player, "position"));
        content.addProperty("title", text(player, "fullName"));
        JsonArray list = new JsonArray();
        list.add(content);
        JsonObject body = new JsonObject();
        body.add("content", list);
        send(exchange, 200, body);
    }

    /** A short HTML bio from the player's own data. */
    static String bio(JsonObject player) {
        StringBuilder html = new StringBuilder("<p><b>").append(text(player, "fullName")).append("</b> is ");
        String nationality = text(player, "nationality");
        html.append(nationality.isEmpty() ? "a" : (startsWithVowel(nationality) ? "an " : "a ") + nationality);
        html.append(' ').append(text(player, "position").isEmpty() ? "cricketer" : text(player, "position"));
        if (!text(player, "teamAbbreviation").isEmpty()) {
            html.append(" who plays for ").append(text(player, "teamAbbreviation"));
        }
        html.append(".</p><p>Bats ")
                .append(player.has("rightHandedBat") && player.get("rightHandedBat").getAsBoolean() ? "right" : "left")
                .append("-handed.");
        if (!text(player, "bowlingStyle").isEmpty()) {
            html.append(" Bowls ").append(text(player, "bowlingStyle").toLowerCase()).append('.');
        }
        return html.append("</p>").toString();
    }

    private static boolean startsWithVowel(String word) {
        return "AEIOU".indexOf(Character.toUpperCase(word.charAt(0))) >= 0;
    }

    private static String text(JsonObject player, String key) {
        JsonElement value = player.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return body;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = new GsonBuilder().disableHtmlEscaping().create().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
