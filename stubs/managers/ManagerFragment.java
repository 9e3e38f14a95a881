// Stand-in for Glide RequestManagerFragment: called members only.
package managers;

public class ManagerFragment {
}
