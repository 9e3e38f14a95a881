// Stand-in for an SDK internal entity mapper (called members only).
package mapping;

import model.Entity;

public interface Mapper {
    static Object map(Entity entity) {
        return entity;
    }
}
