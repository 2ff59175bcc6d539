/*
 * Stand-in support: a business error of the stand-in API server. It becomes the envelope
 * {code, message, serverTime} that app.network.JsonResponseHandler turns into FailData
 * (or, for code 1000, into AccessTokenExpiredException and a token refresh).
 */
package server;

public final class ApiError extends RuntimeException {
    /** Access token expired: JsonResponseHandler throws AccessTokenExpiredException, TokenRefresher renews. */
    public static final int TOKEN_EXPIRED = 1000;
    /** Not signed in / token or refresh token unknown: ErrorCodeRouter logs the user out. */
    public static final int NOT_LOGGED_IN = 1001;
    /** The sign parameter is missing or does not match. */
    public static final int SIGN_ERROR = 1002;
    /** Account blocked: ErrorCodeRouter shows the blocked dialog. */
    public static final int ACCOUNT_BLOCKED = 100014;
    /** Quick login to an account this device has not signed in to: TokenLoginCallback opens authentication. */
    public static final int NEED_AUTHENTICATION = 220002;
    /** A required parameter is missing or malformed (>= 10000: the app toasts the message). */
    public static final int BAD_PARAM = 100400;
    /** The SMS verification code is wrong or expired. */
    public static final int BAD_SMS_CODE = 100401;
    /** The addressed user, object or upload does not exist. */
    public static final int NOT_FOUND = 100404;
    /** The operation is refused in the current state (for example not paid). */
    public static final int REFUSED = 100409;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
