// Stand-in for DivKit's obfuscated BindingContext: the div view, host view and expression resolver.
package binding;

public class BindingContext {
    public DivView divView;
    public Object hostView;
    public dn.h_2 resolver;
}
