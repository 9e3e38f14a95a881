// Stand-in for a DivKit internal (DivKit is not served): image source.
package app.state;

public class ImageSource {
    public app.expression.Expression imageUrl;
}
