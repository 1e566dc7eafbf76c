// Stand-in for Google Play's billing library, which no registry here serves. It answers unpaid
// unless a test has called BillingClient.setNextFlowResponseForTest.
package com.android.billingclient.api;

public class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getDescription() {
        return productType + " " + productId;
    }
}
