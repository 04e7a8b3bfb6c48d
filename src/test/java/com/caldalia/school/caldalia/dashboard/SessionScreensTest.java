/*
 * Exercises the two screens reached before login. The state list, on a tap of its first entry,
 * must start LoginActivity again with that state shown in the selection field. The forgot-password
 * form sends a user name and puts the server's answer into a result text view.
 */
package com.caldalia.school.caldalia.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.caldalia.school.caldalia.AppTestSupport;
import com.caldalia.school.caldalia.Iguruforgotpassword;
import com.caldalia.school.caldalia.LoginActivity;
import com.caldalia.school.caldalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens before login: choosing the state and asking for a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class SessionScreensTest {

    @Test
    public void theChosenStateShowsOnTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_stateSelection).performClick();
        StatesActivity states = AppTestSupport.open(shadowOf(login).getNextStartedActivity());
        ListView list = states.findViewById(R.id.listStates);
        // Taps the first state in the list. The states screen then starts a new LoginActivity
        // rather than returning a result, so the test opens that intent itself.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Intent back = shadowOf(states).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        LoginActivity again = AppTestSupport.open(back);
        assertEquals("AP & TS", ((TextView) again.findViewById(R.id.tv_stateSelection)).getText().toString());
    }

    private static String askForPassword(Iguruforgotpassword screen, String username) {
        TextView result = screen.findViewById(R.id.txtForgotResult);
        // Clearing the result first means the wait below ends only when this request's answer
        // arrives, not on the previous call's text.
        result.setText("");
        ((EditText) screen.findViewById(R.id.input_forgot_username)).setText(username);
        screen.findViewById(R.id.btnForgotSubmit).performClick();
        AppTestSupport.waitFor(() -> result.length() > 0);
        return result.getText().toString();
    }

    @Test
    public void forgotPasswordAnswersForAKnownUserAndSaysWhenThereIsNone() {
        // Called only so AppTestSupport's server is set up before the screen sends its request;
        // the returned value is unused.
        AppTestSupport.server();
        // With PARENTTYPE "2", a parent user name gets a password message and a staff name such as
        // teacher1 gets "User not found".
        Iguruforgotpassword screen = AppTestSupport.open(new Intent(AppTestSupport.app(), Iguruforgotpassword.class)
                .putExtra("PARENTTYPE", "2"));
        assertEquals("Your password has been sent to ravi.kumar@example.com", askForPassword(screen, "9000000001"));
        assertEquals("User not found", askForPassword(screen, "teacher1"));
    }
}
