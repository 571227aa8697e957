// Part of the marketplace server stand-in (StubServer): one endpoint's handler.
package stubserver;

@FunctionalInterface
public interface Handler {
    Response handle(Request request) throws Exception;
}
