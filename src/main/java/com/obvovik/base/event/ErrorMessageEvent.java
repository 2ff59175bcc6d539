/*
 * Tagged event that carries an error message string for receivers to show or log.
 */
package com.obvovik.base.event;

/**
 * 表示一个错误消息的事件.
 *
 */
public class ErrorMessageEvent  extends BaseEventWithTag {

    public final String errorMessage;
    public ErrorMessageEvent(Object tag, String errorMessage) {
        super(tag);
        this.errorMessage = errorMessage;
    }
}
