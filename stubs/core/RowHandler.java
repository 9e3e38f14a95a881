// Stand-in for Firebase transport SQLite cursor handler: called members only.
package core;

import java.util.Map;
import persistence.EventStore;
import reports.ReportBuilder;
import transform.Transformer;

public class RowHandler implements Transformer {
    public RowHandler(int kind, EventStore store, Map map, ReportBuilder builder) {
    }

    @Override
    public Object apply(Object o) {
        return null;
    }
}
