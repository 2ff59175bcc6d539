// Stands in for the cube-sdk fork (com.srain.cube), which is not served: the exception a request
// fails with when the server answers with a business error code (FailData.customError).
package com.srain.cube.request;

public class CustomNetworkException extends Exception {

    /** The server's error code. */
    public final int code;

    public CustomNetworkException(int code, String message) {
        super(message);
        this.code = code;
    }
}
