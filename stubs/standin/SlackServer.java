// Stand-in for Slack's Web API (not reachable here): a local HTTP server answering chat.postMessage as Slack does.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Accepts POST /api/chat.postMessage with a JSON body signed "Authorization: Bearer TOKEN" for the
 * one bot token and channel it is given; answers HTTP 200 with {"ok":true,...} or Slack's
 * {"ok":false,"error":...} (not_authed, invalid_auth, channel_not_found, no_text).
 * Point the app at {@link #url()} through FeedbackConfiguration.slackApiUrl.
 */
public final class SlackServer {
    /** The JSON bodies of the messages accepted, in order. */
    public final List<JsonObject> messages = new CopyOnWriteArrayList<>();
    private final String token;
    private final String channel;
    private final HttpServer server;

    public SlackServer(String token, String channel, int port) throws IOException {
        this.token = token;
        this.channel = channel;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/chat.postMessage", this::postMessage);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private void postMessage(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject message = null;
        try {
            // Only JSON is read; Slack also takes form-encoded bodies, which end here as
            // channel_not_found.
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) message = json.getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        String answer;
        if (auth == null || !auth.startsWith("Bearer ") || auth.length() == "Bearer ".length()) {
            answer = "{\"ok\":false,\"error\":\"not_authed\"}";
        } else if (!auth.equals("Bearer " + token)) {
            answer = "{\"ok\":false,\"error\":\"invalid_auth\"}";
        } else if (message == null || !message.has("channel") || !channel.equals(message.get("channel").getAsString())) {
            answer = "{\"ok\":false,\"error\":\"channel_not_found\"}";
        } else if (!message.has("text") || message.get("text").getAsString().isEmpty()) {
            answer = "{\"ok\":false,\"error\":\"no_text\"}";
        } else {
            messages.add(message);
            String ts = String.format(java.util.Locale.ROOT, "%.6f", System.currentTimeMillis() / 1000.0);
            JsonObject reply = new JsonObject();
            reply.addProperty("ok", true);
            reply.addProperty("channel", channel);
            reply.addProperty("ts", ts);
            JsonObject posted = new JsonObject();
            posted.addProperty("type", "message");
            posted.addProperty("subtype", "bot_message");
            posted.addProperty("text", message.get("text").getAsString());
            posted.addProperty("ts", ts);
            reply.add("message", posted);
            answer = reply.toString();
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** For tries by hand: {@code SlackServer TOKEN CHANNEL PORT}. */
    public static void main(String[] args) throws IOException {
        SlackServer server = new SlackServer(args[0], args[1], Integer.parseInt(args[2]));
        System.out.println("Slack stand-in at " + server.url());
    }
}
