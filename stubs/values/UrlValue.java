// Stand-in for DivKit Url value: called members only.
package values;

public class UrlValue {
}
