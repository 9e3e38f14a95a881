// Stand-in for a kotlinx.coroutines resume value (obfuscated internal).
package app.view;

public class ResumeValue {
}
