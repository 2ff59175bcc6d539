package android.support.v4.media;

import com.srain.cube.request.JsonData;

import app.push.PushAction;

/**
 * The base of the push parsers; parse() hands the payload to the subclass's factory method.
 */
public abstract class u1b19u1b15u1b18u1b15u1b18u1b19_2 implements PushParser {

    public abstract PushAction ᬘᬕᬘᬙᬘᬙ(JsonData jsonData);

    @Override
    public final PushAction parse(JsonData jsonData) {
        return ᬘᬕᬘᬙᬘᬙ(jsonData);
    }
}
