package com.obvovik.net.exception;

/**
 * 请求access_token过期
 */
public class AccessTokenExpiredException extends Exception {
}
