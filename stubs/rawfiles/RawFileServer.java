// Stand-in for the raw-file host (not reachable here): serves the files of a folder over HTTP on 127.0.0.1.
package rawfiles;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * GET /a/b.png answers the bytes of folder/a/b.png, or 404 when there is no such file. Point the
 * app at it with the preference RAW_FILE_HOST (app.network.RawFileHost) set to {@link #url()}.
 * Run alone: {@code java rawfiles/RawFileServer.java FOLDER [PORT]}.
 */
public final class RawFileServer {
    private final HttpServer server;

    public RawFileServer(File folder, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            boolean found = file.isFile() && file.getCanonicalPath().startsWith(folder.getCanonicalPath());
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The address to put in RAW_FILE_HOST, e.g. http://127.0.0.1:8000 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        RawFileServer server = new RawFileServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8000);
        System.out.println("Serving " + args[0] + " at " + server.url());
    }
}
