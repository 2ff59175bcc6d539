/*
 * Callback contract that delivers push events, operation results, messages, errors and the client
 * id.
 */
package app.push2;

public interface PushCallback {

    void onEvent(String op, String result);

    void onOperation(String code, String msg);

    void onMessage(String op, String message);

    void onError(String op, String error);


    void onClientId(String clientId);
}
