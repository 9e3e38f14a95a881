// Stand-in for a Retrofit response body Converter (library internal).
package converters;

import java.io.IOException;

import okhttp3.ResponseBody;

public interface Converter {
    Object convert(ResponseBody body) throws IOException;
}
