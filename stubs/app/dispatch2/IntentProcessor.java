// Stand-in for Firebase Messaging's EnhancedIntentService intent handler (not served).
package app.dispatch2;

import android.content.Intent;

public interface IntentProcessor {
    void handleIntent(Intent intent);
}
