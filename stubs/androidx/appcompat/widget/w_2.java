// Stand-in for DivKit's obfuscated DivActionBinder (merged into appcompat's package): type only.
package androidx.appcompat.widget;

public class w_2 {
}
