// Stand-in for the Div kit's context provider type.
package providers;

public interface ContextProvider {
}
