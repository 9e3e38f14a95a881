// Stand-in for an ad SDK's internal request body: type 1 text, type 2 bytes, with a media type.
package app.dispatch;

public class RequestBody {
    public int type;
    public String text;
    public byte[] bytes;
    public MediaType mediaType;

    public static class MediaType {
        public String value;
    }
}
