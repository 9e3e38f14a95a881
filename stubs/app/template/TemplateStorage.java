// Stand-in for DivKit template storage table: called members only.
package app.template;

public class TemplateStorage {
    public Object database;
}
