/*
 * Checks the login screen under Robolectric. The first test resolves the app's launcher intent to
 * LoginActivity and expects a toast when both fields are empty. The second logs in through
 * AppTestSupport, then expects a fresh LoginActivity to show the saved username and password until
 * its two clear icons empty them.
 */
package com.caldalia.school.caldalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void launcherOpensLoginAndEmptySignInAsksForBoth() throws Exception {
        // Limiting the launcher query to the app's own package means the first match must be this
        // app's entry screen.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        assertEquals(LoginActivity.class.getName(), launchers.get(0).activityInfo.name);

        // setup() runs create, start and resume, so the layout is inflated before the view
        // lookups.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, main).setup().get();
        EditText username = login.findViewById(R.id.input_username);
        EditText password = login.findViewById(R.id.input_password);
        assertNotNull(username);
        assertNotNull(password);

        // Blanking both fields first means the click reaches the empty-input check even if values
        // were filled in on creation.
        username.setText("");
        password.setText("");
        login.findViewById(R.id.btn_sigin).performClick();
        assertEquals("Please enter username and password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void credentialsAreRememberedAndClearButtonsEmptyTheFields() {
        AppTestSupport.logIn("teacher2", "teacher456");

        // A second activity is built after the login, with no intent, and its fields must show the
        // credentials stored by that login.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText username = again.findViewById(R.id.input_username);
        EditText password = again.findViewById(R.id.input_password);
        assertEquals("teacher2", username.getText().toString());
        assertEquals("teacher456", password.getText().toString());

        again.findViewById(R.id.imgclearuser).performClick();
        again.findViewById(R.id.imgclearpwd).performClick();
        assertEquals("", username.getText().toString());
        assertEquals("", password.getText().toString());
    }
}
