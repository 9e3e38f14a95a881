// Stand-in for library callbacks merged into one type (SDK log writer, display provider, consent listeners): called members only.
package logs;

import consent.ConsentConfig;
import display.DisplayReceiver;

public interface LogCallback {
    void onFailure();

    default void provideDisplay(DisplayReceiver receiver) {
    }

    default void onDismissed() {
    }

    default void onValueReceived(Object value) {
    }

    default void onConfigured(ConsentConfig config) {
    }
}
