package com.caldalia.school.caldalia.payments;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the checksum server's answer to Api.getChecksum: the checksum hash, the order id,
 * the generation status and the order parameters echoed back. PaymentActivityiGuru passes these
 * values on to the Paytm order. Keys named like the gateway's own fields keep those names.
 */
public class Checksum {
    @SerializedName("CHECKSUMHASH")
    private String checksumHash;
    @SerializedName("ORDER_ID")
    private String orderId;
    @SerializedName("payt_STATUS")
    private String paytStatus;
    private String MID;
    private String WEBSITE;
    private String CUST_ID;
    private String CHANNEL_ID;
    private String TXN_AMOUNT;
    private String INDUSTRY_TYPE_ID;
    private String CALLBACK_URL;

    public String getChecksumHash() {
        return checksumHash;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaytStatus() {
        return paytStatus;
    }

    public String getMID() {
        return MID;
    }

    public String getWEBSITE() {
        return WEBSITE;
    }

    public String getCUST_ID() {
        return CUST_ID;
    }

    public String getCHANNEL_ID() {
        return CHANNEL_ID;
    }

    public String getTXN_AMOUNT() {
        return TXN_AMOUNT;
    }

    public String getINDUSTRY_TYPE_ID() {
        return INDUSTRY_TYPE_ID;
    }

    public String getCALLBACK_URL() {
        return CALLBACK_URL;
    }
}
