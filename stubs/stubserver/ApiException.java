// Part of the marketplace server stand-in (StubServer): thrown by a handler to answer with an error
// response (validation error, 403 without a session, 404 for an unknown id, ...).
package stubserver;

import java.util.Map;

public final class ApiException extends RuntimeException {
    public final Response response;

    public ApiException(Response response) {
        super("HTTP " + response.status);
        this.response = response;
    }

    public static ApiException of(int status, String code, String message) {
        return new ApiException(Response.error(status, code, message));
    }

    public static ApiException notFound(String message) {
        return of(404, "NOT_FOUND", message);
    }

    /** 400 with validationMessages field -> message. */
    public static ApiException validation(Map<String, String> messages) {
        return new ApiException(Response.validation(messages));
    }

    public static ApiException invalid(String field, String message) {
        return validation(Map.of(field, message));
    }
}
