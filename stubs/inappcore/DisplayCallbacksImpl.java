// Stand-in for Firebase In-App Messaging DisplayCallbacksImpl: called members only.
package inappcore;

import inappmodel.DismissType;

public class DisplayCallbacksImpl {
    public void messageDismissed(DismissType type) {
    }
}
