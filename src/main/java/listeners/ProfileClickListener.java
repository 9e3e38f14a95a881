/*
 * Routes each profile screen button, chosen by its mode number, to one action. Modes 1 and 2 start
 * other screens on top of the profile. Modes 3 to 5 open a WebActivity through openPage with a
 * fixed address and a title string. Any other mode from 6 up signs the user out, starts sign-in in
 * a fresh task and finishes this activity.
 */
package listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.ProfileActivity;
import lantevik.landalia.activity.ProfileEditActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.WebActivity;

/**
 * Clicks of the profile screen: 0 closes it, 1 edits the profile, 2 opens the notifications,
 * 3 to 5 open the privacy, terms and account deletion pages, 6 logs out and opens sign-in.
 */
public final class ProfileClickListener implements View.OnClickListener {

    public final ProfileActivity activity;
    public final int mode;

    public ProfileClickListener(ProfileActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 5 each have their own case, and all other values fall to the logout branch.
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(activity, ProfileEditActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                break;
            case 3:
                // Modes 3, 4 and 5 differ only in the address and the title resource passed to
                // openPage.
                openPage("https://portal.example/radio4/tanzania/privacy_policy.php", app.online.tanzania.radio1.R.string.privacy_policy);
                break;
            case 4:
                openPage("https://portal.example/radio4/tanzania/terms.php", app.online.tanzania.radio1.R.string.terms_and_conditions);
                break;
            case 5:
                openPage("https://portal.example/radio4/tanzania/policy/account_delete_request.php", app.online.tanzania.radio1.R.string.deletion_policy);
                break;
            // Negative modes also reach this logout branch.
            default: {
                // The logged-in flag is cleared through userSession, and "autologin" is set to
                // false on the same preferences editor. apply() writes it asynchronously.
                activity.userSession.setIsLogged(false);
                SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.userSession.editor;
                editor.putBoolean("autologin", false);
                editor.apply();
                Intent intent = new Intent(activity, SignInActivity.class);
                // SignInActivity receives an empty "from" extra.
                intent.putExtra("from", "");
                // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK removes every
                // activity in the task. Back from sign-in therefore cannot return to the signed-in
                // screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
        }
    }

    /**
     * Builds an intent for WebActivity with the extras "web_url" and "page_title". The title
     * resource id is resolved to text here, so WebActivity receives a string rather than an id.
     */
    public final void openPage(String url, int titleId) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("page_title", activity.getString(titleId));
        activity.startActivity(intent);
    }
}
