// Stand-in for Google Play's billing library, which no registry here serves. It answers unpaid
// unless a test has called BillingClient.setNextFlowResponseForTest.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public interface BillingResponseCode {
        int USER_CANCELED = 1;
        int OK = 0;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }

    /** What the next purchase flow answers; only a test sets it, and one flow uses it up. */
    private static int nextFlowResponse = BillingResponseCode.USER_CANCELED;
    private static int purchaseCount = 0;

    public static void setNextFlowResponseForTest(int responseCode) {
        nextFlowResponse = responseCode;
    }

    private final PurchasesUpdatedListener listener;
    private final Map<String, Purchase> purchases = new HashMap<>();

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        int response = nextFlowResponse;
        nextFlowResponse = BillingResponseCode.USER_CANCELED;
        BillingResult result = new BillingResult(response);
        List<Purchase> bought = null;
        if (response == BillingResponseCode.OK) {
            bought = new ArrayList<>();
            for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
                Purchase purchase = new Purchase(item.productDetails.getProductId(), "token-" + (++purchaseCount));
                purchases.put(purchase.getPurchaseToken(), purchase);
                bought.add(purchase);
            }
            bought = Collections.unmodifiableList(bought);
        }
        listener.onPurchasesUpdated(result, bought);
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase purchase = purchases.get(params.purchaseToken);
        BillingResult result = new BillingResult(purchase == null ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.OK);
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        if (responseListener != null) {
            responseListener.onAcknowledgePurchaseResponse(result);
        }
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
