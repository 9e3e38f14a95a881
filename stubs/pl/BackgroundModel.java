// Stand-in for DivKit background model: called members only.
package pl;

public abstract class BackgroundModel {
}
