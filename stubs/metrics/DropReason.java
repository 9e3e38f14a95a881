// Stand-in for Firebase transport LogEventDropped.Reason: called members only.
package metrics;

public enum DropReason {
    MESSAGE_TOO_OLD, MAX_RETRIES_REACHED
}
