// Stand-in for DI module bindings (library internal).
package modules;

public class Bindings {
    public Object backend;
    public Object settings;
}
