/*
 * Stand-in support: one endpoint of the stand-in API server. The handler returns the envelope's
 * "data" (a Map, List, String, number or null) or throws ApiError.
 */
package server;

@FunctionalInterface
public interface Route {
    Object handle(Call call) throws Exception;

    /** Who may call an endpoint. */
    enum Auth {
        /** No session needed; a session is still attached when the request carries a valid one. */
        NONE,
        /** A valid, unexpired access token is required (1001 without, 1000 when expired). */
        USER
    }
}
