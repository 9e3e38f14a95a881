// Stand-in for ad SDK source factory: called members only.
package ma;

public interface l_2 {
    m_2 e();
}
