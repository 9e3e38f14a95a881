// Stand-in for an ad SDK response converter (library internal).
package converters;

import http.HttpResponse;

public interface ResponseConverter {
    Object convert(HttpResponse response) throws Exception;
}
