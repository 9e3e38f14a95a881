// Stand-in for gRPC census tags message builder: called members only.
package rn;

public class TagsMessageBuilder {
    public Object c = new TagsMessage();

    public void c() {
    }
}
