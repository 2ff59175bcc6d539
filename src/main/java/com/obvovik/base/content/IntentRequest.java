/*
 * Turns an Android Intent into a JsonData request object. It merges the Intent's extras with the
 * query parameters of its data URI into one map, and fromIntent builds the request from that map.
 */
package com.obvovik.base.content;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.srain.cube.request.JsonData;
import com.srain.cube.request.RequestData;

import java.util.HashMap;
import java.util.Map;

/**
 * 可以直接反序列化intent对象的data.
 *
 */
public class IntentRequest extends JsonData {
    /**
     * Extras go into the map first and URI query parameters are added over them. So a key present
     * in both, such as extra page=1 and query page=2, ends as "2".
     */
    public static IntentRequest fromIntent(Intent intent) {
        Map<String, Object> map = new HashMap<>();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                map.put(key, bundle.get(key));
            }
        }

        Uri dataUri = intent.getData();
        if (dataUri != null) {
            String query = dataUri.getEncodedQuery();
            // A URI with no query, or an empty one, adds nothing, and the result then holds only
            // the extras.
            if (!TextUtils.isEmpty(query)) {
                Map<String, Object> dataMap = RequestData.parseQuery(query);
                map.putAll(dataMap);
            }
        }
        IntentRequest request = new IntentRequest();
        request.init(map);
        return request;
    }
}
