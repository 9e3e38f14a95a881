// Stand-in for DivKit Color value: called members only.
package values;

public class ColorValue {
}
