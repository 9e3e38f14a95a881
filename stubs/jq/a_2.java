// Stand-in for kotlinx.serialization serializer: called members only.
package jq;

public class a_2 {
}
