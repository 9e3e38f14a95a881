// Stand-in for an ad SDK render result (library internal).
package adrender;

public class RenderResult {
}
