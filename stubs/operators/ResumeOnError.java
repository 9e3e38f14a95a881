// Stand-in for RxJava's onErrorResumeNext operator (obfuscated alias).
package operators;

public class ResumeOnError {
    public Object mapper;
}
