// Stand-in for an ad SDK's internal request URL holder.
package app.dispatch;

public class HttpUrl {
    public final String value;

    public HttpUrl(String value) {
        this.value = value;
    }

    public String url() {
        return value;
    }
}
