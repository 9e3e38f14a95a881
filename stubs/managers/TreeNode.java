// Stand-in for Glide RequestManagerTreeNode: called members only.
package managers;

public interface TreeNode {
}
