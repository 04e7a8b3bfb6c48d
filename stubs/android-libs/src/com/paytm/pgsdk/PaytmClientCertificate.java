/*
 * Stand-in for Paytm's payment SDK (see PaytmPGService): the client certificate, which the app
 * never gives (it passes null).
 */
package com.paytm.pgsdk;

public class PaytmClientCertificate {
}
