/*
 * Stand-in for PayU's payment SDK (see com.payu.india.Payu.Payu): an SDK answer, code 0 with the
 * result, or another code with the reason.
 */
package com.payu.india.Model;

public class PostData {

    private int code;
    private String result;

    public PostData() {
    }

    public PostData(int code, String result) {
        this.code = code;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
