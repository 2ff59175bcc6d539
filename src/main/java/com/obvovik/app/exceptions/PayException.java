/*
 * Checked base exception for payment failures; its three constructors map directly onto
 * Exception's message, cause, and message-plus-cause forms, so callers must catch or declare it.
 */
package com.obvovik.app.exceptions;

/**
 * <pre>
 *     支付异常
 * </pre>
 */
public class PayException extends Exception {
    public PayException(String detailMessage) {
        super(detailMessage);
    }

    public PayException(Throwable throwable) {
        super(throwable);
    }

    public PayException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
