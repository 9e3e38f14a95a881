// Stand-in for a consent SDK settings object.
package consent;

public class ConsentSettings {
}
