/*
 * Handles the settings screen's rows by mode: closing the screen, choosing one of four themes,
 * opening the system notification settings, opening the sub-settings and about screens, or showing
 * a web page in WebActivity. Theme choices compare the requested page with the theme engine's
 * current page and call applyTheme only when they differ, so tapping the active theme does
 * nothing.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.online.tanzania.radio1.R;

import androidx.core.content.ContextCompat;

import lantevik.landalia.activity.AboutUsActivity;
import lantevik.landalia.activity.SettingActivity;
import lantevik.landalia.activity.SettingDriveModeActivity;
import lantevik.landalia.activity.SettingNowPlayingActivity;
import lantevik.landalia.activity.WebActivity;

public final class SettingClickListener implements View.OnClickListener {

    public final int mode;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                // Mode 1 applies page 0 with false, while modes 2, 3 and 4 pass true with pages 2,
                // 3 and 1, so mode 4 maps to page 1, not 4.
                if (this.activity.themeEngine.getThemePage() != 0) {
                    this.activity.applyTheme(false,0);
                }
                return;
            case 2:
                if (this.activity.themeEngine.getThemePage() != 2) {
                    this.activity.applyTheme(true,2);
                }
                return;
            case 3:
                if (this.activity.themeEngine.getThemePage() != 3) {
                    this.activity.applyTheme(true,3);
                }
                return;
            case 4:
                if (this.activity.themeEngine.getThemePage() != 1) {
                    this.activity.applyTheme(true, 1);
                }
                return;
            case 5: {
                Intent intent = new Intent();
                // API 26 and up opens this app's notification settings, named by a package extra;
                // older versions fall back to the app details screen, addressed by a package: URI
                // built from the package name.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", this.activity.getPackageName());
                } else {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
                }
                this.activity.startActivity(intent);
                return;
            }
            case 6:
                // Modes 6 to 8 open the now playing settings, the drive mode settings and the
                // about screen.
                this.activity.startActivity(new Intent(this.activity, SettingNowPlayingActivity.class));
                return;
            case 7:
                this.activity.startActivity(new Intent(this.activity, SettingDriveModeActivity.class));
                return;
            case 8:
                this.activity.startActivity(new Intent(this.activity, AboutUsActivity.class));
                return;
            case 9: {
                // The page to show and its title travel as the web_url and page_title extras.
                Intent intent = new Intent(this.activity, WebActivity.class);
                intent.putExtra("web_url", "https://portal.example/radio4/tanzania/privacy_policy.php");
                intent.putExtra("page_title", this.activity.getResources().getString(R.string.privacy_policy));
                // Web pages start through ContextCompat with null options, unlike the direct
                // startActivity calls above.
                ContextCompat.startActivity(this.activity, intent, null);
                return;
            }
            case 10: {
                Intent intent = new Intent(this.activity, WebActivity.class);
                // Mode 10 opens the terms page in the same way.
                intent.putExtra("web_url", "https://portal.example/radio4/tanzania/terms.php");
                intent.putExtra("page_title", this.activity.getResources().getString(R.string.terms_and_conditions));
                ContextCompat.startActivity(this.activity, intent, null);
                return;
            }
            default: {
                // Mode 11, and any other unmatched value, opens the account deletion page.
                Intent intent = new Intent(this.activity, WebActivity.class);
                intent.putExtra("web_url",
                        "https://portal.example/radio4/tanzania/policy/account_delete_request.php");
                intent.putExtra("page_title", this.activity.getResources().getString(R.string.deletion_policy));
                ContextCompat.startActivity(this.activity, intent, null);
                return;
            }
        }
    }
}
