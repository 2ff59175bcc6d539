package android.support.v4.media;

import com.srain.cube.request.JsonData;

import app.push.PushAction;

/**
 * App interface under a library package (not part of support-media): turns one server push
 * payload into its action, or null for a payload it does not know.
 */
public interface PushParser {
    PushAction parse(JsonData jsonData);
}
