// Stand-in for RxJava's Function (obfuscated alias) applied to an error.
package functions;

public interface ErrorMapper {
    Object apply(Throwable error) throws Exception;
}
