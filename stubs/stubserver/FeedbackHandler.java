/*
 * Stand-in for desktop.launcher.example/Feedback/SaveFeedBack. Stores each posted feedback (its
 * form fields, one JSON object a line) in target/stubs/feedback.jsonl and answers
 * {"status":200,"statusText":...} with the number it was saved under; a post without contents is
 * refused with status 400.
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FeedbackHandler implements HttpHandler {

    /** Where the posted feedback is kept. */
    public static final File STORE = new File("target/stubs/feedback.jsonl");

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = StubServer.params(exchange);
        Map<String, Object> answer = new LinkedHashMap<>();
        String contents = form.get("contents");
        if (contents == null || contents.trim().isEmpty()) {
            answer.put("status", 400);
            answer.put("statusText", "Please write your feedback first");
        } else {
            STORE.getParentFile().mkdirs();
            Files.write(STORE.toPath(), (new Gson().toJson(form) + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            answer.put("status", 200);
            answer.put("statusText", "Thank you! Your feedback #" + stored().size() + " was received");
        }
        StubServer.sendJson(exchange, new Gson().toJson(answer));
    }

    /** The stored feedback, one JSON object a line, oldest first. */
    public static List<String> stored() throws IOException {
        return STORE.isFile() ? Files.readAllLines(STORE.toPath(), StandardCharsets.UTF_8) : List.of();
    }
}
