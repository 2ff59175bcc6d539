/*
 * Fixes the origin data type of a queued request to JsonData and adds a public flag,
 * mPostEventWhenFail, whose setter returns this for chaining.
 */
package com.obvovik.net.request;

import com.srain.cube.request.JsonData;

import com.srain.cube.request.RequestHandler;

public class RequestWithJsonDataReturn<T> extends QueuedSimpleRequest<T, JsonData> {

  public boolean mPostEventWhenFail;

  public RequestWithJsonDataReturn() {
    super();
  }

  public RequestWithJsonDataReturn(RequestHandler<T, JsonData> handler) {
    // Relies on the implicit no-argument super constructor, then sets the handler.
    setRequestHandler(handler);
  }

  public RequestWithJsonDataReturn<T> setPostEventWhenFail(boolean postEventWhenFail) {
    mPostEventWhenFail = postEventWhenFail;
    return this;
  }
}
