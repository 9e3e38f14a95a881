// Stand-in for a library tag holder.
package tags;

public class Tag {
    public int countOf;
    public boolean enabledFlag;
}
