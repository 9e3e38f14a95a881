/*
 * Adds nothing to the protobuf base class and only forwards the builder to its constructor.
 */
package app.radio.core;

public final class ProtoMessageBase extends com.google.protobuf.z_2 {
    public ProtoMessageBase(com.google.protobuf.b0_2 builder) {
        super(builder);
    }
}
