// Stand-in for a library wrapper that holds the object its listener forwards to.
package wrappers;

public class DelegateHolder implements androidx.appcompat.widget.r_2, androidx.appcompat.widget.v3_2 {
    public Object delegate;
}
