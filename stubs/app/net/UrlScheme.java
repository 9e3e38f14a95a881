// Stand-in for Cronet URL with scheme: called members only.
package app.net;

public class UrlScheme {
    public Object scheme;
}
