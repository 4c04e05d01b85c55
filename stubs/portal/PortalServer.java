/*
 * STAND-IN for the IPTV provider's Xtream-style portal, which cannot be had here. A small HTTP
 * server on 127.0.0.1 that answers from the data files beside this file, checking the credentials
 * on every request:
 *   player_api.php?username=U&password=P                              -> {"user_info": {...}}
 *   player_api.php?...&action=get_vod_info&vod_id=N                   -> vod_N.json
 *   player_api.php?...&action=get_series_info&series_id=N             -> series_N.json
 *   xmltv.php (POST form or query username, password)                 -> guide.xml, or 401
 * Accounts are in accounts.tsv; only an Active account gets movies, series and the guide.
 * "{portal}" in a data file becomes this server's own address (it serves no images).
 *
 * Start from the project root:  java stubs/portal/PortalServer.java 8089 [data folder]
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class PortalServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/portal"));
        System.out.println("Portal stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Binds to 127.0.0.1 on the port (0 for any free one) and starts answering. */
    public static HttpServer start(int port, Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/player_api.php", exchange -> playerApi(exchange, dataDir));
        server.createContext("/xmltv.php", exchange -> xmltv(exchange, dataDir));
        server.start();
        return server;
    }

    static void playerApi(HttpExchange exchange, Path dataDir) throws IOException {
        Map<String, String> params = params(exchange);
        String[] account = findAccount(dataDir, params);
        String action = params.get("action");
        if (action == null || account == null || !"Active".equalsIgnoreCase(account[2])) {
            send(exchange, 200, "application/json", "{\"user_info\":" + userInfo(account) + "}");
            return;
        }
        String file = null;
        if (action.equals("get_vod_info")) {
            file = "vod_" + params.get("vod_id") + ".json";
        } else if (action.equals("get_series_info")) {
            file = "series_" + params.get("series_id") + ".json";
        }
        String answer = "[]";
        if (file != null) {
            Path path = dataDir.resolve(file);
            answer = file.matches("[a-z]+_[0-9]+\\.json") && Files.isRegularFile(path)
                    ? read(path).replace("{portal}", base(exchange)) : "{\"info\":[]}";
        }
        send(exchange, 200, "application/json", answer);
    }

    static void xmltv(HttpExchange exchange, Path dataDir) throws IOException {
        String[] account = findAccount(dataDir, params(exchange));
        if (account == null || !"Active".equalsIgnoreCase(account[2])) {
            send(exchange, 401, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv></tv>\n");
        } else {
            send(exchange, 200, "application/xml", read(dataDir.resolve("guide.xml")));
        }
    }

    /** The accounts.tsv row whose username and password both match, or null. */
    static String[] findAccount(Path dataDir, Map<String, String> params) throws IOException {
        for (String line : Files.readAllLines(dataDir.resolve("accounts.tsv"), StandardCharsets.UTF_8)) {
            String[] row = line.split("\t");
            if (!line.startsWith("#") && row.length >= 9
                    && row[0].equals(params.get("username")) && row[1].equals(params.get("password"))) {
                return row;
            }
        }
        return null;
    }

    /** user_info for an account row: auth 0 and no status for unknown credentials. */
    static String userInfo(String[] row) {
        if (row == null) {
            return "{\"auth\":0}";
        }
        StringBuilder formats = new StringBuilder();
        for (String format : row[8].split(",")) {
            formats.append(formats.length() > 0 ? "," : "").append(quote(format.trim()));
        }
        return "{\"username\":" + quote(row[0]) + ",\"password\":" + quote(row[1]) + ",\"message\":\"\",\"auth\":1"
                + ",\"status\":" + quote(row[2]) + ",\"exp_date\":" + quote(row[3]) + ",\"is_trial\":" + quote(row[4])
                + ",\"active_cons\":" + quote(row[5]) + ",\"created_at\":" + quote(row[6])
                + ",\"max_connections\":" + quote(row[7]) + ",\"allowed_output_formats\":[" + formats + "]}";
    }

    /** Query parameters, then urlencoded form fields of the body. */
    static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String text : new String[]{query, form}) {
            if (text == null || text.isEmpty()) {
                continue;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    static String base(HttpExchange exchange) {
        return "http://127.0.0.1:" + exchange.getLocalAddress().getPort();
    }

    static String read(Path path) throws IOException {
        return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
    }

    static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
