/*
 * Robolectric tests for paying fees as a parent: they open the pending fee list, tick fee rows,
 * pay through the Paytm service, then check both the status screen and the bills and SMS requests
 * the test server records. openPending waits for the fee list's divider and the gateway reply
 * before it returns. select lays out the list so each row has a view holder, then clicks that
 * row's checkbox. pay clicks the pay button and opens whatever activity the app starts next. A
 * test can install a payment page that answers like the gateway; the page is cleared after every
 * test, and tests that install none see TXN_FAILURE.
 */
package com.caldalia.school.caldalia.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.AppTestSupport;
import com.caldalia.school.caldalia.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.paytm.pgsdk.PaytmPGService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import schoolserver.SchoolData;

/** Fees through the dashboard's Payments item (17), as a parent. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    /**
     * Clears the payment page installed by the success test, so that each later test gets the
     * unpaid outcome again.
     */
    @After
    public void unpaidAgain() {
        PaytmPGService.setPaymentPage(null);
    }

    /** The pending tab once the fee replies and the gateway reply are in. */
    private static PaymentActivityiGuru openPending(String parent, String password) {
        AppTestSupport.logIn(parent, password);
        PaymentActivityiGuru screen = AppTestSupport.openModule("17");
        RecyclerView fees = screen.findViewById(R.id.listfeestudentdetails);
        // PaymentMode holds "False" until the gateway reply has been applied, so both the fee
        // reply and the gateway reply have arrived once this wait ends.
        AppTestSupport.waitFor(() -> fees.getItemDecorationCount() > 0 && !screen.PaymentMode.equals("False"));
        // A half-second wall-clock pause gives any later fee reply time to land, so that the
        // assertion below catches a second divider if one is added.
        long settled = System.currentTimeMillis() + 500;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > settled);
        // each fee reply keeps the one divider
        assertEquals(1, fees.getItemDecorationCount());
        return screen;
    }

    /**
     * Clicking the same row twice ticks it and then unticks it, which the tests use to remove a
     * fee from the total.
     */
    private static void select(PaymentActivityiGuru screen, int row) {
        RecyclerView fees = screen.findViewById(R.id.listfeestudentdetails);
        // Without a measure and layout, findViewHolderForAdapterPosition returns null. A fixed
        // 480-pixel width with an unspecified height lets every row be laid out.
        fees.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        fees.layout(0, 0, 480, fees.getMeasuredHeight());
        fees.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.chkfee).performClick();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static JsonObject bill(String orderId) {
        return AppTestSupport.server().data().find("feeBills", "OrderID", orderId);
    }

    /** Pays the selected fees and returns the status screen the app opens. */
    private static PaymentStatusActivity pay(PaymentActivityiGuru screen) {
        // One-element array: the lambda cannot assign a local variable, yet the test needs the
        // intent it polls for.
        screen.findViewById(R.id.paynowbutton).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the assignment inside the
        // condition keeps the one non-null result.
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return AppTestSupport.open(next[0]);
    }

    @Test
    public void pendingFeesOfThisYearAreListedAndSelectionMakesTheTotal() {
        PaymentActivityiGuru screen = openPending("9000000001", "parent123");
        RecyclerView fees = screen.findViewById(R.id.listfeestudentdetails);
        // the Admission Fee is paid and last year's fee is not asked
        assertEquals(2, fees.getAdapter().getItemCount());

        select(screen, 0);
        select(screen, 1);
        // 6000.00 tuition + 2500.00 transport balance + 100 late fee
        assertEquals("8600", text(screen, R.id.txttotaldues));
        // The discount and charge totals are shown as decimals, while the dues total is shown as a
        // whole number.
        assertEquals("500.0", text(screen, R.id.txttotaldiscount));
        assertEquals("100.0", text(screen, R.id.txttotalfeecharges));
        // Unticking row 1 removes its 2500 balance and 100 late fee, so 8600 drops to 6000.
        select(screen, 1);
        assertEquals("6000", text(screen, R.id.txttotaldues));
    }

    @Test
    public void unpaidPaytmTransactionShowsTheFailureAndCloseReturnsToPendingFees() {
        PaymentActivityiGuru screen = openPending("9000000001", "parent123");
        select(screen, 1);
        PaymentStatusActivity status = pay(screen);

        assertEquals("TXN_FAILURE", text(status, R.id.tvStatus1));
        // Row 1 alone is the 2500 transport balance plus the 100 late fee, which gives Rs.2600.
        assertEquals("Rs.2600", text(status, R.id.tvAmount1));
        // the transaction's answer has no message to show
        assertEquals(View.GONE, status.findViewById(R.id.ll_rspmsg).getVisibility());
        // The status screen shows the order id in the tvPhone1 view; that id is the key for
        // looking up the stored bill.
        String orderId = text(status, R.id.tvPhone1);
        assertTrue(orderId.startsWith("CPS-"));
        // The server's bill records the gateway's failure and the name of the fee that was paid.
        assertEquals("TXN_FAILURE", SchoolData.str(bill(orderId), "Status"));
        assertEquals("Transport Fee", SchoolData.str(bill(orderId), "Fieldname"));

        // Close starts the payment screen again with the "rb" extra set to "pending", which brings
        // the user back to the pending tab.
        status.findViewById(R.id.btnClose).performClick();
        Intent back = shadowOf(status).getNextStartedActivity();
        assertEquals(PaymentActivityiGuru.class.getName(), back.getComponent().getClassName());
        assertEquals("pending", back.getStringExtra("rb"));
    }

    @Test
    public void historyShowsPaymentsAndAsksPaytmAgainForAPendingOne() {
        PaymentActivityiGuru screen = openPending("9000000001", "parent123");
        // a fee ticked on the pending tab is not part of the earlier order
        select(screen, 1);
        // Switching to the paid tab loads the payment history into a second list, whose adapter is
        // set only once that reply arrives.
        screen.findViewById(R.id.rbpaid).performClick();
        RecyclerView history = screen.findViewById(R.id.listpaymentstudentdetails);
        AppTestSupport.waitFor(() -> history.getAdapter() != null);
        history.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        history.layout(0, 0, 480, history.getMeasuredHeight());
        // The loop finds the row for the earlier order and checks that its status reads PENDING
        // before the tap.
        int pending = -1;
        for (int i = 0; i < history.getAdapter().getItemCount(); i++) {
            View row = history.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.txtorderid111)).getText().toString().equals("CPS-1717000000000")) {
                assertEquals("PENDING", ((TextView) row.findViewById(R.id.txtfeestatus2)).getText().toString());
                pending = i;
            }
        }
        View row = history.findViewHolderForAdapterPosition(pending).itemView;
        long now = SystemClock.uptimeMillis();
        // The touch lands 5 pixels inside the row's corner. A down event followed by an up event
        // 50 ms later makes a tap that the list's touch handling treats as a click on that row.
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        history.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        history.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        PaymentStatusActivity status = AppTestSupport.open(next[0]);
        assertEquals("TXN_FAILURE", text(status, R.id.tvStatus1));
        assertEquals("CPS-1717000000000", text(status, R.id.tvPhone1));
        assertEquals("TXN_FAILURE", SchoolData.str(bill("CPS-1717000000000"), "Status"));
        // The earlier order still holds exactly one fee line, so the fee ticked on the pending tab
        // was not added to it.
        assertEquals(1, bill("CPS-1717000000000").getAsJsonArray("FeeLines").size());
        // The "paid" extra makes the status screen's close button return to the history tab.
        assertEquals("paid", next[0].getStringExtra("rb"));
    }

    @Test
    public void paidTransactionShowsSuccessAndSendsTheFeeSms() {
        // the gateway's page as a parent who pays would leave it
        PaytmPGService.setPaymentPage(order -> {
            Bundle answer = new Bundle();
            // Every field in this loop gets "01" except BANKNAME, whose "Test Bank" value is shown
            // later in the payment mode view.
            for (String field : new String[] {"CHECKSUMHASH", "BANKNAME", "PAYMENTMODE", "CURRENCY", "GATEWAYNAME", "RESPCODE"}) {
                answer.putString(field, field.equals("BANKNAME") ? "Test Bank" : "01");
            }
            answer.putString("STATUS", "TXN_SUCCESS");
            answer.putString("RESPMSG", "Txn Success");
            // The order id, merchant id and amount are echoed back from the order the app sent, so
            // the reply matches that order.
            answer.putString("ORDERID", order.get("ORDER_ID"));
            answer.putString("MID", order.get("MID"));
            answer.putString("TXNAMOUNT", order.get("TXN_AMOUNT"));
            // Building TXNID from the order id lets the test predict it: order X gives "TXN-X".
            answer.putString("TXNID", "TXN-" + order.get("ORDER_ID"));
            answer.putString("BANKTXNID", "B-1");
            answer.putString("TXNDATE", "2024-08-01 10:00:00");
            return answer;
        });
        // The count taken before paying is the index the new SMS request will have in the table.
        int smsBefore = AppTestSupport.server().data().table("feeSmsRequests").size();
        // another family, so that paying leaves the first child's fees as they are
        PaymentActivityiGuru screen = openPending("9000000002", "parent456");
        select(screen, 0);
        PaymentStatusActivity status = pay(screen);

        assertEquals("TXN_SUCCESS", text(status, R.id.tvStatus1));
        String orderId = text(status, R.id.tvPhone1);
        assertEquals("TXN-" + orderId, text(status, R.id.tvTrnsid1));
        assertEquals("Test Bank", text(status, R.id.tvpaymentmode1));
        // The SMS request reaches the server after the status screen opens, so the test waits for
        // it.
        AppTestSupport.waitFor(() -> AppTestSupport.server().data().table("feeSmsRequests").size() > smsBefore);
        JsonElement sms = AppTestSupport.server().data().table("feeSmsRequests").get(smsBefore);
        assertEquals("9000000002", sms.getAsJsonObject().getAsJsonArray("ListMobile").get(0).getAsString());
        // The SMS goes to the paying parent's number, with type "F" and a message naming the
        // child.
        assertEquals("F", sms.getAsJsonObject().get("SmsType").getAsString());
        assertTrue(sms.getAsJsonObject().get("Message").getAsString().contains("Zara Shaikh"));
    }

    @Test
    public void payingWithNoFeeSelectedAsksForOneAndSendsNoBill() {
        // a fee selected on an earlier visit is not in the next visit's total
        select(openPending("9000000001", "parent123"), 0);
        PaymentActivityiGuru screen = openPending("9000000001", "parent123");
        int bills = AppTestSupport.server().data().table("feeBills").size();
        // With nothing ticked, the app shows a "Select Fee" Snackbar instead of starting a
        // payment.
        assertEquals("Select Fee", payWithSnackbar(screen));
        // Ticking and then unticking the same row leaves no fee selected, which must be refused
        // just like the untouched case.
        select(screen, 0);
        select(screen, 0);
        assertEquals("Select Fee", payWithSnackbar(screen));
        // The unchanged bill count shows that neither refused attempt stored a bill.
        assertEquals(bills, AppTestSupport.server().data().table("feeBills").size());
    }

    private static String payWithSnackbar(PaymentActivityiGuru screen) {
        screen.findViewById(R.id.paynowbutton).performClick();
        AppTestSupport.waitFor(() -> true);
        // The Snackbar's text view is looked up across the whole window; it is null when no
        // Snackbar was shown, and the assertion then fails with null.
        TextView snackbar = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return snackbar == null ? null : snackbar.getText().toString();
    }
}
