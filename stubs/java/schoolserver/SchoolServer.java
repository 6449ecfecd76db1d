// Stand-in for the school's web service, which can't be had here: see the class comment.
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the school's web service, which can't be had here. It answers every call of the
 * app's apis/Apis.java, told apart by the request's "r" parameter, from the data file
 * school-data.json beside it, computing each answer from the request: credentials are checked,
 * lists are paged by start_count in pages of 20 and filtered by class, student or login, and
 * removed inbox messages and device tokens are kept while it runs.
 *
 * The app keeps its URLs; the JVM's http.proxyHost and http.proxyPort point it here, so a request
 * arrives with the app's full URL. A GET for a picture that the data file names (".../uploads/...")
 * is answered with the image file kept beside it under uploads/, following the URL's path; anything
 * else is answered 404.
 */
public class SchoolServer implements HttpHandler {

    static final int PAGE_SIZE = 20;

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, String> deviceTokens = new HashMap<>();
    private final Set<String> removedInbox = new HashSet<>();
    private HttpServer server;

    public SchoolServer() {
        try (Reader reader = new InputStreamReader(
                SchoolServer.class.getResourceAsStream("school-data.json"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException("school-data.json can't be read", e);
        }
    }

    /** Listens on this machine, on the port that http.proxyPort names. */
    public SchoolServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                Integer.getInteger("http.proxyPort")), 0);
        server.createContext("/", this);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The device token registered for a login, or null. */
    public synchronized String deviceToken(String loginId) {
        return deviceTokens.get(loginId);
    }

