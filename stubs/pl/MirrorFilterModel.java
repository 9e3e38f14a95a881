// Stand-in for DivKit mirror filter model: called members only.
package pl;

public class MirrorFilterModel extends FilterModel {
    public MirrorFilterModel(Object filter) {
    }
}
