/*
 * Opens the key stores that can hold the app's AES key. One is the platform key store; the other
 * is a file-backed store of the default type, with the package name as its password.
 */
package crypto;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Opens the key stores that hold the AES key: the Android key store, and below API 23 a local
 * key store file in the app's private files directory.
 */
public final class KeyStoreHelper {
    public final File keyStoreFile;
    public final char[] keyStorePassword;

    public KeyStoreHelper(Context context) {
        this.keyStoreFile = new File(context.getFilesDir(), "keystore.bks");
        this.keyStorePassword = context.getPackageName().toCharArray();
    }

    public KeyStore loadAndroidKeyStore() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        // The Android key store takes no stream or password; load(null) only initialises it.
        store.load(null);
        return store;
    }

    public KeyStore loadLocalKeyStore() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        // If the file does not exist yet, load(null, password) gives an empty store; this class
        // only reads the file and never writes it.
        if (keyStoreFile.exists()) {
            try (FileInputStream in = new FileInputStream(keyStoreFile)) {
                store.load(in, keyStorePassword);
            }
        } else {
            store.load(null, keyStorePassword);
        }
        return store;
    }
}
