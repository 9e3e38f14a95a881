// Stand-in for DivKit DivFilter.RtlMirror: called members only.
package app.state;

public class MirrorFilter extends ImageFilter {
}
