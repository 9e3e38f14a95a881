// Stand-in for the Vungle SDK's DatabaseException (obfuscated alias).
package persistence;

public class StoreException extends Exception {
}
