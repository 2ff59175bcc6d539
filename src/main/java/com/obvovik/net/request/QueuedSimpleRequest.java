/*
 * Adds job-queue submission to a simple request. Both enqueue methods hand this request to
 * RequestJobFactory's singleton createJob and return the RequestJob it yields. The caller may pass
 * a priority; when none is given, the priority is 50.
 */
package com.obvovik.net.request;

import com.srain.cube.request.SimpleRequest;
import com.obvovik.net.queue.RequestJob;

import com.srain.cube.request.RequestHandler;

import app.jobs.RequestJobFactory;

/**
 * 使用方法：
 * new QueuedSimpleRequest(new RequestHandler(){}).enqueue();
 *
 */
public class QueuedSimpleRequest<T, OriginDataType> extends SimpleRequest<T, OriginDataType> {

  public QueuedSimpleRequest() {
    super();
  }

  public QueuedSimpleRequest(RequestHandler<T, OriginDataType> handler) {
    super(handler);
  }

  public RequestJob<T> enqueue() {
    return RequestJobFactory.getInstance().createJob(this, 50);
  }

  public RequestJob<T> enqueue(int jobPriority) {
    return RequestJobFactory.getInstance().createJob(this, jobPriority);
  }

}
