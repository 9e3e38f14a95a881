// Stand-in for DivKit image filter model: called members only.
package pl;

public abstract class FilterModel {
}
