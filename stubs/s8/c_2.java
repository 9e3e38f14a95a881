// Stand-in for ExoPlayer's obfuscated AudioAttributes.Api32 helper: sets the spatialization behavior.
package s8;

import android.media.AudioAttributes;

public final class c_2 {
    public static void a(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
