// Stand-in for the library's API server: answers config requests with the config it was started
// with, and records and prints the stats of each stats request.
package apiserver;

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

public class ApiServer {

    private final HttpServer server;
    private final String config;
    private final List<String> stats = new CopyOnWriteArrayList<String>();

    /**
     * Listens on 127.0.0.1 at the given port, or at a free one for port 0.
     */
    public ApiServer(int port, String config) throws IOException {
        this.config = config;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getAddress() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * The "stats" of each stats request received so far, as JSON text.
     */
    public List<String> getStats() {
        return stats;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonElement type = request.get("type");
        String reply = "{}";
        if (type != null && type.getAsString().equals("config")) {
            reply = config;
        } else if (type != null && type.getAsString().equals("ads")) {
            String received = String.valueOf(request.get("stats"));
            stats.add(received);
            System.out.println("server received stats: " + received);
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
