package asynctask;

import callbacks.StatusListener;
import helpers.AdConfigHelper;
import lantevik.landalia.activity.MainActivity;
import prefs.SharedPref;
import tasks.LoadTask;

/**
 * Checks the app's status with the backend ("app_details", for the signed-in user) when the main
 * screen starts: a status call, whose listener gets "1" when the answer parsed ("0" otherwise),
 * the row's success and its message.
 */
public final class HomeLoadTask extends LoadTask {

    public HomeLoadTask(MainActivity activity, StatusListener listener) {
        super(listener, new AdConfigHelper(activity).getAPIRequest("app_details", 0, "", "", "", "",
                new SharedPref(activity).getUserId(), "", "", "", "", "", "", "", null));
    }
}
