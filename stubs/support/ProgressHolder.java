// Stand-in for progress dialog holder: called members only.
package support;

public class ProgressHolder {
    public Object dialog;
    public Object host;
}
