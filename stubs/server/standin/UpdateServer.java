/*
 * Stand-in for the app's update server, which can't be had here. It answers the version queries
 * from the files of its folder: apk.json (version, profile, no_skip) for type=apk and pkg.json
 * (version, profile, apk_name) for type=pkg, each with a link back to itself; it serves the apk it
 * was given and the script package, a zip of the folder's pkg/ made on each request.
 *
 * Start: java stubs/server/standin/UpdateServer.java PORT FOLDER APK
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class UpdateServer {

    /** Path and query of every request, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private final File folder;
    private final File apk;

    public static void main(String[] args) throws IOException {
        UpdateServer server = new UpdateServer(Integer.parseInt(args[0]), new File(args[1]), new File(args[2]));
        System.out.println("update server on " + server.url());
    }

    public UpdateServer(int port, File folder, File apk) throws IOException {
        this.folder = folder;
        this.apk = apk;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        requests.add(query == null ? path : path + "?" + query);
        byte[] body;
        if (path.equals("/index/auth/get_version_link") && "type=apk".equals(query)) {
            body = version("apk.json", "/app.apk");
        } else if (path.equals("/index/auth/get_version_link") && "type=pkg".equals(query)) {
            body = version("pkg.json", "/pkg.zip");
        } else if (path.equals("/app.apk")) {
            body = Files.readAllBytes(apk.toPath());
        } else if (path.equals("/pkg.zip")) {
            body = zip(new File(folder, "pkg"));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** {"code":200,"data":{...the file's fields..., "link": url}} */
    private byte[] version(String file, String link) throws IOException {
        String data = new String(Files.readAllBytes(new File(folder, file).toPath()), StandardCharsets.UTF_8).trim();
        data = data.substring(0, data.lastIndexOf('}')) + ",\"link\":\"" + url() + link + "\"}";
        return ("{\"code\":200,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] zip(File dir) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File file : dir.listFiles()) {
                zip.putNextEntry(new ZipEntry(file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
