// Stand-in for the Getui push SDK's GTCmdMessage (com.getui:gtsdk). The Getui SDK is not served on
// Maven Central; this replacement is written from the app's callers.
package com.igexin.sdk.message;

import java.io.Serializable;

/** Result of a command sent to the push SDK (action code and outcome). */
public class GTCmdMessage implements Serializable {
    private final int action;
    private final String result;

    public GTCmdMessage(int action, String result) {
        this.action = action;
        this.result = result;
    }

    public int getAction() {
        return action;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "GTCmdMessage{action=" + action + ", result=" + result + "}";
    }
}
