/*
 * Fixed values used in the payment checksum request.
 */
package com.caldalia.school.caldalia.payments;

import com.caldalia.school.caldalia.AppController;

public class Constants {

    public static final String  M_ID= "YOUR_PAYTM_MERCHANT_ID";

    public static final String CHANNEL_ID = "WAP";

    public static final String INDUSTRY_TYPE_ID = "PrivateEducation";
    public static final String WEBSITE = "APPPROD";

    /**
     * Read once, when this class is first loaded, so AppController must already exist by then and
     * later changes to its gateway URL are not seen here.
     */
    public static final String Gatewayurl= AppController.getInstance().getGatewayurl();


    public static final String CALLBACK_URL = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=";

}
