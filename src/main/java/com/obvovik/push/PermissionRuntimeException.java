/*
 * Unchecked exception for permission misuse. The message constructor prefixes "permission manager
 * : ", but the cause constructor does not.
 */
package com.obvovik.push;

public class PermissionRuntimeException extends RuntimeException {

    public PermissionRuntimeException(String message) {
        super("permission manager : " + message);
    }

    public PermissionRuntimeException(Throwable cause) {
        super(cause);
    }
}
