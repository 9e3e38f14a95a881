// Stand-in for ExoPlayer's obfuscated AudioAttributes.Api29 helper: sets the capture policy.
package s8;

import android.media.AudioAttributes;

public final class b_2 {
    public static void a(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
