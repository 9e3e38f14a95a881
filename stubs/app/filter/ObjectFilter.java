// Stand-in for the Rx predicate Firebase In-App Messaging filters its campaigns with: test(item).
package app.filter;

public interface ObjectFilter {
    boolean test(Object obj);
}
