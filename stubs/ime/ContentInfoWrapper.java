// Stand-in for AndroidX InputContentInfoCompat: called members only.
package ime;

public class ContentInfoWrapper {
    public Object impl;
}
