package callback;

import com.srain.cube.request.RequestHandler;

/**
 * A request handler that takes any response and result type: processOriginData turns the parsed
 * response into the result; onRequestFinish/onRequestFail report the outcome on the main thread.
 */
public interface RequestCallback2 extends RequestHandler<Object, Object> {
}
