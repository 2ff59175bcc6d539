package android.support.v4.media;

import com.srain.cube.request.JsonData;

import app.push.PushAction;

/**
 * The base of the push parsers; parse() hands the payload to the subclass's factory method.
 */
public abstract class BasePushParser implements PushParser {

    public abstract PushAction createAction(JsonData jsonData);

    @Override
    public final PushAction parse(JsonData jsonData) {
        return createAction(jsonData);
    }
}
