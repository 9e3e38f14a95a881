// Stand-in for a DI container entry of an SDK internal: the content it holds.
package repository;

public class Container {
    public Object content;
}
