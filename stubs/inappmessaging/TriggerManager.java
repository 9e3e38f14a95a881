// Stand-in for Firebase In-App Messaging contextual trigger manager: called members only.
package inappmessaging;

import java.util.Set;

public class TriggerManager {
    public Listener listener;

    public interface Listener {
        void updateTriggers(Set<String> triggers);
    }
}
