/*
 * Stand-in for the project's own servers (the *.example hosts), which can't be had here: one small
 * HTTP server on this machine. It answers the connectivity check (GET /) that the iPad view runs.
 * start() points the app's clients at it through the system property "fps.server"; stop() makes
 * the device off line (the requests then fail), and start() brings it back on the same port.
 */
package server;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class ProjectServer {
  private static HttpServer server;
  private static int port;

  public static synchronized void start() throws IOException {
    if (server != null) {
      return;
    }
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    port = server.getAddress().getPort();
    server.createContext("/", exchange -> {
      byte[] body = "OK".getBytes();
      exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/") ? 200 : 404, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    System.setProperty("fps.server", "http://127.0.0.1:" + port + "/");
  }

  public static synchronized void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  private ProjectServer() {}
}
