// Stand-in for DivKit storage insert statement builder: called members only.
package app.view;

import app.template.TemplateStorage;
import java.util.ArrayList;
import java.util.List;

public class InsertAction {
    public InsertAction(int kind, TemplateStorage table, List<?> entries) {
    }

    public void invoke(ArrayList<?> statements) {
    }
}
