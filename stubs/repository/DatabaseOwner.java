// Stand-in for an SDK internal repository owning a database accessor.
package repository;

public class DatabaseOwner {
    public Object access;
}
