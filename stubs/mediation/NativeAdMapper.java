// Stand-in for Meta mediation native ad mapper: called members only.
package mediation;

public class NativeAdMapper {
    public Callback callback;

    public interface Callback {
        void onVideoComplete();
    }
}
