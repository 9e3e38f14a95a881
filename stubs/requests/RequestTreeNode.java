// Stand-in for Glide's RequestManagerTreeNode (obfuscated alias).
package requests;

public interface RequestTreeNode {
}
