// Stand-in for the ads-manager server (GET /api/ads?region=cc): serves the rates of a region from a JSON
// file on this machine, an object of region code (lower case) to an array of {network, rate, isSwitchedOff};
// a region not in the file gets the "default" entry, or []. The file is read on every request.
// Start: see stubs/README-ads.md. The app reaches it when the system property ads.manager.url names it.
package adsmanager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

public final class AdsManagerServer {
    private final HttpServer server;

    /** Serves ratesFile on localhost at port (0: any free port). */
    public AdsManagerServer(int port, Path ratesFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/ads", exchange -> handle(exchange, ratesFile));
        server.start();
    }

    /** The base URL for the app's ads.manager.url property. */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange, Path ratesFile) throws IOException {
        int status = 200;
        String body;
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
            body = "";
        } else {
            try {
                JsonObject rates = JsonParser.parseString(Files.readString(ratesFile)).getAsJsonObject();
                JsonElement regionRates = rates.get(region(exchange.getRequestURI().getRawQuery()));
                if (regionRates == null) regionRates = rates.get("default");
                body = regionRates == null ? "[]" : regionRates.toString();
            } catch (Exception e) {
                status = 500;
                body = "";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String region(String query) {
        if (query == null) return "";
        for (String pair : query.split("&")) {
            if (pair.startsWith("region=")) {
                return URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
            }
        }
        return "";
    }

    /** Arguments: port, rates file. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/adsmanager/rates.json");
        AdsManagerServer s = new AdsManagerServer(port, file);
        System.out.println("Ads-manager stand-in at " + s.baseUrl() + " serving " + file.toAbsolutePath());
    }
}
