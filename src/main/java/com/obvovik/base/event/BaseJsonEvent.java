/*
 * Event wrapping a JSON response, with its resultCode and message read out at construction.
 */
package com.obvovik.base.event;

import com.srain.cube.request.JsonData;

public class BaseJsonEvent  extends BaseEventWithTag{
    public final JsonData jsonData;
    /**
     * Defaults of "" keep both fields non-null when data is null, and requestLogicOk is then
     * false.
     */
    public String resultCode = "";
    public String resultMessage = "";

    /**
     * Success means the code is exactly "000000".
     */
    public boolean requestLogicOk() {
        return resultCode.equals("000000");
    }

    public String resultLogicMessage() {
        return resultMessage;
    }


    public BaseJsonEvent(Object tag, JsonData data) {
        super(tag);
        jsonData = data;
        if (data != null) {
            // A missing key leaves the field as "".
            resultCode = data.optString("resultCode", "");
            resultMessage = data.optString("message", "");
        }
    }
}
