package app.im.chat;

import com.obvovik.im.datamodel.exception.IMException;

/**
 * Outcome of an IM call: success flag, the result (null on failure) and the error (null on
 * success).
 */
public interface ResultCallback<T> {
    void onResult(boolean success, T result, IMException error);
}
