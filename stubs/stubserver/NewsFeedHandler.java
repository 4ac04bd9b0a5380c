/*
 * Stand-in for feed.example's news feed (com.eldatix.news.http.HttpUtils). GET /newspool/topnews
 * with type=<channel> answers {"data":[...]}: the channel's stories, one JSON file each under
 * stubs/data/news/<type>/, newest first, the top PAGE_SIZE of them (the requests ask for no other
 * page). GET /newspool/files/<name> serves the thumbnails and articles the stories link, from
 * stubs/data/news/files/.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class NewsFeedHandler implements HttpHandler {

    static final int PAGE_SIZE = 10;

    /** The folder served; a test may point it at a copy that it changes. */
    public static File dir = new File(StubServer.DATA_DIR, "news");
    private final Gson gson = new Gson();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/newspool/files/")) {
            File file = new File(new File(dir, "files"), new File(path).getName());
            if (!file.isFile()) {
                StubServer.send(exchange, 404, "text/plain", ("no file " + file.getName()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = file.getName().endsWith(".png") ? "image/png" : "text/html; charset=utf-8";
            StubServer.send(exchange, 200, type, Files.readAllBytes(file.toPath()));
            return;
        }
        Map<String, String> params = StubServer.params(exchange);
        String type = params.get("type");
        if (type == null || type.isEmpty() || type.contains("/") || type.contains("..")) {
            StubServer.send(exchange, 400, "text/plain", "type wanted".getBytes(StandardCharsets.UTF_8));
            return;
        }
        List<JsonObject> stories = new ArrayList<>();
        File[] files = new File(dir, type).listFiles((d, name) -> name.endsWith(".json"));
        if (files != null) {
            for (File file : files) {
                stories.add(gson.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), JsonObject.class));
            }
        }
        stories.sort(Comparator.comparing((JsonObject story) -> story.get("date").getAsString()).reversed());
        JsonObject answer = new JsonObject();
        answer.add("data", gson.toJsonTree(stories.subList(0, Math.min(PAGE_SIZE, stories.size()))));
        StubServer.sendJson(exchange, gson.toJson(answer));
    }
}
