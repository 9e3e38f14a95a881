// Stand-in for an SDK/library internal (com.unity3d.services.ads.operation.show.ShowOperationState, not served): the deferred call only.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void a(ShowOperationState target) {
    }
}
