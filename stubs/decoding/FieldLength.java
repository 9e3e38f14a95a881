// Stand-in for IAB TCF string field length function: called members only.
package decoding;

public interface FieldLength {
    Object computeRestrictionsSize(BitReader reader);
}
