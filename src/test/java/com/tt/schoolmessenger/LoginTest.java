/*
 * Robolectric tests of the login screen: they type a user and password, tap login, and check what
 * is stored in shared preferences and which screen follows. One case starts with a student already
 * stored and expects the login screen to finish at once.
 */
package com.tt.schoolmessenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.tt.schoolmessenger.dash_board_screen.DashBoardActivity;
import com.tt.schoolmessenger.login_screen.LoginActivity;
import com.tt.schoolmessenger.utils.HelperMethods;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    /**
     * Fills both fields and clicks the login button.
     */
    private void logIn(LoginActivity login, String user, String password) {
        ((MaterialEditText) login.findViewById(R.id.et_username)).setText(user);
        ((MaterialEditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
    }

    @Test
    public void loginStoresTheStudentAndOpensTheDashboard() {
        LoginActivity login = launch(LoginActivity.class);
        logIn(login, "aarav", "aarav@123");
        // The login screen finishing is the sign that the dashboard has been started.
        waitFor("the dashboard", login::isFinishing);

        // The four stored values come from the server's answer for this user; getSharedPrefs
        // returns the default "" for any that is missing.
        assertEquals("1", HelperMethods.getSharedPrefs(app, "student_id", ""));
        assertEquals("Aarav", HelperMethods.getSharedPrefs(app, "student_name", ""));
        assertEquals("10", HelperMethods.getSharedPrefs(app, "class_id", ""));
        assertEquals("101", HelperMethods.getSharedPrefs(app, "login_id", ""));
        follow(login, DashBoardActivity.class);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity login = launch(LoginActivity.class);
        logIn(login, "aarav", "wrong");
        // The answer arrives later, so this waits for any toast before reading its text.
        waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // "" is the default here, so no student id was stored.
        assertEquals("", HelperMethods.getSharedPrefs(app, "student_id", ""));
    }

    @Test
    public void anEmptyFieldIsNotSent() {
        LoginActivity login = launch(LoginActivity.class);
        // A blank password is rejected before any request: the toast is read straight away, with
        // no waiting.
        logIn(login, "aarav", " ");

        assertEquals("Username or password is not valid. Please check and try again", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aStoredStudentGoesStraightToTheDashboard() {
        loggedInAsAarav();
        LoginActivity login = launch(LoginActivity.class);

        // With a student already stored, the login screen finishes during launch, before anything
        // is typed.
        assertTrue(login.isFinishing());
        follow(login, DashBoardActivity.class);
    }
}
