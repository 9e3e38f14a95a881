// Stand-in for Firebase's SharedPreferences-backed queue (library internal): the fields its writer reads.
package storage;

public class PrefsListStore {
    public Object items;
    public Object preferences;
    public Object key;
    public Object separator;
}
