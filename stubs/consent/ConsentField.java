// Stand-in for a consent SDK field resolver.
package consent;

public interface ConsentField {
    Object applyPurposeConsent(ConsentSettings settings);
}
