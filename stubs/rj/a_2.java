// Stand-in for serializer cache lookup: called members only.
package rj;

import vp.c_2;

public interface a_2 {
    jq.a_2 d(c_2 key);
}
