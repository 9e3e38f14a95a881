// Stand-in for Retrofit's obfuscated Call: type only.
package ls;

public interface c_2 {
}
