// Stand-in for Google Play's billing library, which no registry here serves. It answers unpaid
// unless a test has called BillingClient.setNextFlowResponseForTest.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
