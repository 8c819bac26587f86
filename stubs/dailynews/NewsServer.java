/*
 * Stand-in for the daily-news server that api.NewsApi talks to, which can't be had here. It answers
 * the app's three requests from its own data file, news.json (days given as days before today),
 * and serves the stylesheet and images in files/ beside it.
 */
package dailynews;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NewsServer {

    private final HttpServer server;
    private final File folder;
    private final JsonObject data;

    private NewsServer(File folder, int port) throws IOException {
        this.folder = folder;
        this.data = JsonParser.parseString(new String(Files.readAllBytes(new File(folder, "news.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Listens on the loopback address only, so unlike the real server no other machine can
        // reach it; port 0 lets the system choose a free port, which baseUrl reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
    }

    /**
     * Starts the server on the port (0: a free one) with the data in stubs/dailynews.
     */
    public static NewsServer start(int port) throws IOException {
        NewsServer newsServer = new NewsServer(new File("stubs/dailynews"), port);
        newsServer.server.start();
        return newsServer;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // Links in the answers are built from the request's Host header, so image and stylesheet
        // URLs always lead back to this stub, not to the real server.
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        JsonObject json = null;
        if (path.equals("/news/latest")) {
            json = day(0, base);
            JsonArray top = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("top_stories")) {
                JsonObject story = element.getAsJsonObject().deepCopy();
                story.addProperty("image", base + "files/" + story.get("image").getAsString());
                top.add(story);
            }
            json.add("top_stories", top);
        } else if (path.startsWith("/news/before/")) {
            json = dayBefore(path.substring("/news/before/".length()), base);
        } else if (path.matches("/news/\\d+")) {
            json = detail(Long.parseLong(path.substring("/news/".length())), base);
        } else if (path.startsWith("/files/") && !path.contains("..")) {
            File file = new File(folder, path.substring(1));
            if (file.isFile()) {
                send(exchange, 200, path.endsWith(".css") ? "text/css" : "image/png", Files.readAllBytes(file.toPath()));
                return;
            }
        }
        if (json == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String dateDaysAgo(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyyMMdd").format(calendar.getTime());
    }

    /**
     * The day before the given yyyyMMdd date, or null when the data has no such day.
     */
    private JsonObject dayBefore(String date, String base) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            return null;
        }
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        String wanted = format.format(calendar.getTime());
        for (JsonElement element : data.getAsJsonArray("days")) {
            int daysAgo = element.getAsJsonObject().get("days_ago").getAsInt();
            // Days exist only as offsets in news.json, counted back from the local date at the
            // time of the request, so a date with no matching offset answers 404 and paging back
            // ends at the oldest day in the file.
            if (dateDaysAgo(daysAgo).equals(wanted)) {
                return day(daysAgo, base);
            }
        }
        return null;
    }

    private JsonObject day(int daysAgo, String base) {
        for (JsonElement element : data.getAsJsonArray("days")) {
            JsonObject day = element.getAsJsonObject();
            if (day.get("days_ago").getAsInt() == daysAgo) {
                JsonArray stories = new JsonArray();
                for (JsonElement storyElement : day.getAsJsonArray("stories")) {
                    JsonObject story = storyElement.getAsJsonObject();
                    JsonObject shown = new JsonObject();
                    shown.add("id", story.get("id"));
                    shown.add("title", story.get("title"));
                    if (story.has("image")) {
                        JsonArray images = new JsonArray();
                        images.add(base + "files/" + story.get("image").getAsString());
                        shown.add("images", images);
                    }
                    stories.add(shown);
                }
                JsonObject json = new JsonObject();
                json.addProperty("date", dateDaysAgo(daysAgo));
                json.add("stories", stories);
                return json;
            }
        }
        return null;
    }

    private JsonObject detail(long id, String base) {
        for (JsonElement dayElement : data.getAsJsonArray("days")) {
            for (JsonElement element : dayElement.getAsJsonObject().getAsJsonArray("stories")) {
                JsonObject story = element.getAsJsonObject();
                if (story.get("id").getAsLong() == id) {
                    JsonObject json = new JsonObject();
                    json.addProperty("id", id);
                    json.add("title", story.get("title"));
                    if (story.has("image")) {
                        json.addProperty("image", base + "files/" + story.get("image").getAsString());
                    }
                    json.add("body", story.get("body"));
                    JsonArray css = new JsonArray();
                    css.add(base + "files/news.css");
                    json.add("css", css);
                    return json;
                }
            }
        }
        return null;
    }
}
