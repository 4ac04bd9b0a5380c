/*
 * Stand-in for update.launcher.example, the self-update server. GET /Report/GetVerUp?packName=...
 * answers the releases that stubs/data/update/GetVerUp.json lists for that package (the app uses
 * the last one), each with the URL and the md5 of its file; GET /apk/<file> serves that file from
 * stubs/data/update/apk/. A package the data does not list gets no apkList.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UpdateHandler implements HttpHandler {

    static final String HOST = "update.launcher.example";
    static final String APK_PATH = "/apk/";

    /** The folder served; a test may point it at another. */
    public static File dir = new File(StubServer.DATA_DIR, "update");

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith(APK_PATH)) {
            File file = new File(new File(dir, "apk"), new File(path.substring(APK_PATH.length())).getName());
            if (!file.isFile()) {
                StubServer.send(exchange, 404, "text/plain", ("no file " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            StubServer.send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(file.toPath()));
            return;
        }
        if (!path.equals("/Report/GetVerUp")) {
            StubServer.send(exchange, 404, "text/plain", ("nothing here: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String packName = StubServer.params(exchange).get("packName");
        JsonObject releases = new Gson().fromJson(
                new String(Files.readAllBytes(new File(dir, "GetVerUp.json").toPath()), StandardCharsets.UTF_8),
                JsonObject.class);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        if (packName == null || !releases.has(packName)) {
            answer.addProperty("statusText", "no releases of " + packName);
        } else {
            JsonArray apkList = new JsonArray();
            for (JsonElement element : releases.getAsJsonArray(packName)) {
                JsonObject release = element.getAsJsonObject().deepCopy();
                String file = release.remove("file").getAsString();
                release.addProperty("Url", "http://" + HOST + APK_PATH + file);
                release.addProperty("md5", md5(new File(new File(dir, "apk"), file)));
                apkList.add(release);
            }
            answer.addProperty("statusText", apkList.size() + " releases");
            answer.add("apkList", apkList);
        }
        StubServer.sendJson(exchange, answer.toString());
    }

    private static String md5(File file) throws IOException {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
