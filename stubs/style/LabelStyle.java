// Stand-in for DivKit's obfuscated text-drawable style: offsets and height.
package style;

public class LabelStyle {
    public float offsetX;
    public float offsetY;
    public float height;
}
