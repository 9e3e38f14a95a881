// Stand-in for the gRPC SubchannelPicker (library internal).
package rpc;

public class Picker {
}
