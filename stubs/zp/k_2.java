// Stand-in for a Kotlin coroutine continuation wrapper (obfuscated library internal): resumeWith.
package zp;

public class k_2 {
    public void resumeWith(Object result) {
    }
}
