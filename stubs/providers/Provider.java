// Stand-in for Play Core's internal provider (zza).
package providers;

public interface Provider {
    Object zza();
}
