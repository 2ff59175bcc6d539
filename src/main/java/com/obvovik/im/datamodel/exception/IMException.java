/*
 * Checked exception that carries an integer code along with the usual message and cause.
 * Constructors given an explicit code store it. The others store 0, or copy the code from a cause
 * that is itself an IMException. toString adds the code to the standard text inside braces.
 */
package com.obvovik.im.datamodel.exception;

import androidx.appcompat.widget.StringAndMmkvHelper;
import androidx.lifecycle.StringConcat;

/**
 * Exception in IM module
 */
public class IMException extends Exception {

    /**
     * This is 0 when no code is given and the cause, if any, is not an IMException.
     */
    public final int code;

    public IMException() {
        this.code = 0;
    }

    public IMException(int code) {
        this.code = code;
    }

    public IMException(String detailMessage) {
        super(detailMessage);
        this.code = 0;
    }

    public IMException(String detailMessage, int code) {
        super(detailMessage);
        this.code = code;
    }

    public IMException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        // Wrapping an IMException whose code is 5 gives this exception code 5, while wrapping any
        // other Throwable gives 0.
        this.code = getIMExceptionCode(throwable);
    }

    public IMException(String detailMessage, Throwable throwable, int
            code) {
        super(detailMessage, throwable);
        this.code = code;
    }

    public IMException(Throwable throwable) {
        super(throwable);
        this.code = getIMExceptionCode(throwable);
    }

    public IMException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public static int getIMExceptionCode(Throwable ex) {
        int code;
        // A null argument also yields 0, because instanceof is false for null.
        if (ex instanceof IMException) {
            code = ((IMException) ex).code;
        } else {
            code = 0;
        }
        return code;
    }

    @Override
    public String toString() {
        // Builds text that starts with '{', super.toString() and ", code: ", then hands the code
        // and the closing '}' to StringConcat.end.
        return StringConcat.end(StringAndMmkvHelper.builderStartingWith('{')
                .append(super.toString())
                .append(", code: "), code, '}');
    }
}
