// Stand-in for merged library runnable: called members only.
package fc;

public class m_2 implements Runnable {
    public Object d;

    public m_2(int kind, Object a, Object b) {
    }

    public m_2(int kind, Object a, Object b, boolean flag) {
    }

    @Override
    public void run() {
    }
}
