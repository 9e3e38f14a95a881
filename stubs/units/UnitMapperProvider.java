// Stand-in for the Div kit's unit mapper provider type.
package units;

public interface UnitMapperProvider {
}
