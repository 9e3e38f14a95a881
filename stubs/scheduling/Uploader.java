// Stand-in for Firebase transport Uploader: called members only.
package scheduling;

public class Uploader {
    public Object store;
}
