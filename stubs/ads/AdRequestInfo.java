// Stand-in for an ad SDK's ad request (placement id).
package ads;

public class AdRequestInfo {
    public String placementId;
}
