// Stand-in for Google Play's billing library, which no registry here serves. It answers unpaid
// unless a test has called BillingClient.setNextFlowResponseForTest.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
