// Stand-in for WorkManager's Configuration (obfuscated name).
package androidx.work;

public class c_2 {
}
