// Stand-in for Play Core's OnSuccessListener (obfuscated alias).
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
