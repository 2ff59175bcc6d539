package app.listeners;

/**
 * 回调接口
 */

public interface Callback {

}
