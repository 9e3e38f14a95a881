/*
 * Pauses the shared player when the phone state broadcast reports a ringing or off-hook call, and
 * leaves it untouched when it is not set to play.
 */
package listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import lantevik.landalia.activity.PlayerService;

public final class PhoneStateReceiver extends BroadcastReceiver {

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Any exception, including one from a missing state extra, is printed rather than thrown.
		try {
			String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
			if (PlayerService.exoPlayer.getPlayWhenReady()) {
				if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK) || state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
					PlayerService.exoPlayer.setPlayWhenReady(false);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
