/*
 * Robolectric tests that drive the account screens through their real views. They check the UI
 * outcome and the state left behind: the users array in the inherited server.data, and the
 * encrypted SharedPref. Each flow starts from MainActivity's drawer, takes the started intent from
 * shadowOf(...).getNextStartedActivity() and builds the next activity from that intent, so the
 * navigation wiring is tested too. Server replies arrive asynchronously, so the checks await a
 * visible sign such as a finishing activity or a toast text. The seeded user has id "1"; a new
 * registration lands at index 1 with id "2".
 */
package app.online.tanzania.radio1;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import lantevik.landalia.activity.ForgotPasswordActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.ProfileActivity;
import lantevik.landalia.activity.ProfileEditActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.SignUpActivity;
import prefs.SharedPref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends AppTest {

    @Before
    public void deviceKeyStore() {
        // The stored user fields are encrypted with an AndroidKeyStore key: the host provides the key store.
        AndroidKeyStoreProvider.install();
    }

    @After
    public void noGoogleAccount() {
        // chosenAccount is static, so it is reset after each test to keep the Google test's
        // account out of later tests.
        GoogleSignIn.chosenAccount = null;
    }

    /** The sign-in screen as the drawer's login item opens it. */
    private SignInActivity openSignIn(MainActivity main) {
        // Uses the menu action instead of starting SignInActivity directly, so the drawer's
        // handler is exercised. The assertion below fails if the handler starts another screen.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_login, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
    }

    /**
     * Fills both fields and taps the button; empty strings exercise the validation.
     */
    private static void signIn(SignInActivity signIn, String email, String password) {
        ((EditText) signIn.findViewById(R.id.et_login_email)).setText(email);
        ((EditText) signIn.findViewById(R.id.et_login_password)).setText(password);
        signIn.findViewById(R.id.tv_login_btn).performClick();
    }

    @Test
    public void signUpFromSignInRegistersTheUser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignInActivity signIn = openSignIn(main);
        signIn.findViewById(R.id.tv_login_signup).performClick();
        Intent intent = shadowOf(signIn).getNextStartedActivity();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        ((EditText) signUp.findViewById(R.id.et_signup_name)).setText("Baraka");
        ((EditText) signUp.findViewById(R.id.et_signup_email)).setText("asha@example.com");
        ((EditText) signUp.findViewById(R.id.et_signup_phone)).setText("0700000002");
        ((EditText) signUp.findViewById(R.id.et_signup_password)).setText("pass22");
        ((EditText) signUp.findViewById(R.id.et_signup_cpassword)).setText("pass22");
        signUp.findViewById(R.id.rb_signup_male).performClick();
        signUp.findViewById(R.id.tv_signup_btn).performClick();
        // a used email is refused on the email field
        await(() -> signUp.etEmail.getError() != null);
        // The email typed first belongs to the seeded user, so the first submit is refused and the
        // screen stays open.
        assertEquals("Email already used", signUp.etEmail.getError().toString());
        assertTrue(!signUp.isFinishing());

        // Only the email changes; the other fields keep their values for the second submit.
        signUp.etEmail.setText("baraka@example.com");
        signUp.findViewById(R.id.tv_signup_btn).performClick();
        await(signUp::isFinishing);
        assertEquals("Register successfully", ShadowToast.getTextOfLatestToast());
        Intent back = shadowOf(signUp).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP returns to the existing sign-in screen instead of stacking a new one on top.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Index 1 is the new user, after the seeded one at index 0. The gender comes from the male
        // radio button.
        JsonObject user = server.data.getAsJsonArray("users").get(1).getAsJsonObject();
        assertEquals("baraka@example.com", user.get("email").getAsString());
        assertEquals("Male", user.get("user_gender").getAsString());
    }

    @Test
    public void signInStoresTheUserAndTheDrawersLogoutSignsOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignInActivity signIn = openSignIn(main);
        // Ticks remember-me before signing in; the fresh sign-in screen built below relies on it.
        signIn.findViewById(R.id.ll_checkbox).performClick();
        signIn(signIn, "asha@example.com", "secret1");
        await(signIn::isFinishing);
        assertEquals("Login successfully", ShadowToast.getTextOfLatestToast());
        SharedPref pref = new SharedPref(main);
        assertTrue(pref.isLogged());
        assertEquals("1", pref.getUserId());
        assertEquals("asha@example.com", pref.getEmail());

        // main is not paused and resumed in this test, so the drawer is refreshed by calling
        // updateLoginMenu directly.
        main.updateLoginMenu();
        assertEquals(main.getString(R.string.logout), main.loginMenuItem.getTitle().toString());
        assertTrue(main.profileMenuItem.isVisible());
        // remember-me keeps the email and the password, read back by the next sign-in screen
        SignInActivity again = Robolectric.buildActivity(SignInActivity.class).setup().get();
        assertEquals("asha@example.com", again.emailInput.getText().toString());
        assertEquals("secret1", again.passwordInput.getText().toString());

        // the drawer's Logout signs out, and the drawer shows Login again
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_login, 0);
        assertTrue(!pref.isLogged());
        assertEquals(main.getString(R.string.login), main.loginMenuItem.getTitle().toString());
        assertTrue(!main.profileMenuItem.isVisible());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsShowTheirMessages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignInActivity signIn = openSignIn(main);
        // With both fields empty only the email error is checked. The password error is checked on
        // the next call, once an email is filled in.
        signIn(signIn, "", "");
        assertEquals(signIn.getString(R.string.err_email), signIn.emailInput.getError().toString());
        signIn(signIn, "asha@example.com", "");
        assertEquals(signIn.getString(R.string.err_password), signIn.passwordInput.getError().toString());
        signIn(signIn, "asha@example.com", "wrong");
        // The wrong-password reply arrives asynchronously, so its toast is awaited; the user stays
        // signed out and on the sign-in screen.
        await(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!new SharedPref(main).isLogged());
        assertTrue(!signIn.isFinishing());
    }

    /** Signs in through the drawer's login item and returns the profile screen the drawer's profile item opens. */
    private ActivityController<ProfileActivity> signedInProfile(ActivityController<MainActivity> mainController) {
        MainActivity main = mainController.get();
        SignInActivity signIn = openSignIn(main);
        signIn(signIn, "asha@example.com", "secret1");
        await(signIn::isFinishing);
        // Pausing and resuming main refreshes its drawer for the signed-in user before the profile
        // item is used.
        mainController.pause().resume();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_profile, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup();
        // The profile fills its name asynchronously, so the helper waits for it before returning.
        await(() -> "Asha".equals(profile.get().nameText.getText().toString()));
        return profile;
    }

    @Test
    public void profileShowsTheSignedInUser() {
        ProfileActivity profile = signedInProfile(Robolectric.buildActivity(MainActivity.class).setup()).get();
        assertEquals("asha@example.com", profile.emailText.getText().toString());
    }

    @Test
    public void editProfileSavesTheFieldsAndTheProfileShowsThem() {
        ActivityController<ProfileActivity> profile = signedInProfile(Robolectric.buildActivity(MainActivity.class).setup());
        profile.get().findViewById(R.id.rl_profile).performClick();
        Intent intent = shadowOf(profile.get()).getNextStartedActivity();
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, intent).setup().get();
        // The edit screen opens with the signed-in user's current values.
        assertEquals("Asha", edit.editName.getText().toString());
        assertEquals("asha@example.com", edit.editEmail.getText().toString());
        edit.editName.setText("Asha Mwita");
        edit.editPhone.setText("0711111111");
        edit.findViewById(R.id.tv_edit_save).performClick();
        await(edit::isFinishing);
        // The seeded user at index 0 is changed in place; no new record is added.
        JsonObject user = server.data.getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals("Asha Mwita", user.get("user_name").getAsString());
        assertEquals("0711111111", user.get("user_phone").getAsString());
        SharedPref pref = new SharedPref(edit);
        // The stored name is encrypted, so it is read back through the SharedPref's encryptor to
        // compare the plain value.
        assertEquals("Asha Mwita", pref.encryptor.decryptWithKey(pref.sharedPreferences.getString("name", "")));
        // Resuming the profile makes it show the saved name, which is awaited.
        profile.pause().resume();
        await(() -> "Asha Mwita".equals(profile.get().nameText.getText().toString()));
    }

    @Test
    public void logoutFromProfileSignsOutAndTheDrawerShowsLogin() {
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        ProfileActivity profile = signedInProfile(mainController).get();
        profile.findViewById(R.id.ll_logout).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(profile.isFinishing());
        assertTrue(!new SharedPref(profile).isLogged());
        // main refreshes its drawer on resume, and the drawer then shows Login again with the
        // profile item hidden.
        mainController.pause().resume();
        assertEquals(profile.getString(R.string.login), mainController.get().loginMenuItem.getTitle().toString());
        assertTrue(!mainController.get().profileMenuItem.isVisible());
    }

    @Test
    public void forgotPasswordAsksTheServerForTheEmail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignInActivity signIn = openSignIn(main);
        signIn.findViewById(R.id.tv_forgot_pass).performClick();
        Intent intent = shadowOf(signIn).getNextStartedActivity();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        forgot.editEmail.setText("asha@example.com");
        forgot.findViewById(R.id.tv_forgot_send).performClick();
        await(() -> "Password sent to your email".equals(ShadowToast.getTextOfLatestToast()));
        // The same screen is reused: an address the server does not know gets its not-found
        // message.
        forgot.editEmail.setText("nobody@example.com");
        forgot.findViewById(R.id.tv_forgot_send).performClick();
        await(() -> "Email not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void googleSignInRegistersTheChosenAccount() {
        // Set before any activity is built so the Google flow returns this account; the @After
        // hook clears it.
        GoogleSignIn.chosenAccount = new GoogleSignInAccount("token-7", "Juma", "juma@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignInActivity signIn = openSignIn(main);
        signIn.findViewById(R.id.ll_login_google).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(signIn).getNextStartedActivityForResult();
        // Pins the request code the Google button starts with, then replays an OK result for that
        // request.
        assertEquals(112, request.requestCode);
        shadowOf(signIn).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        await(signIn::isFinishing);
        JsonObject user = server.data.getAsJsonArray("users").get(1).getAsJsonObject();
        assertEquals("juma@example.com", user.get("email").getAsString());
        // The stored auth id is the account token with a "google-" prefix.
        assertEquals("google-token-7", user.get("auth_id").getAsString());
        SharedPref pref = new SharedPref(main);
        assertTrue(pref.isLogged());
        // Registered after the seeded user, so it gets id "2" and is stored as signed in.
        assertEquals("2", pref.getUserId());
        assertEquals("juma@example.com", pref.getEmail());
    }
}
