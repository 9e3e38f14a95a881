// Stand-in for the Glide GlideUrl with headers (library internal).
package headers;

public class ImageUrl extends com.bumptech.glide.load.model.GlideUrl {
    public ImageUrl(String url, Headers headers) {
        super(url);
    }
}
