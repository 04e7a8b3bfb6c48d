/*
 * Stand-in for Paytm's payment SDK (pgsdk, which no package registry serves), a billing service.
 * There is no payment page here: the person leaves it without paying, so every transaction ends
 * as a failure reported through onTransactionResponse, as the gateway reports an unpaid order.
 * Only a test may put another payment page in its place (setPaymentPage).
 */
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class PaytmPGService {

    /** What the person does on the gateway's page for an order: the gateway's answer. */
    public interface PaymentPage {
        Bundle complete(Map<String, String> order);
    }

    /** The person pays nothing. */
    public static final PaymentPage UNPAID = order -> {
        Bundle answer = new Bundle();
        answer.putString("STATUS", "TXN_FAILURE");
        answer.putString("RESPCODE", "141");
        answer.putString("RESPMSG", "User has not completed transaction.");
        answer.putString("ORDERID", order.get("ORDER_ID"));
        answer.putString("MID", order.get("MID"));
        answer.putString("TXNAMOUNT", order.get("TXN_AMOUNT"));
        answer.putString("CHECKSUMHASH", "");
        answer.putString("TXNID", "");
        answer.putString("BANKTXNID", "");
        answer.putString("BANKNAME", "");
        answer.putString("PAYMENTMODE", "");
        answer.putString("CURRENCY", "INR");
        answer.putString("GATEWAYNAME", "");
        answer.putString("TXNDATE", "");
        return answer;
    };

    private static PaymentPage paymentPage = UNPAID;

    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    /** For tests only. */
    public static void setPaymentPage(PaymentPage page) {
        paymentPage = page == null ? UNPAID : page;
    }

    public synchronized void initialize(PaytmOrder order, PaytmClientCertificate certificate) {
        this.order = order;
    }

    public synchronized void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                                     final PaytmPaymentTransactionCallback callback) {
        final Bundle answer = paymentPage.complete(order.getRequestParamMap());
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(answer));
    }
}
