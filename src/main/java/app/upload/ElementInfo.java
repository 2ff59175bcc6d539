/*
 * Builds an element record by copying the shared fields of another ElementBase, and adds layout
 * data (position, size, depth, visibility) and a child list. toJson emits only the geometry.
 */
package app.upload;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ElementInfo extends ElementBase {
    public ArrayList children;
    public int depth;
    public int width;
    public int[] position;
    public int height;
    public boolean visible;

    public ElementInfo(ElementBase source) {
        super();
        this.remoteVideoEnabled = source.remoteVideoEnabled;
        this.giftPlaying = source.giftPlaying;
        this.sessionId = source.sessionId;
        this.roomId = source.roomId;
        this.nickname = source.nickname;
        this.urls = source.urls;
        this.names = source.names;
        this.count = source.count;
        this.type = source.type;
        this.code = source.code;
        this.callSession = source.callSession;
        this.events = source.events;
        // Children are not taken from the source; each instance starts with its own empty list.
        this.children = new ArrayList();
        this.remoteVideoEnabled = source.remoteVideoEnabled;
        this.sessionId = source.sessionId;
        this.names = source.names;
        this.urls = source.urls;
    }

    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            // x and y are written only when position holds at least two entries. For example, {40,
            // 120} yields x=40 and y=120, while null or a one-element array leaves both keys out.
            if (this.position != null && this.position.length > 1) {
                json.put("x", this.position[0]);
                json.put("y", this.position[1]);
            }

            json.put("width", this.width);
            json.put("height", this.height);
            return json;
        } catch (JSONException e) {
            logger().error(this.activity, "JSON handle failed", e);
            // Callers get null rather than a partial object when a put fails, so they must check
            // for it.
            return null;
        }
    }
}
