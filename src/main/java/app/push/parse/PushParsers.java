package app.push.parse;

import android.support.v4.media.PushParser;

/** The parser EventStore turns server push payloads into actions with; set at start-up. */
public final class PushParsers {

    public static PushParser parser;

    private PushParsers() {
    }
}
