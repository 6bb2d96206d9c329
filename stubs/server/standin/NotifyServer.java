/*
 * Stand-in for the LINE Notify service, which can't be had here. A POST with
 * "Authorization: Bearer TOKEN" and a form field "message" is accepted (200) when TOKEN is one it
 * was started with, and the message is kept; any other token is refused (401).
 *
 * Start: java stubs/server/standin/NotifyServer.java PORT TOKEN...
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NotifyServer {

    /** The messages it accepted, in order. */
    public final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    private final List<String> tokens;
    private final HttpServer server;

    public static void main(String[] args) throws IOException {
        NotifyServer server = new NotifyServer(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
        System.out.println("notify service on " + server.url());
    }

    public NotifyServer(int port, String... tokens) throws IOException {
        this.tokens = Arrays.asList(tokens);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/notify", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/notify";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        boolean accepted = exchange.getRequestMethod().equals("POST") && auth != null
                && auth.startsWith("Bearer ") && tokens.contains(auth.substring(7).trim());
        if (accepted) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String field : form.split("&")) {
                if (field.startsWith("message=")) {
                    messages.add(URLDecoder.decode(field.substring(8), "UTF-8"));
                    System.out.println("message: " + messages.get(messages.size() - 1));
                }
            }
        }
        byte[] body = (accepted ? "{\"status\":200,\"message\":\"ok\"}"
                : "{\"status\":401,\"message\":\"Invalid access token\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(accepted ? 200 : 401, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
