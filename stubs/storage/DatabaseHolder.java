// Stand-in for the Pangle SDK's template database holder.
package storage;

public final class DatabaseHolder {
    public static final DatabaseHolder instance = new DatabaseHolder();
    public TemplateDb database;
}
