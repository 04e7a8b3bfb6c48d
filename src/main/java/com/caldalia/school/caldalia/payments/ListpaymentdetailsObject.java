/*
 * Holds one payment record as strings, with a getter and setter for each field and no checks or
 * conversions. ListpaymentdetailsAdapter reads Fieldname, RecieptNo, PaidDate, TransMode, Amount,
 * CardTransNumber and InvoiceMode to draw a row. The remaining fields are carried along but not
 * read by that adapter.
 */
package com.caldalia.school.caldalia.payments;

public class ListpaymentdetailsObject {

    /**
     * All fields start null. The adapter calls methods on CardTransNumber and InvoiceMode, so a
     * record shown there needs both set, even if only to an empty string.
     */
    private String ID;
    private String StudentID;
    /**
     * The spelling RecieptNo is part of the accessor names getRecieptNo and setRecieptNo, so
     * renaming it means renaming every caller too.
     */
    private String RecieptNo;
    private String PaidDate;
    private String Fieldname;
    private String Amount;
    /**
     * Discount, DiscountAmount, TermDiscount and TermAmount are separate strings, and none is
     * derived from another here, so callers must keep them consistent.
     */
    private String Discount;
    private String DiscountAmount;
    private String TermDiscount;
    /**
     * IsTermDiscount and IsCancel hold text rather than booleans, so callers decide which values
     * count as true.
     */
    private String IsTermDiscount;


    private String TermAmount;
    private String Comments;
    private String LateFee;
    private String IsCancel;
    private String TransMode;
    /**
     * The adapter treats "PENDING", and "TXN_FAILURE" or "failure", in any case, as special
     * statuses and shows any other value as-is.
     */
    private String InvoiceMode;
    private String CardTransNumber;

    /**
     * FeeInformation is not read by the adapter and passes through this object unchanged.
     */
    private String FeeInformation;






    public String getRecieptNo() {
        return RecieptNo;
    }

    public void setRecieptNo(String recieptNo) {
        RecieptNo = recieptNo;
    }

    public String getFieldname() {
        return Fieldname;
    }

    public void setFieldname(String fieldname) {
        Fieldname = fieldname;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getPaidDate() {
        return PaidDate;
    }

    public void setPaidDate(String paidDate) {
        PaidDate = paidDate;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        DiscountAmount = discountAmount;
    }

    public String getTermDiscount() {
        return TermDiscount;
    }

    public void setTermDiscount(String termDiscount) {
        TermDiscount = termDiscount;
    }

    public String getIsTermDiscount() {
        return IsTermDiscount;
    }

    public void setIsTermDiscount(String isTermDiscount) {
        IsTermDiscount = isTermDiscount;
    }

    public String getTermAmount() {
        return TermAmount;
    }

    public void setTermAmount(String termAmount) {
        TermAmount = termAmount;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public String getLateFee() {
        return LateFee;
    }

    public void setLateFee(String lateFee) {
        LateFee = lateFee;
    }

    public String getIsCancel() {
        return IsCancel;
    }

    public void setIsCancel(String isCancel) {
        IsCancel = isCancel;
    }

    public String getTransMode() {
        return TransMode;
    }

    public void setTransMode(String transMode) {
        TransMode = transMode;
    }

    public String getInvoiceMode() {
        return InvoiceMode;
    }

    public void setInvoiceMode(String invoiceMode) {
        InvoiceMode = invoiceMode;
    }

    public String getCardTransNumber() {
        return CardTransNumber;
    }

    public void setCardTransNumber(String cardTransNumber) {
        CardTransNumber = cardTransNumber;
    }

    public String getFeeInformation() {
        return FeeInformation;
    }

    public void setFeeInformation(String feeInformation) {
        FeeInformation = feeInformation;
    }
}
