// Stand-in for ProfileInstaller's obfuscated DiagnosticsCallback: result and diagnostic.
package v2;

public interface b_2 {
    void j(int code, Object data);

    void i();
}
