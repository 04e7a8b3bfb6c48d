/*
 * Stand-in for PayU's payment SDK (see com.payu.india.Payu.Payu): the SHA-512 hashes PayU asks
 * for. With a command: key|command|var1|salt; without: the payment hash,
 * key|txnid|amount|productinfo|firstname|email|udf1|...|udf5||||||salt.
 */
package com.payu.india.Extras;

import com.payu.india.Model.PostData;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PayUChecksum {

    private String key, txnid, amount, productinfo, firstname, email, salt, command, var1;
    private String udf1, udf2, udf3, udf4, udf5;

    public void setKey(String key) { this.key = key; }
    public void setTxnid(String txnid) { this.txnid = txnid; }
    public void setAmount(String amount) { this.amount = amount; }
    public void setProductinfo(String productinfo) { this.productinfo = productinfo; }
    public void setFirstname(String firstname) { this.firstname = firstname; }
    public void setEmail(String email) { this.email = email; }
    public void setSalt(String salt) { this.salt = salt; }
    public void setCommand(String command) { this.command = command; }
    public void setVar1(String var1) { this.var1 = var1; }
    public void setUdf1(String udf1) { this.udf1 = udf1; }
    public void setUdf2(String udf2) { this.udf2 = udf2; }
    public void setUdf3(String udf3) { this.udf3 = udf3; }
    public void setUdf4(String udf4) { this.udf4 = udf4; }
    public void setUdf5(String udf5) { this.udf5 = udf5; }

    public PostData getHash() {
        if (key == null || key.isEmpty()) {
            return new PostData(5, "Mandatory param key is missing");
        }
        if (salt == null || salt.isEmpty()) {
            return new PostData(5, "Mandatory param salt is missing");
        }
        String text = command != null
                ? key + "|" + command + "|" + v(var1) + "|" + salt
                : key + "|" + v(txnid) + "|" + v(amount) + "|" + v(productinfo) + "|" + v(firstname) + "|" + v(email)
                + "|" + v(udf1) + "|" + v(udf2) + "|" + v(udf3) + "|" + v(udf4) + "|" + v(udf5) + "||||||" + salt;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return new PostData(0, hex.toString());
        } catch (NoSuchAlgorithmException e) {
            return new PostData(5, e.getMessage());
        }
    }

    private static String v(String value) {
        return value == null ? "" : value;
    }
}
