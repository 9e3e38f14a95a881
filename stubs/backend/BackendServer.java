// Stand-in for the app's backend server, which can't be had: a small HTTP server on this machine (JDK's
// com.sun.net.httpserver) that answers each API method from its data file (backend/data.json) and keeps what the app posts
// (users, favourites, ratings, reports, suggestions, removed notifications, transactions) in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Serves the app's API from the data file: every POST goes through answer() and comes back as JSON
 * under ROOT, and every "/media/" path is generated here. Posted state is kept in memory only:
 * data itself is changed by register, edit_profile, favourite_post and remove_notification, and
 * nothing is written back to the file. No executor is set, so HttpServer runs every handler on the
 * one thread that start() creates, which is why live() streams from a thread of its own.
 */
public final class BackendServer {

    /**
     * Key wrapping every API answer, e.g. {"LANTEVIK_APP":[{"success":"0","MSG":"No data
     * found"}]}.
     */
    public static final String ROOT = "LANTEVIK_APP";
    /**
     * Rows per page: page n skips the first (n-1)*10 matching rows.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * The parsed data file, which later requests also mutate, so a change lasts until the process
     * ends.
     */
    public final JsonObject data;
    /**
     * Each posted suggestion, report and transaction is kept as a flat object holding all of its
     * form fields, method_name and file parts ("file:N") included.
     */
    public final JsonArray suggestions = new JsonArray();
    public final JsonArray transactions = new JsonArray();
    public final JsonArray reports = new JsonArray();
    /**
     * Station id to (user id to rate); a user who rates the same station again replaces the
     * earlier rate.
     */
    private final Map<String, Map<String, Integer>> ratings = new HashMap<>();
    private HttpServer server;
    /**
     * Written by stop() and read by the live-stream writer threads, which run outside the server's
     * thread, hence volatile.
     */
    private volatile boolean stopped;

