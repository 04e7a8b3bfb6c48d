/*
 * Stand-in for the school's server, written for this app's tests: fee payments. The fees due
 * ("feeItems"), the school's online gateway ("paymentGateways"), the bills the app stores before
 * and after a gateway transaction ("feeBills", one per order; a successful one adds its amounts to
 * the fees paid), the payment history and the fee SMS requests ("feeSmsRequests"). Also stands in
 * for the gateway's own services: the Paytm checksum (PaytmChecksum, the last part of the
 * gateway's GatewayUrl) and Paytm's transaction status (PaymentStatus), which, as a billing
 * stand-in, never reports an order as paid.
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class PaymentsEndpoints {

    private static final String[] BANK_FIELDS = {"STATUS", "CHECKSUMHASH", "BANKNAME", "ORDERID", "TXNAMOUNT", "TXNDATE",
            "MID", "TXNID", "RESPCODE", "PAYMENTMODE", "BANKTXNID", "CURRENCY", "GATEWAYNAME", "RESPMSG"};

    public static void register(Router router) {
        router.on("GetFeeStudentDetails", PaymentsEndpoints::fees);
        router.on("GetSchoolPaymentGateways", PaymentsEndpoints::gateways);
        router.on("PaytmChecksum", PaymentsEndpoints::checksum);
        router.on("SaveStudentBillHeaderData", PaymentsEndpoints::saveBill);
        router.on("GetStudentPaymentDetails", PaymentsEndpoints::history);
        router.on("PaymentStatus", PaymentsEndpoints::transactionStatus);
        router.on("POST_COMMON_SMSPAyments", PaymentsEndpoints::feeSms);
    }

    /** model = [{StudentID, AcademicYearID, SchoolID}]: the student's fees of that year, with the balance left. */
    static Reply fees(Request request, SchoolData data) {
        JsonObject model = request.model();
        JsonObject student = data.find("students", "StudentID", str(model, "StudentID"));
        if (student == null || !str(student, "SchoolID").equals(str(model, "SchoolID"))) {
            return Reply.noData();
        }
        JsonArray fees = new JsonArray();
        for (JsonObject item : data.where("feeItems", "StudentID", str(model, "StudentID"))) {
            if (str(item, "AcademicYearID").equals(str(model, "AcademicYearID"))) {
                JsonObject row = item.deepCopy();
                row.addProperty("Balance", money(number(item, "TotalFeeAmount") - number(item, "PaidAmount") - number(item, "Discount")));
                fees.add(row);
            }
        }
        JsonObject details = new JsonObject();
        details.addProperty("StudentID", str(student, "StudentID"));
        details.addProperty("StudentName", str(student, "FirstName") + " " + str(student, "LastName"));
        JsonArray students = new JsonArray();
        students.add(details);
        JsonObject response = new JsonObject();
        response.add("listStudentDetails", students);
        response.add("listFeeMasterdata", fees);
        response.add("listFeeMasterdata1", new JsonArray());
        return Reply.ok(response);
    }

    /** model = SchoolID: its enabled gateway, or 204 when it has none. */
    static Reply gateways(Request request, SchoolData data) {
        JsonArray list = new JsonArray();
        for (JsonObject gateway : data.where("paymentGateways", "SchoolID", request.param("model"))) {
            list.add(gateway);
        }
        if (list.size() == 0) {
            return Reply.noData();
        }
        JsonObject response = new JsonObject();
        response.add("PaymentMasters", list);
        return Reply.ok(response);
    }

    /**
     * The gateway's checksum of an order (form fields MID, ORDER_ID, CUST_ID, ...): SHA-256 of the
     * fields in name order and the merchant key, returned with the order's fields.
     */
    static Reply checksum(Request request, SchoolData data) {
        Map<String, String> form = new TreeMap<>(request.form());
        JsonObject gateway = data.find("paymentGateways", "MID", form.get("MID"));
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> field : form.entrySet()) {
            json.addProperty(field.getKey(), field.getValue());
        }
        if (gateway == null) {
            json.addProperty("payt_STATUS", "2");
            return Reply.json(json);
        }
        StringBuilder text = new StringBuilder();
        for (String value : form.values()) {
            text.append(value).append('|');
        }
        // The hash here is the plain SHA-256 hex of the field values in key order, each followed
        // by '|', with the merchant key appended, so the same fields always give the same
        // CHECKSUMHASH; Paytm's own checksum library adds a random salt and AES-encrypts the hash
        // with the merchant key, so its hashes differ from call to call and will not match the
        // ones this stub produces.
        json.addProperty("CHECKSUMHASH", sha256(text + str(gateway, "MerchantKey")));
        json.addProperty("payt_STATUS", "1");
        return Reply.json(json);
    }

    /**
     * Body [{StudentID, SchoolID, Amount, Comments, FeePaymentFieds, lstFiedlsAmount, lstBankDetails}]:
     * stores the bill of the order (lstBankDetails' ORDERID) or updates it with the transaction's
     * outcome. Answers 201 with the stored bill and, once the bill is paid, the fee SMS to send.
     */
    static Reply saveBill(Request request, SchoolData data) {
        JsonObject posted;
        JsonObject bank;
        try {
            posted = JsonParser.parseString(request.body).getAsJsonArray().get(0).getAsJsonObject();
            bank = posted.getAsJsonArray("lstBankDetails").get(0).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.json(Reply.error("500", "The bill could not be read"));
        }
        JsonObject student = data.find("students", "StudentID", str(posted, "StudentID"));
        if (student == null || str(bank, "ORDERID").isEmpty()) {
            return Reply.json(Reply.error("500", "Unknown student or order"));
        }
        JsonObject bill = data.find("feeBills", "OrderID", str(bank, "ORDERID"));
        if (bill == null) {
            bill = new JsonObject();
            int id = data.table("feeBills").size() + 1;
            bill.addProperty("ID", String.valueOf(id));
            bill.addProperty("RecieptNo", String.format(Locale.ROOT, "R-%04d", id));
            bill.addProperty("OrderID", str(bank, "ORDERID"));
            bill.addProperty("SRef", "S-" + sha256("S" + str(bank, "ORDERID")).substring(0, 12));
            bill.addProperty("FRef", "F-" + sha256("F" + str(bank, "ORDERID")).substring(0, 12));
            data.table("feeBills").add(bill);
        }
        boolean wasPaid = paid(str(bill, "Status"));
        JsonObject bankRow = new JsonObject();
        for (String field : BANK_FIELDS) {
            if (bank.has(field)) {
                bankRow.addProperty(field, str(bank, field));
            }
        }
        if (!bill.has("StudentID")) {
            // a later post for the order (the transaction's outcome) keeps what the bill was for
            bill.addProperty("StudentID", str(posted, "StudentID"));
            bill.addProperty("SchoolID", str(posted, "SchoolID"));
            bill.addProperty("PaidDate", str(posted, "CustomReceiptDate"));
            bill.addProperty("Amount", str(posted, "Amount"));
            bill.addProperty("Fieldname", str(posted, "FeePaymentFieds"));
            bill.addProperty("TransMode", "Online");
        }
        bill.addProperty("Comments", str(posted, "Comments"));
        bill.addProperty("Status", str(bank, "STATUS"));
        bill.add("BankDetails", bankRow);
        JsonArray lines = posted.has("lstFiedlsAmount") && posted.get("lstFiedlsAmount").isJsonArray()
                ? posted.getAsJsonArray("lstFiedlsAmount") : new JsonArray();
        if (lines.size() > 0 && !bill.has("FeeLines")) {
            bill.add("FeeLines", lines);
            bill.addProperty("FeeInformation", feeInformation(lines));
        }
        JsonArray sms = new JsonArray();
        if (paid(str(bank, "STATUS")) && !wasPaid) {
            for (JsonElement line : bill.has("FeeLines") ? bill.getAsJsonArray("FeeLines") : new JsonArray()) {
                JsonObject item = data.find("feeItems", "FeestructureId", str(line.getAsJsonObject(), "feestructureid"));
                if (item != null && str(item, "StudentID").equals(str(posted, "StudentID"))) {
                    item.addProperty("PaidAmount", money(number(item, "PaidAmount") + number(line.getAsJsonObject(), "amount")));
                }
            }
            JsonObject parent = data.find("parents", "ParentID", str(student, "ParentID"));
            JsonObject message = new JsonObject();
            message.addProperty("MobileNumber", str(parent, "Corr_Phone_Number"));
            message.addProperty("Message", "Dear Parent, Rs." + str(posted, "Amount") + " received towards the fees of "
                    + str(student, "FirstName") + " " + str(student, "LastName") + ". Receipt " + str(bill, "RecieptNo") + ".");
            message.addProperty("StudentID", str(student, "StudentID"));
            sms.add(message);
        }
        JsonObject studentBill = new JsonObject();
        studentBill.addProperty("SRef", str(bill, "SRef"));
        studentBill.addProperty("FRef", str(bill, "FRef"));
        studentBill.addProperty("Comments", str(bill, "Comments"));
        JsonArray bankList = new JsonArray();
        bankList.add(bankRow);
        studentBill.add("lstBankDetails", bankList);
        JsonArray bills = new JsonArray();
        bills.add(studentBill);
        JsonObject response = new JsonObject();
        response.add("studentBills", bills);
        response.add("FeeMsgDetails", sms);
        JsonObject json = new JsonObject();
        json.addProperty("ResponseCode", "201");
        json.add("Response", response);
        return Reply.json(json);
    }

    /** model = [{StudentID}]: the student's bills, newest first. */
    static Reply history(Request request, SchoolData data) {
        JsonArray list = new JsonArray();
        List<JsonObject> bills = data.where("feeBills", "StudentID", str(request.model(), "StudentID"));
        Collections.reverse(bills);
        for (JsonObject bill : bills) {
            JsonObject row = new JsonObject();
            row.addProperty("RecieptNo", str(bill, "RecieptNo"));
            row.addProperty("Fieldname", str(bill, "Fieldname"));
            row.addProperty("ID", str(bill, "ID"));
            row.addProperty("StudentID", str(bill, "StudentID"));
            row.addProperty("PaidDate", str(bill, "PaidDate"));
            row.addProperty("Amount", str(bill, "Amount"));
            row.addProperty("Discount", "0");
            row.addProperty("DiscountAmount", "0");
            row.addProperty("TermDiscount", "0");
            row.addProperty("IsTermDiscount", "0");
            row.addProperty("TermAmount", "0");
            row.addProperty("Comments", str(bill, "Comments"));
            row.addProperty("LateFee", "0");
            row.addProperty("IsCancel", "0");
            row.addProperty("TransMode", str(bill, "TransMode"));
            row.addProperty("InvoiceMode", paid(str(bill, "Status")) ? "SUCCESS" : str(bill, "Status"));
            row.addProperty("CardTransNumber", str(bill, "OrderID"));
            row.addProperty("FeeInformation", str(bill, "FeeInformation"));
            list.add(row);
        }
        JsonObject response = new JsonObject();
        response.add("listPaymentDetails", list);
        return Reply.ok(response);
    }

    /**
     * Body {MID, ORDERID}: the gateway's status of the order, with no envelope. No money reaches
     * this stand-in gateway, so an order it knows is reported as not completed.
     */
    static Reply transactionStatus(Request request, SchoolData data) {
        JsonObject query = JsonParser.parseString(request.body.isEmpty() ? "{}" : request.body).getAsJsonObject();
        JsonObject bill = data.find("feeBills", "OrderID", str(query, "ORDERID"));
        JsonObject gateway = data.find("paymentGateways", "MID", str(query, "MID"));
        boolean known = bill != null && gateway != null;
        JsonObject json = new JsonObject();
        json.addProperty("TXNID", "");
        json.addProperty("BANKTXNID", "");
        json.addProperty("ORDERID", str(query, "ORDERID"));
        json.addProperty("TXNAMOUNT", known ? str(bill, "Amount") : "0.00");
        json.addProperty("STATUS", "TXN_FAILURE");
        json.addProperty("TXNTYPE", "SALE");
        json.addProperty("RESPCODE", known ? "141" : "334");
        json.addProperty("RESPMSG", known ? "User has not completed transaction." : "Invalid Order Id.");
        json.addProperty("MID", str(query, "MID"));
        json.addProperty("REFUNDAMT", "0.00");
        json.addProperty("TXNDATE", "");
        return Reply.json(json);
    }

    /** model = [{SchoolID, SmsType, Message, listPeople, ListMobile, ...}]: the fee SMS to send. */
    static Reply feeSms(Request request, SchoolData data) {
        JsonArray messages = request.modelArray();
        if (messages.size() == 0 || str(messages.get(0).getAsJsonObject(), "Message").isEmpty()) {
            return Reply.json(Reply.error("400", "No message"));
        }
        for (JsonElement message : messages) {
            data.table("feeSmsRequests").add(message);
        }
        return Reply.saved();
    }

    private static boolean paid(String status) {
        return status.equals("TXN_SUCCESS") || status.equalsIgnoreCase("success");
    }

    /** The fee lines as the XML the app reads back: <feefields><fee>...</fee></feefields>. */
    private static String feeInformation(JsonArray lines) {
        StringBuilder xml = new StringBuilder("<feefields>");
        for (JsonElement line : lines) {
            xml.append("<fee>");
            for (Map.Entry<String, JsonElement> field : line.getAsJsonObject().entrySet()) {
                xml.append('<').append(field.getKey()).append('>').append(field.getValue().getAsString())
                        .append("</").append(field.getKey()).append('>');
            }
            xml.append("</fee>");
        }
        return xml.append("</feefields>").toString();
    }

    private static double number(JsonObject row, String field) {
        String text = str(row, field);
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
