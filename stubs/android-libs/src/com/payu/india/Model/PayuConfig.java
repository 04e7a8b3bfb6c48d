/*
 * Stand-in for PayU's payment SDK (see com.payu.india.Payu.Payu): which PayU environment to use.
 */
package com.payu.india.Model;

import java.io.Serializable;

public class PayuConfig implements Serializable {

    private int environment;

    public void setEnvironment(int environment) {
        this.environment = environment;
    }
}