    public BackendServer() {
        // getResourceAsStream gives null when the resource is missing, and the reader then fails
        // with a NullPointerException; the file must hold a JSON object at top level.
        InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts on the loopback address; port 0 picks a free one. Returns the API address for AppConfig.serverUrl. */
    public String start(int port) throws IOException {
        // Binding to "localhost" keeps the server on loopback; a backlog of 0 lets the system
        // choose its default.
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        // One context at "/" receives every path, and handle() chooses between the live stream,
        // media and the API.
        server.createContext("/", this::handle);
        server.start();
        // The real bound port is read back, so the address is correct even when 0 was asked for.
        return "http://localhost:" + server.getAddress().getPort() + "/api.php";
    }

    public void stop() {
        // The flag is set before the server stops, so each live writer leaves its loop within
        // about 100 ms; start() must have run first, or server is null here.
        stopped = true;
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        int code = 200;
        String type = "application/json";
        try {
            String path = exchange.getRequestURI().getPath();
            // live() sends its own headers and keeps the body open, so this returns before the
            // shared response code below.
            if (path.startsWith("/media/radio")) {
                live(exchange);
                return;
            }
            if (path.startsWith("/media/")) {
                // Cuts the 7 characters of "/media/", e.g. "/media/ep1.wav" gives "ep1.wav";
                // media() throws for any name that is neither .wav nor .png.
                body = media(path.substring(7));
                type = path.endsWith(".wav") ? "audio/wav" : "image/png";
            } else {
                Map<String, String> form = parse(exchange);
                JsonObject answer = new JsonObject();
                answer.add(ROOT, answer(form));
                // Media addresses in the data file name this server as {host}.
                body = new Gson().toJson(answer).replace("{host}", "localhost:" + server.getAddress().getPort())
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            // On error type is still "application/json", because it is set only after media()
            // returns.
            code = 404;
            // String.valueOf turns a null message into the text "null".
            body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        // With HttpExchange a length of 0 means a chunked body of any length, so an empty body
        // still goes out that way.
        exchange.sendResponseHeaders(code, body.length);
        // Closing the response body is what ends the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Form fields of a url-encoded or multipart POST (file parts keep their size only). */
    static Map<String, String> parse(HttpExchange exchange) throws IOException {
        byte[] raw = exchange.getRequestBody().readAllBytes();
        // A missing header becomes the text "null", which falls into the url-encoded branch
        // instead of throwing.
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> form = new HashMap<>();
        // ISO-8859-1 maps each byte to exactly one char, so binary file parts survive splitting
        // and their char count equals their byte count.
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        if (contentType.startsWith("multipart/")) {
            // Takes everything after "boundary=" (9 characters), e.g. "multipart/form-data;
            // boundary=xyz" gives "--xyz".
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
            // Pattern.quote keeps the boundary from being read as a regex; the preamble and the
            // closing "--" piece have no blank line or no name and are skipped below.
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                // The blank line between a part's headers and its body.
                int split = part.indexOf("\r\n\r\n");
                int nameAt = part.indexOf("name=\"");
                if (split < 0 || nameAt < 0) continue;
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                // Drops the CRLF that precedes the next boundary, e.g. body "2\r\n" gives "2";
                // Math.max stops the end falling before the start when the body is shorter than 2
                // chars.
                String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                boolean file = part.substring(0, split).contains("filename=");
                // A file part keeps only its size, e.g. a 1200-byte upload is stored as
                // "file:1200"; text parts are turned back into bytes and decoded as UTF-8.
                form.put(name, file ? "file:" + value.length()
                        : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else {
            // A repeated key keeps its last value.
            for (String pair : new String(raw, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                // A pair with no '=' or an empty name is skipped; "a=" gives an empty value.
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return form;
    }

    private static String get(Map<String, String> form, String key) {
        String value = form.get(key);
        // Missing fields read as "", so the checks below compare with "" and never meet null.
        return value == null ? "" : value;
    }

    JsonElement answer(Map<String, String> form) {
        String method = get(form, "method_name");
        String user = get(form, "user_id");
        // A missing, non-numeric, zero or negative page becomes 1.
        int page = Math.max(1, toInt(get(form, "page")));
        // An app the server has refused (app_status -1/-2) gets that status in the lists too.
        if (method.matches("cat_list|cou_list|cat_radio|cou_radio|banner_radio|get_favourite|get_latest|get_podcasts_by")
                && !data.get("app_status").getAsString().equals("1")) {
            return status(data.get("app_status").getAsString(), data.get("app_message").getAsString());
        }
        switch (method) {
            case "app_details": {
                // The app's ad settings come in the status row.
                JsonArray details = status(data.get("app_status").getAsString(), data.get("app_message").getAsString());
                // The ad settings are merged into the single status row as extra keys.
                data.getAsJsonObject("ads").entrySet().forEach(e -> details.get(0).getAsJsonObject().add(e.getKey(), e.getValue()));
                return details;
            }
            case "home": {
                JsonObject home = new JsonObject();
                // The sections below each show only the first page of 10 radios.
                home.add("slider", data.getAsJsonArray("banners"));
                home.add("recently_radio", radios(r -> r.has("recent"), user, 1));
                home.add("latest_radio", radios(r -> true, user, 1));
                // A missing field throws and the request gets a 404; a non-numeric one counts as 0
                // views, so that station is not trending.
                home.add("trending_radio", radios(r -> toInt(r.get("total_views").getAsString()) >= 100, user, 1));
                JsonArray sections = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("home_sections")) {
                    // Copied so that adding home_content does not change the section held in data.
                    JsonObject section = e.getAsJsonObject().deepCopy();
                    section.add("home_content", content(section, user));
                    sections.add(section);
                }
                home.add("home_sections", sections);
                return home;
            }
            case "get_search": {
                // matches() lowercases the field too, so search ignores case, and an empty text
                // matches every row.
                String q = get(form, "search_text").toLowerCase();
                JsonObject found = new JsonObject();
                found.add("radio_list", radios(r -> matches(r, "radio_title", q), user, 1));
                // The search sections are read as posts (post_id, post_title, post_image), as the home sections.
                found.add("category_list", posts(page(data.getAsJsonArray("categories"), o -> matches(o, "category_name", q), 1), "cid", "category_name", "category_image"));
                found.add("countries_list", posts(page(data.getAsJsonArray("countries"), o -> matches(o, "countries_name", q), 1), "cid", "countries_name", "countries_image"));
                found.add("podcasts_list", posts(page(data.getAsJsonArray("podcasts"), o -> matches(o, "podcast_name", q), 1), "pid", "podcast_name", "podcast_image"));
                // A section with no match is left out, so no match at all answers no sections.
                for (String key : new String[]{"radio_list", "category_list", "countries_list", "podcasts_list"}) {
                    // When every section is removed the answer is an empty object, not a status
                    // row.
                    if (found.getAsJsonArray(key).size() == 0) found.remove(key);
                }
                return found;
            }
            case "get_search_radio":
                return orEmpty(radios(r -> matches(r, "radio_title", get(form, "search_text").toLowerCase()), user, page));
            case "cat_list":
                return orEmpty(page(data.getAsJsonArray("categories"), o -> matches(o, "category_name", get(form, "search_text").toLowerCase()), page));
            case "cou_list":
                return orEmpty(page(data.getAsJsonArray("countries"), o -> matches(o, "countries_name", get(form, "search_text").toLowerCase()), page));
            case "podcasts_list":
                return orEmpty(page(data.getAsJsonArray("podcasts"), o -> matches(o, "podcast_name", get(form, "search_text").toLowerCase()), page));
            case "get_podcasts_by":
                // With no "id" field the filter compares with "" and so matches only an empty
                // podcast_id.
                return orEmpty(page(data.getAsJsonArray("episodes"), o -> o.get("podcast_id").getAsString().equals(get(form, "id")), page));
            case "home_collections": {
                for (JsonElement e : data.getAsJsonArray("home_sections")) {
                    // HomeSectionFragment and CollectionFragment send the section's id as "id".
                    JsonObject section = e.getAsJsonObject();
                    if (section.get("home_id").getAsString().equals(get(form, "id"))) {
                        String type = section.get("home_type").getAsString();
                        if (type.equals("radio")) return orEmpty(content(section, user));
                        // Other sections answer their own rows (a podcast's pid, podcast_name, ...), as the list parsers read them.
                        String[] keys = type.equals("category") ? new String[]{"categories", "cid"}
                                : type.equals("countries") ? new String[]{"countries", "cid"} : new String[]{"podcasts", "pid"};
                        JsonArray ids = section.getAsJsonArray("ids");
                        // Only the first page is returned; ids are compared as JSON elements, so a
                        // section's ids must be written the same way as the rows' ids.
                        return orEmpty(page(data.getAsJsonArray(keys[0]), o -> ids.contains(o.get(keys[1])), 1));
                    }
                }
                return status("0", "No data found");
            }
            case "cat_radio":
                return orEmpty(radios(r -> r.get("cat_id").getAsString().equals(get(form, "cat_id")), user, page));
            case "cou_radio":
                // The country id is read from the cat_id field too.
                return orEmpty(radios(r -> r.get("country_id").getAsString().equals(get(form, "cat_id")), user, page));
            case "banner_radio": {
                for (JsonElement e : data.getAsJsonArray("banners")) {
                    if (e.getAsJsonObject().get("bid").getAsString().equals(get(form, "id"))) {
                        JsonArray ids = e.getAsJsonObject().getAsJsonArray("radio_ids");
                        return orEmpty(radios(r -> ids.contains(r.get("id")), user, page));
                    }
                }
                return status("0", "No data found");
            }
            case "get_favourite":
                // favourites() is called for each row, and it creates an empty list for an unknown
                // user (the empty user id included) inside data.
                return orEmpty(radios(r -> favourites(user).contains(r.get("id")), user, page));
            case "get_latest":
                return orEmpty(radios(r -> true, user, page));
            case "favourite_post": {
                JsonArray favourites = favourites(user);
                JsonElement id = new com.google.gson.JsonPrimitive(get(form, "id"));
                // remove() reports whether the id was present, so the method toggles: the first
                // call adds and answers "1", the next removes and answers "0".
                boolean added = !favourites.remove(id);
                if (added) favourites.add(id);
                return status(added ? "1" : "0", added ? "Added to Favourite" : "Removed from Favourite");
            }
            case "rating": {
                // A non-numeric type is stored and averaged as 0.
                ratings.computeIfAbsent(get(form, "id"), k -> new HashMap<>()).put(user, toInt(get(form, "type")));
                JsonArray result = status("1", "Thank you for rating");
                result.get(0).getAsJsonObject().addProperty("rate_avg", average(get(form, "id")));
                return result;
            }
            case "user_register":
                return register(form);
            case "user_login": {
                // The email match ignores case; the password must match exactly.
                JsonObject found = user(u -> u.get("email").getAsString().equalsIgnoreCase(get(form, "email")));
                if (found == null) return status("0", "Email not found");
                if (!found.get("password").getAsString().equals(get(form, "password"))) return status("0", "Wrong password");
                return account(found, "Login successfully");
            }
            case "forgot_pass": {
                JsonObject found = user(u -> u.get("email").getAsString().equalsIgnoreCase(get(form, "email")));
                // Only answers; nothing is sent to the user.
                return found == null ? status("0", "Email not found") : status("1", "Password sent to your email");
            }
            case "user_profile": {
                JsonObject found = user(u -> u.get("user_id").getAsString().equals(user));
                return found == null ? status("0", "User not found") : account(found, "");
            }
            case "edit_profile": {
                JsonObject found = user(u -> u.get("user_id").getAsString().equals(user));
                if (found == null) return status("0", "User not found");
                // Fields the form leaves out are overwritten with "", except the password, which
                // is kept when empty.
                found.addProperty("user_name", get(form, "name"));
                found.addProperty("email", get(form, "email"));
                found.addProperty("user_phone", get(form, "phone"));
                if (!get(form, "password").isEmpty()) found.addProperty("password", get(form, "password"));
                return status("1", "Profile updated");
            }
            case "get_notification":
                // A notification is hidden only from users listed in its removed_by.
                return orEmpty(page(data.getAsJsonArray("notifications"), o -> !o.has("removed_by") || !o.getAsJsonArray("removed_by").contains(new com.google.gson.JsonPrimitive(user)), page));
            case "remove_notification": {
                for (JsonElement e : data.getAsJsonArray("notifications")) {
                    JsonObject note = e.getAsJsonObject();
                    if (note.get("id").getAsString().equals(get(form, "id"))) {
                        if (!note.has("removed_by")) note.add("removed_by", new JsonArray());
                        // Removing the same notification twice lists the user twice, which the
                        // filter above treats the same as once.
                        note.getAsJsonArray("removed_by").add(user);
                        return status("1", "Notification removed");
                    }
                }
                return status("0", "No data found");
            }
            case "post_report": {
                JsonObject report = new JsonObject();
                form.forEach(report::addProperty);
                reports.add(report);
                return status("1", "Report sent");
            }
            case "post_suggest": {
                JsonObject suggestion = new JsonObject();
                form.forEach(suggestion::addProperty);
                suggestions.add(suggestion);
                return status("1", "Suggestion sent");
            }
            case "subscription_list":
                // Plans are returned whole, without paging.
                return orEmpty(data.getAsJsonArray("plans"));
            case "transaction": {
                JsonObject transaction = new JsonObject();
                form.forEach(transaction::addProperty);
                transactions.add(transaction);
                return status("1", "Transaction saved");
            }
            default:
                return status("0", "Unknown method " + method);
        }
    }

    private JsonArray register(Map<String, String> form) {
        String email = get(form, "email");
        // Emails are compared ignoring case, as in user_login.
        JsonObject found = user(u -> u.get("email").getAsString().equalsIgnoreCase(email));
        if (found != null) {
            // A Google account signs in again with the same email; a normal sign-up may not reuse it.
            return "Google".equals(get(form, "type")) ? account(found, "Login successfully") : status("0", "Email already used");
        }
        JsonObject user = new JsonObject();
        // The new id is the user count plus one, e.g. with 3 users the new one gets "4".
        user.addProperty("user_id", String.valueOf(data.getAsJsonArray("users").size() + 1));
        user.addProperty("user_name", get(form, "name"));
        user.addProperty("email", email);
        user.addProperty("password", get(form, "password"));
        user.addProperty("user_phone", get(form, "phone"));
        user.addProperty("user_gender", get(form, "gender"));
        user.addProperty("auth_id", get(form, "auth_id"));
        user.addProperty("profile_img", "");
        data.getAsJsonArray("users").add(user);
        return account(user, "Register successfully");
    }

    /**
     * Echoes six profile fields into a success row; password and auth_id are not sent back.
     */
    private static JsonArray account(JsonObject user, String message) {
        JsonArray result = status("1", message);
        JsonObject row = result.get(0).getAsJsonObject();
        for (String key : new String[]{"user_id", "user_name", "email", "user_phone", "user_gender", "profile_img"}) {
            row.add(key, user.get(key));
        }
        return result;
    }

    /**
     * Linear search that gives the first user passing the test, or null.
     */
    private JsonObject user(Predicate<JsonObject> test) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray favourites(String user) {
        // The data file must hold a "favourites" object; a user's array is created on first use
        // and kept.
        JsonObject all = data.getAsJsonObject("favourites");
        if (!all.has(user)) all.add(user, new JsonArray());
        return all.getAsJsonArray(user);
    }

    /** The station's average over its data-file rates (averageRating times totalRate) and the rates posted here. */
    private String average(String radio) {
        // Gives "0" when nothing was posted for the station, so radios() keeps the data file's
        // averageRating.
        Map<String, Integer> given = ratings.get(radio);
        if (given == null || given.isEmpty()) return "0";
        // Example: seed averageRating 4 over totalRate 3 plus posted rates 5 and 2 gives (12 + 7)
        // / 5 = 3.8, rounded to "4". given is not empty here, so the divisor is at least 1.
        int[] rates = seedRates(radio);
        int sum = rates[0] * rates[1];
        for (int value : given.values()) sum += value;
        return String.valueOf(Math.round((float) sum / (rates[1] + given.size())));
    }

    /** {averageRating, totalRate} of the station in the data file. */
    private int[] seedRates(String radio) {
        for (JsonElement e : data.getAsJsonArray("radios")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("id").getAsString().equals(radio)) {
                return new int[]{toInt(r.get("averageRating").getAsString()), toInt(r.get("totalRate").getAsString())};
            }
        }
        // A station missing from the data file counts as no seed rates.
        return new int[]{0, 0};
    }

    /** A home section's items: radios by id, or posts (post_id, post_title, post_image) of its type. */
    private JsonArray content(JsonObject section, String user) {
        JsonArray ids = section.getAsJsonArray("ids");
        String type = section.get("home_type").getAsString();
        // Radio sections are limited to the first 10 matches; the post branch below takes every
        // match, in data-file order.
        if (type.equals("radio")) return radios(r -> ids.contains(r.get("id")), user, 1);
        String[] keys = type.equals("category") ? new String[]{"categories", "cid", "category_name", "category_image"}
                : type.equals("countries") ? new String[]{"countries", "cid", "countries_name", "countries_image"}
                : new String[]{"podcasts", "pid", "podcast_name", "podcast_image"};
        JsonArray posts = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(keys[0])) {
            JsonObject o = e.getAsJsonObject();
            if (ids.contains(o.get(keys[1]))) {
                JsonObject post = new JsonObject();
                post.add("post_id", o.get(keys[1]));
                post.add("post_title", o.get(keys[2]));
                post.add("post_image", o.get(keys[3]));
                posts.add(post);
            }
        }
        return posts;
    }

    /**
     * Renames each row's id, title and image to post_id, post_title and post_image; its other
     * fields are left out.
     */
    private static JsonArray posts(JsonArray rows, String id, String title, String image) {
        JsonArray posts = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject post = new JsonObject();
            post.add("post_id", e.getAsJsonObject().get(id));
            post.add("post_title", e.getAsJsonObject().get(title));
            post.add("post_image", e.getAsJsonObject().get(image));
            posts.add(post);
        }
        return posts;
    }

    private JsonArray radios(Predicate<JsonObject> test, String user, int page) {
        // page() returns deep copies, so the fields added below never reach data.
        JsonArray rows = page(data.getAsJsonArray("radios"), test, page);
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            String average = average(r.get("id").getAsString());
            // Keeps the data-file average when average() gives "0", which also happens when the
            // true average rounds to 0.
            if (!average.equals("0")) r.addProperty("averageRating", average);
            Map<String, Integer> given = ratings.get(r.get("id").getAsString());
            // The count is the data-file totalRate plus the number of users who rated here.
            if (given != null) r.addProperty("totalRate", String.valueOf(seedRates(r.get("id").getAsString())[1] + given.size()));
            r.addProperty("is_favourite", favourites(user).contains(r.get("id")));
        }
        return rows;
    }

    private static JsonArray page(JsonArray all, Predicate<JsonObject> test, int page) {
        JsonArray rows = new JsonArray();
        int skip = (page - 1) * PAGE_SIZE;
        for (JsonElement e : all) {
            // skip-- runs only for rows that pass the test, because && stops early. Page 2: skip
            // starts at 10, the first 10 matches only count it down to 0, matches 11 to 20 are
            // added, and later ones stop at the size check.
            if (test.test(e.getAsJsonObject()) && skip-- <= 0 && rows.size() < PAGE_SIZE) {
                rows.add(e.getAsJsonObject().deepCopy());
            }
        }
        return rows;
    }

    // The app sends a search text with its spaces written as %20 (AppConfig.searchText).
    private static boolean matches(JsonObject o, String key, String query) {
        // The caller lowercases the query; a row without the key throws, and the request gets a
        // 404.
        return o.get(key).getAsString().toLowerCase().contains(query.replace("%20", " "));
    }

    private static JsonArray orEmpty(JsonArray rows) {
        // Empty results become the failure row the app reads as "no data".
        return rows.size() > 0 ? rows : status("0", "No data found");
    }

    private static JsonArray status(String success, String message) {
        JsonObject row = new JsonObject();
        row.addProperty("success", success);
        row.addProperty("MSG", message);
        JsonArray result = new JsonArray();
        result.add(row);
        return result;
    }

    /**
     * Non-numbers give 0, so callers treat bad input as 0 instead of failing.
     */
    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A radio station's stream is live, as on air: a silent WAV of unknown length (data size 0xFFFFFFFF), 30 s of it at
     * once, then a tenth of a second every 100 ms, until the listener hangs up or the server stops. It is written from its
     * own thread so the server goes on answering.
     */
    private void live(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", "audio/wav");
        // Length 0 makes the body chunked with no set end, so the stream can run on.
        exchange.sendResponseHeaders(200, 0);
        Thread writer = new Thread(() -> {
            try (OutputStream out = exchange.getResponseBody()) {
                byte[] start = media("live.wav");
                // Offsets 4 and 40 are the RIFF and data size fields; both are set to 0xFFFFFFFF
                // (-1).
                java.nio.ByteBuffer.wrap(start).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(4, -1).putInt(40, -1);
                out.write(start);
                out.flush();
                while (!stopped) {
                    Thread.sleep(100);
                    // 1600 zero bytes are 0.1 s of silence at 8000 samples per second, 2 bytes
                    // each, the format media() writes.
                    out.write(new byte[1600]);
                    out.flush();
                }
            } catch (IOException | InterruptedException e) {
                // The listener hung up.
            }
        }, "live radio");
        // Daemon threads, so open streams do not keep the JVM running.
        writer.setDaemon(true);
        writer.start();
    }

    /** Plain media the data file points at: a 30-second silent WAV for episodes, a 1x1 PNG for images. */
    private static byte[] media(String name) {
        if (name.endsWith(".wav")) {
            // 30 s at 8000 Hz is 240000 samples, which makes 480000 data bytes at 16-bit mono.
            int rate = 8000, samples = rate * 30;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            // Builds a 44-byte PCM header: RIFF size 36 + 480000, a 16-byte fmt chunk, format 1, 1
            // channel, 8000 Hz, byte rate 16000, block align 2, 16 bits, then the data size.
            header.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2)
                    .putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
            out.write(header.array(), 0, 44);
            // Zero samples are silence.
            out.write(new byte[samples * 2], 0, samples * 2);
            return out.toByteArray();
        }
        if (name.endsWith(".png")) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", out);
            } catch (IOException e) {
                // Rethrown as unchecked, so handle() turns it into a 404.
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        }
        // handle() answers this with a 404 whose body is the message.
        throw new IllegalArgumentException("no media " + name);
    }

    public static void main(String[] args) throws IOException {
        // Default port 8585; a non-numeric argument throws NumberFormatException.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8585;
        System.out.println("Backend replacement at " + new BackendServer().start(port));
    }
}
