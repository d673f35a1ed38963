// Stand-in for the app's outside servers (the ad-settings request adss/GetAppData and the holiday calendar
// request): a small HTTP server on this machine that answers each request from the data files in stubs/data/.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class StubServer {
    private final HttpServer server;

    private StubServer(HttpServer server) {
        this.server = server;
    }

    /** Serves GET/POST {path} from stubs/data/{path}.json; 404 when there is no such file. */
    public static StubServer start(int port) throws IOException {
        return start(port, "data");
    }

    /** The same from another folder of answers, stubs/{data}/. */
    public static StubServer start(int port, String data) throws IOException {
        Path root = Paths.get("stubs", data).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1) + ".json").normalize();
            byte[] body = file.startsWith(root) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return new StubServer(server);
    }

    public void stop() {
        server.stop(0);
    }
}
