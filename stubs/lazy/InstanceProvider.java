// Stand-in for Play Core's internal provider interface (get).
package lazy;

public interface InstanceProvider {
    Object get();
}
