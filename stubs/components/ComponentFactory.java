// Stand-in for Firebase ComponentFactory: called members only.
package components;

import com.adcolony.sdk.n3_2;

public interface ComponentFactory {
    Object create(n3_2 container);
}
