// Stand-in for an ad SDK insert DAO (library internal).
package app.database;

import java.util.List;

public class InsertDao {
    public void insertAll(String tableName, List<?> rows) {
    }
}
