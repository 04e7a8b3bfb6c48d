/*
 * Stand-in for PayU's payment SDK (see com.payu.india.Payu.Payu): the hashes the payment page is
 * given.
 */
package com.payu.india.Model;

import java.io.Serializable;

/**
 * Keeps the nine hashes the app sets, one field each; this stub has setters but no getters, so
 * nothing here reads them back.
 */
public class PayuHashes implements Serializable {

    private String paymentHash;
    private String paymentRelatedDetailsForMobileSdkHash;
    private String vasForMobileSdkHash;
    private String merchantIbiboCodesHash;
    private String storedCardsHash;
    private String saveCardHash;
    private String deleteCardHash;
    private String editCardHash;
    private String checkOfferStatusHash;

    public void setPaymentHash(String paymentHash) {
        this.paymentHash = paymentHash;
    }

    public void setPaymentRelatedDetailsForMobileSdkHash(String hash) {
        this.paymentRelatedDetailsForMobileSdkHash = hash;
    }

    public void setVasForMobileSdkHash(String hash) {
        this.vasForMobileSdkHash = hash;
    }

    public void setMerchantIbiboCodesHash(String hash) {
        this.merchantIbiboCodesHash = hash;
    }

    public void setStoredCardsHash(String hash) {
        this.storedCardsHash = hash;
    }

    public void setSaveCardHash(String hash) {
        this.saveCardHash = hash;
    }

    public void setDeleteCardHash(String hash) {
        this.deleteCardHash = hash;
    }

    public void setEditCardHash(String hash) {
        this.editCardHash = hash;
    }

    public void setCheckOfferStatusHash(String hash) {
        this.checkOfferStatusHash = hash;
    }
}
