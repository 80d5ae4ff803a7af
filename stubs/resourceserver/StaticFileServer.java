// A stand-in for the app's resource server (network backgrounds, stickers, ribbons and the online
// catalog JSON), which is not here: it serves the files of one folder of this machine over HTTP on
// the loopback address only. Point the app at it with -Dautobg.resource.server=<baseUrl()>.
package resourceserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class StaticFileServer {
    private final HttpServer server;

    private StaticFileServer(File root, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
            boolean ok = file.isFile() && file.getPath().startsWith(root.getCanonicalPath());
            byte[] body = ok ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(ok ? 200 : 404, ok ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Serves root on the loopback address; port 0 takes a free port. */
    public static StaticFileServer start(File root, int port) throws IOException {
        return new StaticFileServer(root, port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** java resourceserver.StaticFileServer <folder> [port] */
    public static void main(String[] args) throws IOException {
        StaticFileServer s = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Serving " + args[0] + " at " + s.baseUrl());
    }
}
