// Stand-in for Retrofit's Converter<T, RequestBody>: turns a value into a request body.
package app.dispatch4;

import java.io.IOException;

public interface RequestBodyConverter {
    Object convert(Object value) throws IOException;
}
