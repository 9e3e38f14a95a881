// Stand-in for an ad SDK's queued action.
package actions;

public interface QueuedAction {
    void deliver(com.adcolony.sdk.w3_2 target);
}
