package lantevik.landalia.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.online.tanzania.radio1.R;
import app.radio.core.EventRouter;
import dialogs.DialogUtil;

/**
 * Shows the "title" and "message" extras in a dialog; OK opens MainActivity and closes this screen.
 */
public class DialogActivity extends AppCompatActivity {

    public static final int initMarker = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String message = getIntent().getStringExtra("message");
        DialogUtil.showDialog(this, title != null ? title : getString(R.string.app_name), message != null ? message : "", new EventRouter(this, 15));
    }
}
