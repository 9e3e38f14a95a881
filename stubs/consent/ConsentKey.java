// Stand-in for a consent SDK key enum.
package consent;

public enum ConsentKey {
    PPTC_CUSTOM_PURPOSES_CONSENT;

    public Object resolve(ConsentSettings settings) {
        return null;
    }
}
