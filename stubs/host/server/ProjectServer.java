/*
 * Stand-in for the project's own servers (the *.example hosts), which can't be had here: one small
 * HTTP server on this machine. It answers the connectivity check (GET /) that the iPad view runs,
 * the crosshair server's preload check (GET /preload) and its crosshair pack (GET /crosshairs.tgz,
 * a tar.gz of a "crosshairs" folder, made at start from a few plain PNG placeholders), and the GFX
 * profile list (GET /profiles.json, computed from the files in stubs/host/server/profiles: each
 * file's name, the description on its first line) with the files themselves (GET /profiles/NAME),
 * and the sensitivity generator (POST /generateSensitivity): the five lists computed from the
 * request's device tier, frame rate, play style, finger setup, experience and gyroscope mode.
 * start() points the app's clients at it through the system property "fps.server"; stop() makes
 * the device off line (the requests then fail), and start() brings it back on the same port.
 */
package server;

import com.sun.net.httpserver.HttpServer;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.GZIPOutputStream;
import javax.imageio.ImageIO;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;

public final class ProjectServer {
  private static HttpServer server;
  private static int port;

  public static synchronized void start() throws IOException {
    if (server != null) {
      return;
    }
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    port = server.getAddress().getPort();
    byte[] pack = crosshairPack();
    server.createContext("/generateSensitivity", exchange -> {
      byte[] body = sensitivity(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      File profile = new File(PROFILES, path.substring(path.lastIndexOf('/') + 1));
      byte[] body = path.equals("/") ? "OK".getBytes()
          : path.equals("/preload") ? "{\"status\":\"ok\"}".getBytes()
          : path.equals("/crosshairs.tgz") ? pack
          : path.equals("/profiles.json") ? profileList()
          : path.startsWith("/profiles/") && profile.isFile() ? Files.readAllBytes(profile.toPath()) : null;
      exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        if (body != null) {
          out.write(body);
        }
      }
    });
    server.start();
    System.setProperty("fps.server", "http://127.0.0.1:" + port + "/");
  }

  private static final String[] SCOPES = {"3rd person no scope", "1st person no scope", "Red dot", "2x", "3x", "4x", "6x", "8x"};
  private static final double[] ZOOM = {1.0, 0.9, 0.6, 0.45, 0.35, 0.25, 0.18, 0.12};

  /** The generator's answer: a base from the player's setup, spread over the scopes of each list. */
  public static byte[] sensitivity(String requestJson) {
    com.google.gson.JsonObject request = new com.google.gson.JsonParser().parse(requestJson).getAsJsonObject();
    String tier = request.get("deviceTier").getAsString();
    int fps = Integer.parseInt(request.get("fps").getAsString().replaceAll("\\D", ""));
    String style = request.get("playstyle").getAsString();
    String exp = request.get("experienceLevel").getAsString();
    double base = 100
        + (tier.startsWith("Low") ? -5 : tier.startsWith("Mid") ? 0 : 5)
        + (60 - fps) / 6.0
        + (style.equals("Rusher") || style.equals("Spray") ? 8 : style.equals("Balanced") ? 0 : -8)
        + (exp.startsWith("Begin") ? 5 : exp.startsWith("Inter") ? 0 : -5)
        + (request.get("fingerSetup").getAsString().startsWith("2") ? 5 : 0);
    boolean gyro = !request.get("gyroMode").getAsString().equalsIgnoreCase("Off");
    com.google.gson.JsonObject result = new com.google.gson.JsonObject();
    result.add("camera", rows(base, 8));
    result.add("ads", rows(base * 0.9, 8));
    result.add("freeLook", rows(base * 1.1, 3));
    result.add("gyroscope", rows(gyro ? base * 3 : 0, 8));
    result.add("adsGyroscope", rows(gyro ? base * 2.7 : 0, 8));
    return result.toString().getBytes(StandardCharsets.UTF_8);
  }

  private static com.google.gson.JsonArray rows(double base, int count) {
    com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
    for (int i = 0; i < count; i++) {
      com.google.gson.JsonObject row = new com.google.gson.JsonObject();
      row.addProperty("label", SCOPES[i]);
      row.addProperty("value", (int) Math.round(Math.min(300, base * ZOOM[i])));
      rows.add(row);
    }
    return rows;
  }

  private static final File PROFILES = new File("stubs/host/server/profiles");

  private static byte[] profileList() throws IOException {
    StringBuilder json = new StringBuilder("{\"title\":\"Profiles for your device\",\"profiles\":[");
    File[] files = PROFILES.listFiles((dir, name) -> name.endsWith(".ini"));
    Arrays.sort(files);
    for (int i = 0; i < files.length; i++) {
      String name = files[i].getName().replace(".ini", "");
      String description = Files.readAllLines(files[i].toPath()).get(0).replaceFirst("^;\\s*", "");
      json.append(i == 0 ? "" : ",").append("{\"name\":\"").append(name).append("\",\"description\":\"")
          .append(description).append("\",\"file\":\"profiles/").append(files[i].getName()).append("\"}");
    }
    return json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
  }

  /** crosshairs/cross_1.png … cross_3.png: a ring, a cross and a dot, white on transparent. */
  private static byte[] crosshairPack() throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new GZIPOutputStream(bytes))) {
      for (int style = 1; style <= 3; style++) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.setStroke(new BasicStroke(4));
        if (style == 1) {
          g.drawOval(12, 12, 40, 40);
        } else if (style == 2) {
          g.drawLine(32, 8, 32, 56);
          g.drawLine(8, 32, 56, 32);
        } else {
          g.fillOval(26, 26, 12, 12);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        TarArchiveEntry entry = new TarArchiveEntry("crosshairs/cross_" + style + ".png");
        entry.setSize(png.size());
        tar.putArchiveEntry(entry);
        tar.write(png.toByteArray());
        tar.closeArchiveEntry();
      }
    }
    return bytes.toByteArray();
  }

  public static synchronized void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  private ProjectServer() {}
}
