// Stand-in for IAB TCF string field definition: called members only.
package decoding;

public class FieldDef {
    public static final FieldDef CORE_NUM_PUB_RESTRICTION = new FieldDef();
    public static final FieldDef PURPOSE_ID = new FieldDef();
    public static final FieldDef RESTRICTION_TYPE = new FieldDef();

    public int offset(BitReader reader) {
        return 0;
    }

    public int length(BitReader reader) {
        return 0;
    }
}
