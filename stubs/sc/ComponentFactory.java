// Stand-in for Firebase's obfuscated ComponentFactory: create.
package sc;

public interface ComponentFactory {
    Object createComponent(com.adcolony.sdk.ComponentContainer container);
}
