// Stand-in for URI-valued source: called members only.
package uri;

public interface UriSource {
    Object getUri();

    boolean isUriValue(Object value);
}
