// Part of the marketplace server stand-in (StubServer): a response, status plus JSON body, headers
// and cookies. ok() wraps the data as the app's Api2Response/ResponseWrapper read it; error() and
// validation() give the error body the app's error handling reads (message, humanMessage, error,
// validationMessages).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Response {
    public final int status;
    /** Null for an empty body. */
    public final JsonElement body;
    /** Header name and value pairs, Set-Cookie included. */
    public final List<String[]> headers = new ArrayList<>();
    /** A body that is not JSON (a file), sent as it is; null otherwise. */
    public final byte[] raw;

    private Response(int status, JsonElement body) {
        this.status = status;
        this.body = body;
        this.raw = null;
    }

    private Response(int status, String contentType, byte[] raw) {
        this.status = status;
        this.body = null;
        this.raw = raw;
        headers.add(new String[]{"Content-Type", contentType});
    }

    /** A file's bytes with their content type. */
    public static Response bytes(String contentType, byte[] data) {
        return new Response(200, contentType, data);
    }

    /** 200 with {"data": data, "message": "OK", ...}; data may be a JsonElement, any Gson-able object or null. */
    public static Response ok(Object data) {
        JsonObject o = envelope();
        o.add("data", data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : Store.GSON.toJsonTree(data));
        o.addProperty("message", "OK");
        return new Response(200, o);
    }

    /** Any status with the given body as it is (no wrapper). */
    public static Response json(int status, JsonElement body) {
        return new Response(status, body);
    }

    public static Response empty(int status) {
        return new Response(status, null);
    }

    public static Response error(int status, String code, String message) {
        return error(status, code, message, null);
    }

    /** An error whose "data" carries details (e.g. the ban data of a 401). */
    public static Response error(int status, String code, String message, JsonElement data) {
        JsonObject o = envelope();
        if (data != null) o.add("data", data);
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.addProperty("humanMessage", message);
        o.add("error", error);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("humanMessage", message);
        return new Response(status, o);
    }

    public static Response validation(Map<String, String> messages) {
        String first = messages.isEmpty() ? "Ошибка в данных" : messages.values().iterator().next();
        Response r = error(400, "VALIDATION_ERROR", first);
        JsonObject v = new JsonObject();
        messages.forEach(v::addProperty);
        ((JsonObject) r.body).add("validationMessages", v);
        return r;
    }

    private static JsonObject envelope() {
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", System.currentTimeMillis());
        o.addProperty("executionTimeMillis", 0);
        return o;
    }

    public Response header(String name, String value) {
        headers.add(new String[]{name, value});
        return this;
    }

    /** Sets a cookie on path "/" (maxAgeSeconds 0 deletes it). */
    public Response cookie(String name, String value, int maxAgeSeconds) {
        return header("Set-Cookie", name + "=" + value + "; Path=/; Max-Age=" + maxAgeSeconds + "; HttpOnly");
    }
}
