// Stand-in for the Div kit's template storage (called members only).
package storage;

public class TemplateStorage {
    public Object errorReporter;
}
