// Stand-in for a library placeholder factory.
package factories;

public interface InstanceFactory {
    Object createPlaceholder();
}
