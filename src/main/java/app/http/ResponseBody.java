/*
 * Response body that owns both the response stream and its connection; reading the whole body as
 * text or calling close releases both.
 */
package app.http;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class ResponseBody implements Closeable {
    public HttpURLConnection connection;
    public ResponseStream stream;

    public final long getContentLength() {
        try {
            // HttpURLConnection reports -1 when the length is unknown; a failure here gives 0.
            return (long) this.connection.getContentLength();
        } catch (Exception unused) {
            return 0;
        }
    }

    public final String readString() {
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(this.stream));
            StringBuffer stringBuffer = new StringBuffer();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // Each line is re-terminated with a single newline, so CRLF line endings become LF
                // and the last line always ends with a newline; decoding uses the platform default
                // charset.
                stringBuffer.append(new StringBuilder(String.valueOf(readLine)).append("\n").toString());
            }
            String stringBuffer2 = stringBuffer.toString();
            // Closes and disconnects after a full read or a failure; any failure returns an empty
            // string instead.
            close();
            return stringBuffer2;
        } catch (Exception unused) {
            close();
            return "";
        }
    }

    @Override
    public final void close() {
        try {
            // If closing the stream throws, the explicit disconnect is skipped.
            this.stream.close();
            this.connection.disconnect();
        } catch (Exception unused) {
        }
    }
}
