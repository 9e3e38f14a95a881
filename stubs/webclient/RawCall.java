// Stand-in for the okhttp3 Call as Retrofit holds it (library internal).
package webclient;

public interface RawCall {
}
