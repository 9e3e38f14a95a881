// Stand-in for Retrofit's obfuscated Response: type only.
package app.dispatch4;

public class o0_2 {
}
