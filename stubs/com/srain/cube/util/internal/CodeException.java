// Stands in for the cube-sdk fork (com.srain.cube), which is not served: an exception that wraps
// the cause of a failed operation (the tree wraps upload client/service errors in it).
package com.srain.cube.util.internal;

public class CodeException extends Exception {

    public CodeException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
