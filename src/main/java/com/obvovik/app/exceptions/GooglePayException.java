/*
 * Payment exception for Google Play Billing failures that keeps the BillingResult's response code
 * and debug message next to the usual message and cause. Each constructor copies both values out
 * of the BillingResult at once, so the exception holds no reference to the result, and a null
 * result throws NullPointerException during construction. toString appends both values to the
 * standard Throwable text, so a single logged line carries the billing details.
 */
package com.obvovik.app.exceptions;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;

/**
 * <pre>
 *     Google 支付结算，需要 带上 responseCode
 * </pre>
 */
public class GooglePayException extends PayException {
    /**
     * 谷歌支付的返回code
     */
    private int responseCode;
    private String debugMessage;

    
    public GooglePayException(String message, BillingResult billingResult) {
        super(message);
        this.responseCode = billingResult.getResponseCode();
        this.debugMessage = billingResult.getDebugMessage();
    }

    public GooglePayException(String message, Throwable cause, BillingResult billingResult) {
        super(message, cause);
        this.responseCode = billingResult.getResponseCode();
        this.debugMessage = billingResult.getDebugMessage();
    }

    public GooglePayException(Throwable cause, BillingResult billingResult) {
        super(cause);
        this.responseCode = billingResult.getResponseCode();
        this.debugMessage = billingResult.getDebugMessage();
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @NonNull
    @Override
    public String toString() {
        // Example: a result with code 7 and message "buy failed" yields
        // com.obvovik.app.exceptions.GooglePayException: buy failed,
        // GooglePayException{responseCode=7, debugMessage=...}.
        return super.toString() + ", GooglePayException{" +
                "responseCode=" + responseCode +
                ", debugMessage=" + debugMessage +
                '}';
    }
}
