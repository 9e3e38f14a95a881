// Stand-in for ProfileInstaller's DiagnosticsCallback (profileinstaller is not served).
package profiles;

public interface DiagnosticsCallback {
    void logCompressedDiagnostic();

    void logInstallResult(int resultCode, Object diagnostics);
}
