// Stand-in for DivKit storage statement: called members only.
package storage;

public interface StorageStatement {
    void execute(StatementCompiler compiler);
}
