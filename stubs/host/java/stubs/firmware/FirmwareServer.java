/*
 * A plain stand-in for the firmware server that the app's loader screens ask (NetworkModule.getBaseUrl(),
 * PandoraApiService), for running the app on this machine. It is not that server and shares no code with the
 * app: a small HTTP server (the JDK's com.sun.net.httpserver) that serves the firmware images of the folder it
 * is given, read afresh on every request.
 *   GET /api/firmware?name=<model>  {"version": v, "url": u} for the image whose header (bytes 0..15, zero bytes
 *                                   dropped) is <model>: v is its version (bytes 16..23, zero bytes dropped), u its
 *                                   address on this server; the highest version wins; 404 when there is none.
 *   GET /files/<file name>          the image itself; 404 for a name that is not a file of the folder.
 * Alone: java stubs.firmware.FirmwareServer <folder> <port>; the app asks it when run with
 * -Dnav.firmware.url=http://127.0.0.1:<port>/ (read in NetworkModule.getBaseUrl()).
 */
package stubs.firmware;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class FirmwareServer {

    private final File folder;
    private final HttpServer server;

    /** Serves folder on 127.0.0.1:port (0 = any free port) until stop(). */
    public static FirmwareServer start(File folder, int port) throws IOException {
        return new FirmwareServer(folder, port);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("serving " + args[0] + " at " + start(new File(args[0]), Integer.parseInt(args[1])).url());
    }

    private FirmwareServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/firmware", this::info);
        server.createContext("/files/", this::file);
        server.start();
    }

    /** The base address, as the app's setting takes it: http://127.0.0.1:<port>/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void info(HttpExchange exchange) throws IOException {
        String name = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("name=")) name = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8.name());
        }
        String model = name;
        Optional<File> image = images().filter(f -> text(f, 0, 16).equals(model))
                .max(Comparator.comparing(f -> text(f, 16, 8)));
        if (!image.isPresent()) {
            send(exchange, 404, "application/json", new byte[0]);
            return;
        }
        Map<String, String> json = new LinkedHashMap<>();
        json.put("version", text(image.get(), 16, 8));
        json.put("url", url() + "files/" + URLEncoder.encode(image.get().getName(), "UTF-8").replace("+", "%20"));
        send(exchange, 200, "application/json", new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        Optional<File> image = images().filter(f -> f.getName().equals(name)).findFirst();
        if (image.isPresent()) send(exchange, 200, "application/octet-stream", Files.readAllBytes(image.get().toPath()));
        else send(exchange, 404, "text/plain", new byte[0]);
    }

    private java.util.stream.Stream<File> images() {
        File[] files = folder.listFiles(File::isFile);
        return Arrays.stream(files == null ? new File[0] : files);
    }

    /** ASCII of bytes [from, from + size) of the file, zero bytes dropped; "" where the file is shorter. */
    private static String text(File file, int from, int size) {
        try {
            byte[] b = Files.readAllBytes(file.toPath());
            if (b.length < from + size) return "";
            return new String(b, from, size, StandardCharsets.US_ASCII).replace("\0", "");
        } catch (IOException e) {
            return "";
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
