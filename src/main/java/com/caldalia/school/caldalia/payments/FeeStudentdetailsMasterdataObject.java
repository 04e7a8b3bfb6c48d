/*
 * Carries one fee line for a student together with the payment gateway settings that go with it,
 * each as a separate property with a getter and setter and no logic between them. Every amount,
 * flag and identifier is held as a String, so any arithmetic or comparison is left to callers.
 * Those callers must parse the text and cope with null for anything never set. The one boolean,
 * isSelected, is the only property that starts with a definite value (false).
 */
package com.caldalia.school.caldalia.payments;

public class FeeStudentdetailsMasterdataObject {


    /**
     * TotalFeeAmount, FeeAmount, PaidAmount and Balance are independent strings, and nothing here
     * keeps Balance consistent with the others. A caller that changes one must update the rest
     * itself.
     */
    private String FeestructureId;
    private String FeeStructureField;
    private String TotalFeeAmount;
    private String FeeAmount;
    /**
     * IsExist is text, not a boolean, so any check against it is a string comparison chosen by the
     * caller.
     */
    private String IsExist;
    private String PaidAmount;
    private String FeeType;
    private String Balance;

    public String getFeestructureId() {
        return FeestructureId;
    }

    public void setFeestructureId(String feestructureId) {
        FeestructureId = feestructureId;
    }

    public String getFeeStructureField() {
        return FeeStructureField;
    }

    public void setFeeStructureField(String feeStructureField) {
        FeeStructureField = feeStructureField;
    }

    public String getTotalFeeAmount() {
        return TotalFeeAmount;
    }

    public void setTotalFeeAmount(String totalFeeAmount) {
        TotalFeeAmount = totalFeeAmount;
    }

    public String getFeeAmount() {
        return FeeAmount;
    }

    public void setFeeAmount(String feeAmount) {
        FeeAmount = feeAmount;
    }

    public String getIsExist() {
        return IsExist;
    }

    public void setIsExist(String isExist) {
        IsExist = isExist;
    }

    public String getPaidAmount() {
        return PaidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        PaidAmount = paidAmount;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public String getFeeType() {
        return FeeType;
    }

    public void setFeeType(String feeType) {
        FeeType = feeType;
    }

    private String Discount;

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    /**
     * Named so that setSelected and isSelected form the bean-style accessors for a boolean
     * property "selected"; it is false on every new instance until set.
     */
    private boolean isSelected;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }


    /**
     * PaymentGateway and GateWayName are separate properties, and setting one does not change the
     * other.
     */
    private String PaymentGateway;

    public String getPaymentGateway() {
        return PaymentGateway;
    }

    public void setPaymentGateway(String paymentGateway) {
        PaymentGateway = paymentGateway;
    }

    private String Latefee;

    public String getLatefee() {
        return Latefee;
    }

    public void setLatefee(String latefee) {
        Latefee = latefee;
    }



    /**
     * Gateway details for the fee line. Like the amounts, each is a string that stays null until
     * set, and isNoPay is text rather than a boolean.
     */
    private String CardTransNumber;
    private String PaymentModeID;
    private String SchoolID;
    private String AccountName;
    private String MID;
    private String MerchantName;
    private String GatewayUrl;
    private String isNoPay;
    private String GateWayName;


    private String MerchantKey;

    public String getMerchantKey() {
        return MerchantKey;
    }

    public void setMerchantKey(String merchantKey) {
        MerchantKey = merchantKey;
    }

    public String getCardTransNumber() {
        return CardTransNumber;
    }

    public void setCardTransNumber(String cardTransNumber) {
        CardTransNumber = cardTransNumber;
    }

    public String getPaymentModeID() {
        return PaymentModeID;
    }

    public void setPaymentModeID(String paymentModeID) {
        PaymentModeID = paymentModeID;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getMID() {
        return MID;
    }

    public void setMID(String MID) {
        this.MID = MID;
    }

    public String getMerchantName() {
        return MerchantName;
    }

    public void setMerchantName(String merchantName) {
        MerchantName = merchantName;
    }

    public String getGatewayUrl() {
        return GatewayUrl;
    }

    public void setGatewayUrl(String gatewayUrl) {
        GatewayUrl = gatewayUrl;
    }

    public String getGateWayName() {
        return GateWayName;
    }

    public void setGateWayName(String gateWayName) {
        GateWayName = gateWayName;
    }

    public String getIsNoPay() {
        return isNoPay;
    }

    public void setIsNoPay(String isNoPay) {
        this.isNoPay = isNoPay;
    }
}
