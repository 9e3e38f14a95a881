// Stand-in for ad SDK context-bound source: called members only.
package ma;

public class m_2 {
}
