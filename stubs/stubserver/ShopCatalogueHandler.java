/*
 * Stand-in for the shop catalogue of desktop.launcher.example (the server cannot be had): serves
 * the theme and wallpaper categories and lists from stubs/data/shop/catalogue.json, paged by
 * currPage/pageSize and filtered by classId, the files that catalogue lists (theme zips, images)
 * from stubs/data/shop/, and keeps the install/apply statistics it is sent.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ShopCatalogueHandler implements HttpHandler {

    static final File SHOP_DIR = new File(StubServer.DATA_DIR, "shop");

    /** The statistics posted to desktop/PutThemsOrWallpaper, in the order they came. */
    public static final List<Map<String, String>> STATISTICS = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/shop/")) {
            File file = new File(SHOP_DIR, path.substring("/shop/".length()));
            if (path.contains("..") || !file.isFile()) {
                StubServer.send(exchange, 404, "text/plain", ("no file " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                StubServer.send(exchange, 200, path.endsWith(".png") ? "image/png" : "application/zip", Files.readAllBytes(file.toPath()));
            }
            return;
        }
        Map<String, String> params = StubServer.params(exchange);
        if (path.equals("/desktop/PutThemsOrWallpaper")) {
            STATISTICS.add(params);
            StubServer.sendJson(exchange, "{\"status\":200,\"statusText\":\"ok\"}");
            return;
        }
        JsonObject catalogue = JsonParser.parseString(new String(Files.readAllBytes(new File(SHOP_DIR, "catalogue.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        String listName;
        String field;
        switch (path) {
            case "/Desktop/GetWallPaperClassList": listName = "wallpaperClasses"; field = "cateList"; break;
            case "/Desktop/GetThemesClassList": listName = "themeClasses"; field = "cateList"; break;
            case "/Desktop/GetThemesList": listName = "themes"; field = "list"; break;
            case "/Desktop/GetWallPaperList": listName = "wallpapers"; field = "list"; break;
            default:
                StubServer.send(exchange, 404, "text/plain", ("nothing here: " + path).getBytes(StandardCharsets.UTF_8));
                return;
        }
        JsonArray items = new JsonArray();
        for (JsonElement item : catalogue.getAsJsonArray(listName)) {
            if (!params.containsKey("classId") || inClass(item.getAsJsonObject(), params.get("classId"))) {
                items.add(item);
            }
        }
        int page = number(params.get("currPage"), 1);
        int size = number(params.get("pageSize"), 20);
        JsonArray paged = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < items.size() && i < page * size; i++) {
            paged.add(items.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("statusText", "ok");
        answer.add(field, paged);
        StubServer.sendJson(exchange, answer.toString());
    }

    private static boolean inClass(JsonObject item, String classId) {
        for (JsonElement id : item.getAsJsonArray("classIds")) {
            if (id.getAsString().equals(classId)) {
                return true;
            }
        }
        return false;
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
