// Stand-in for Firebase Auth's reCAPTCHA config holder (library internal): the fields its handler sets.
package app.state;

public class PrefsListStore {
    public Object keyResponse;
    public Object appHandle;
    public Object clients;
}
