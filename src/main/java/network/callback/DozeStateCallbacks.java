/*
 * Declares three no-argument callbacks for idle enter, idle exit and reset.
 */
package network.callback;

public interface DozeStateCallbacks {


    void onIdleEnter();

    void onIdleExit();

    void onReset();
}
