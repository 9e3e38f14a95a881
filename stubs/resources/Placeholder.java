// Stand-in for a library placeholder value.
package resources;

public class Placeholder {
}