    public synchronized boolean isRemoved(String inboxId) {
        return removedInbox.contains(inboxId);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod()) && path.contains("/uploads/")) {
            send(exchange, "image/jpeg", picture(path.substring(path.indexOf("/uploads/") + 1)));
            return;
        }
        String route = query(exchange.getRequestURI().getRawQuery()).get("r");
        JsonObject answer = null;
        if ("POST".equals(exchange.getRequestMethod()) && route != null) {
            JsonObject request;
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                request = gson.fromJson(reader, JsonObject.class);
            }
            answer = answer(route, request != null ? request : new JsonObject());
        }
        send(exchange, "application/json; charset=utf-8",
                answer != null ? gson.toJson(answer).getBytes(StandardCharsets.UTF_8) : null);
    }

    /** Answers 200 with the body, or 404 when there is none. */
    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null)
                out.write(body);
        }
    }

    /** The image file kept under uploads/ for a picture's path, or null when there is none. */
    private static byte[] picture(String file) throws IOException {
        try (InputStream picture = SchoolServer.class.getResourceAsStream(file)) {
            if (picture == null)
                return null;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = picture.read(buffer)) != -1; )
                bytes.write(buffer, 0, read);
            return bytes.toByteArray();
        }
    }

    protected synchronized JsonObject answer(String route, JsonObject request) {
        switch (route) {
            case "v1/login-details/login":
                return login(request);
            case "v1/knowledge-bank-details/dashboard-details":
                return dashboard(request);
            case "v1/news-details/news-details":
                return page(list("news"), request);
            case "v1/notice-board-details/notice-board-details":
                return page(list("notices"), request);
            case "v1/knowledge-bank-details/knowledge-bank-details":
                return page(list("knowledge_bank"), request);
            case "v1/student-details/student-profile":
                return profile(request);
            case "v1/homework-details/homework-details":
                return page(where(list("homeworks"), "class_id", text(request, "class_id")), request);
            case "v1/inbox-details":
                return page(inbox(text(request, "login_id")), request);
            case "v1/holiday-details/get-holiday-details":
                return answer(list("holidays"));
            case "v1/attendence-details/get-attendance-details":
                return answer(where(list("attendance"), "student_id", text(request, "student_id")));
            case "v1/attendence-details/show-present-days-month":
                return presentDays(request);
            case "v1/fees-allocation-details/fees-details":
                return answer(where(list("fees"), "class_id", text(request, "class_id")));
            case "v1/albums-list":
                return page(list("albums"), request);
            case "v1/albums-list/get-pictures":
                return photos(text(request, "album_id"));
            case "v1/food-menu/menu":
                return answer(where(list("food_menu"), "class_id", text(request, "class_id")));
            case "v1/video-gallery/videos":
                return page(list("videos"), request);
            case "v1/rhymes-gallery/rhymes":
                return page(list("rhymes"), request);
            case "v1/push-notification-details/register-unregister":
                return registerDevice(request);
            case "v1/inbox-details/remove-push-notification":
                return removeInbox(request);
            default:
                return null;
        }
    }

    private JsonObject login(JsonObject request) {
        for (JsonObject student : list("students")) {
            if (text(student, "user_name").equals(text(request, "user_name"))
                    && text(student, "password").equals(text(request, "password"))
                    && text(data, "school_id").equals(text(request, "school_id")))
                return result(true, "Login successful", student);
        }
        return result(false, "Invalid user name or password", null);
    }

    /** The header for the given date: the latest knowledge bank item and notice, the student's attendance that day, the class's two latest homeworks. */
    private JsonObject dashboard(JsonObject request) {
        String date = text(request, "date");
        JsonObject header = new JsonObject();
        header.add("modules", data.get("modules_left_out"));
        header.add("knowledge_bank", first(upTo(list("knowledge_bank"), "added_at", date)));
        header.add("notice_board", first(upTo(list("notices"), "added_at", date)));
        JsonObject attendance = new JsonObject();
        attendance.addProperty("attendence_date", date);
        attendance.addProperty("attendance_status", attendanceOn(text(request, "student_id"), date));
        header.add("attendance_status", attendance);
        JsonArray homeworks = new JsonArray();
        for (JsonObject homework : upTo(where(list("homeworks"), "class_id", text(request, "class_id")), "hwdate", date)) {
            if (homeworks.size() == 2)
                break;
            JsonObject last = new JsonObject();
            last.add("subject_name", homework.get("subject_name"));
            last.add("homework_date", homework.get("hwdate"));
            last.add("homework_description", homework.get("description"));
            homeworks.add(last);
        }
        header.add("last_homeworks", homeworks);
        return result(true, "Dashboard details", header);
    }

    private String attendanceOn(String studentId, String date) {
        for (JsonObject day : where(list("attendance"), "student_id", studentId)) {
            if (text(day, "attendence_date").equals(date))
                return text(day, "fn_description");
        }
        JsonObject student = student(studentId);
        if (student != null && date != null && date.length() == 10) {
            for (JsonElement day : student.getAsJsonArray("present_days_of_month")) {
                if (day.getAsInt() == Integer.parseInt(date.substring(8)))
                    return "Present";
            }
        }
        return "Not Punched";
    }

    private JsonObject profile(JsonObject request) {
        JsonObject student = student(text(request, "student_id"));
        if (student == null)
            return result(false, "No student found", null);
        JsonObject profile = new JsonObject();
        for (Map.Entry<String, JsonElement> field : student.entrySet())
            profile.add(field.getKey(), field.getValue());
        for (Map.Entry<String, JsonElement> field : data.getAsJsonObject("school").entrySet())
            profile.add(field.getKey(), field.getValue());
        return result(true, "Student profile", profile);
    }

    private List<JsonObject> inbox(String loginId) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : where(list("inbox"), "login_id", loginId)) {
            if (!removedInbox.contains(text(message, "inbox_id")))
                messages.add(message);
        }
        return messages;
    }

    /** The days of the asked month (1 to 12) on which the student was present: not those of its absent and leave records. */
    private JsonObject presentDays(JsonObject request) {
        JsonObject student = student(text(request, "student_id"));
        List<JsonObject> days = new ArrayList<>();
        if (student != null) {
            int month = Integer.parseInt(text(request, "month"));
            int year = Integer.parseInt(text(request, "year"));
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, 1);
            List<JsonObject> records = where(list("attendance"), "student_id", text(student, "student_id"));
            for (JsonElement day : student.getAsJsonArray("present_days_of_month")) {
                String date = String.format("%04d-%02d-%02d", year, month, day.getAsInt());
                if (day.getAsInt() > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                        || !where(records, "attendence_date", date).isEmpty())
                    continue;
                JsonObject present = new JsonObject();
                present.addProperty("attendence_date", date);
                days.add(present);
            }
        }
        return answer(days);
    }

    private JsonObject photos(String albumId) {
        List<JsonObject> photos = new ArrayList<>();
        for (JsonObject album : where(list("albums"), "album_id", albumId)) {
            for (JsonElement url : album.getAsJsonArray("photos")) {
                JsonObject photo = new JsonObject();
                photo.add("image_url", url);
                photos.add(photo);
            }
        }
        return answer(photos);
    }

    /** An empty token unregisters the login's device. */
    private JsonObject registerDevice(JsonObject request) {
        String loginId = text(request, "login_id");
        if (where(list("students"), "login_id", loginId).isEmpty())
            return result(false, "Unknown login", null);
        String token = text(request, "device_token");
        if (token.isEmpty()) {
            deviceTokens.remove(loginId);
            return result(true, "Device unregistered", null);
        }
        deviceTokens.put(loginId, token);
        return result(true, "Device registered", null);
    }

    private JsonObject removeInbox(JsonObject request) {
        String inboxId = text(request, "inbox_id");
        for (JsonObject message : where(list("inbox"), "login_id", text(request, "login_id"))) {
            if (text(message, "inbox_id").equals(inboxId)) {
                removedInbox.add(inboxId);
                return result(true, "Notification removed", null);
            }
        }
        return result(false, "No such notification", null);
    }

    private JsonObject student(String studentId) {
        List<JsonObject> students = where(list("students"), "student_id", studentId);
        return students.isEmpty() ? null : students.get(0);
    }

    private JsonObject page(List<JsonObject> items, JsonObject request) {
        int start = Integer.parseInt(text(request, "start_count"));
        return answer(items.subList(Math.min(start, items.size()), Math.min(start + PAGE_SIZE, items.size())));
    }

    private JsonObject answer(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items)
            array.add(item);
        return items.isEmpty() ? result(false, "No records found", null) : result(true, "Records found", array);
    }

    private JsonObject result(boolean success, String message, JsonElement parameters) {
        JsonObject result = new JsonObject();
        result.addProperty("success", success);
        result.addProperty("message", message);
        if (parameters != null)
            result.add("parameters", parameters);
        return result;
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray(name))
            items.add(item.getAsJsonObject());
        return items;
    }

    private static List<JsonObject> where(List<JsonObject> items, String field, String value) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject item : items) {
            if (text(item, field).equals(value))
                matching.add(item);
        }
        return matching;
    }

    /** The items dated on or before the date; the data file lists each list newest first. */
    private static List<JsonObject> upTo(List<JsonObject> items, String field, String date) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject item : items) {
            if (date == null || text(item, field).substring(0, 10).compareTo(date) <= 0)
                matching.add(item);
        }
        return matching;
    }

    private static JsonObject first(List<JsonObject> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null)
            return params;
        try {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return params;
    }
}
