// Stand-in for an ad SDK's internal HTTP response base class (members its subclass overrides).
package app.dispatch;

public abstract class Response {

    public abstract Object getBody();

    public abstract int getResponseCode();

    public abstract void close();

    public abstract Headers getHeaders();

    public abstract boolean isSuccessful();
}
