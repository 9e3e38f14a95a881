// Stand-in for the Div kit's action dispatcher type.
package app.dispatch2;

public interface Dispatcher {
}
