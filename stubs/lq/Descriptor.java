// Stand-in for kotlinx.serialization descriptor: called members only.
package lq;

public class Descriptor {
}
