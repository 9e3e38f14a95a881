// Stand-in for a protobuf-generated enum.
package protoenums;

public enum EnumValue {
    UNRECOGNIZED;

    public static EnumValue fromNumber(int number) {
        return null;
    }
}
