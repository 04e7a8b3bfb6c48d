/*
 * Logs in with several accounts from the test school data and checks where each login leads and
 * what it stores. Each successful login returns an intent to Igurutermsandconditions, and the user
 * type, role, school and student ids are then read back from the AppController singleton or its
 * session manager. A wrong password yields no intent and a toast instead.
 */
package com.caldalia.school.caldalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import Utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** Logging in through LoginActivity against the stand-in school server. */
@RunWith(RobolectricTestRunner.class)
public class LoginServerTest {

    /**
     * Reads the session map through the app singleton, so it reflects whatever the last logIn in
     * the test stored.
     */
    private static HashMap<String, String> session() {
        return AppController.getInstance().getSessionManager().getUserDetails();
    }

    @Test
    public void parentLogsInToTheTermsOnFirstLogin() {
        Intent next = AppTestSupport.logIn("9000000001", "parent123");
        assertEquals(Igurutermsandconditions.class.getName(), next.getComponent().getClassName());
        assertEquals("Parent", AppController.getInstance().getUserType());
        assertEquals("0", AppController.getInstance().getrole());
        assertEquals("1", AppController.getInstance().getSchoolID());
        assertEquals("Caldalia Public School", AppController.getInstance().getSchoolName());
        assertEquals("1001", AppController.getInstance().getStudentId());
    }

    @Test
    public void teacherLogsInWithTeacherSession() {
        Intent next = AppTestSupport.logIn("teacher1", "teacher123");
        assertEquals(Igurutermsandconditions.class.getName(), next.getComponent().getClassName());
        assertEquals("Teacher", AppController.getInstance().getUserType());
        assertEquals("1", AppController.getInstance().getrole());
        assertEquals("1", session().get(SessionManager.TAG_SCHOOLID));
        // Only non-emptiness of the stored username is checked, not its exact value.
        assertEquals(false, session().get(SessionManager.TAG_USERNAME).isEmpty());
    }

    @Test
    public void staffRoleNumberPicksTheUserType() {
        Intent next = AppTestSupport.logIn("librarian1", "library123");
        assertEquals(Igurutermsandconditions.class.getName(), next.getComponent().getClassName());
        // Once the terms intent has been taken, a null next started activity shows the login
        // launched no second screen.
        assertNull("one screen only", shadowOf(AppTestSupport.app()).getNextStartedActivity());
        assertEquals("Librarian", AppController.getInstance().getUserType());
        assertEquals("97", AppController.getInstance().getrole());
        assertEquals("1", AppController.getInstance().getSchoolID());
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        Intent next = AppTestSupport.logIn("teacher1", "nope");
        // A null intent here means the login started no further screen.
        assertNull(next);
        // trim() makes the check ignore whitespace around the toast text.
        assertEquals("Wrong Credentials Or InActive", AppTestSupport.latestToast().trim());
    }
}
