/*
 * Gives the JVM test host an "AndroidKeyStore" JCA provider, so code that makes and uses key-store
 * AES keys runs off-device. The JCA creates each engine class (Store, Generator, AesCbc) from the
 * class name registered in the constructor. Each engine finds the registered provider through
 * current() and shares its keys map, so a key made by Generator is at once readable through Store
 * under the spec's alias. install replaces any registered instance, and keys held by the old one
 * are no longer reachable. Cipher work goes to SunJCE.
 */
package app.online.tanzania.radio1;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * The test host's "AndroidKeyStore" JCA provider, which Robolectric lacks: an in-memory key store whose AES keys
 * are made by KeyGenerator.getInstance("AES", "AndroidKeyStore") with a KeyGenParameterSpec (stored under its alias),
 * and the key store's "AES/CBC/PKCS7Padding" cipher (the JDK's AES/CBC/PKCS5Padding: the same padding for 16-byte blocks).
 * A new provider per test is a fresh device key store.
 */
public final class AndroidKeyStoreProvider extends Provider {

    /**
     * Alias-to-key map shared by every engine through current(). It empties only when install
     * registers a new provider.
     */
    final Map<String, SecretKey> keys = new HashMap<>();

    private AndroidKeyStoreProvider() {
        // The name must be "AndroidKeyStore", because getInstance(..., "AndroidKeyStore") and
        // current() both look the provider up by it.
        super("AndroidKeyStore", "1.0", "Robolectric host key store");
        // Each entry maps a service type and algorithm to an engine class name. The JCA creates
        // that class reflectively, so it must be public with a public no-arg constructor.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
        put("Cipher.AES/CBC/PKCS7Padding", AesCbc.class.getName());
    }

    private static AndroidKeyStoreProvider current() {
        // Engines call this on each operation instead of keeping a reference, so they act on the
        // instance installed last.
        return (AndroidKeyStoreProvider) Security.getProvider("AndroidKeyStore");
    }

    /** Registers a fresh provider (called from a test's setup). */
    public static void install() {
        // Removal comes first because addProvider does nothing when a provider of that name is
        // already registered.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    /**
     * Holds key entries only. Certificate queries answer null or false, raw-byte and certificate
     * entries throw, and load and store do nothing, so KeyStore.load(null) succeeds and the
     * contents live only in the map.
     */
    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return current().keys.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // The cast accepts secret keys only; any other key type throws ClassCastException.
            current().keys.put(alias, (SecretKey) key);
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineDeleteEntry(String alias) { current().keys.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(current().keys.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return current().keys.containsKey(alias); }
        @Override public int engineSize() { return current().keys.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return current().keys.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) {}
        @Override public void engineLoad(InputStream stream, char[] password) {}
    }

    public static final class Generator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override protected void engineInit(SecureRandom random) {
            // Only the parameter-spec init is accepted, because the spec supplies the alias and
            // key size that engineGenerateKey needs.
            throw new IllegalStateException("AndroidKeyStore needs a KeyGenParameterSpec");
        }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            // The spec must be set before engineGenerateKey, which reads its alias and size.
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("KeyGenParameterSpec");
            spec = (KeyGenParameterSpec) params;
        }
        @Override protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore needs a KeyGenParameterSpec");
        }
        @Override protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                // A non-positive key size falls back to 256 bits. For example, a spec built with
                // setKeySize(128) yields a 128-bit key, and one with no size set yields 256.
                generator.init(spec.getKeySize() > 0 ? spec.getKeySize() : 256);
                SecretKey key = generator.generateKey();
                // Storing under the alias makes the key readable through Store at once. A second
                // key with the same alias replaces the first.
                current().keys.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Forwards every call to one SunJCE AES/CBC/PKCS5Padding cipher. PKCS5 and PKCS7 padding match
     * for AES's 16-byte blocks.
     */
    public static final class AesCbc extends CipherSpi {
        private final Cipher cipher;

        public AesCbc() throws GeneralSecurityException {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "SunJCE");
        }
        /**
         * Mode and padding are fixed by the wrapped cipher, so these setters change nothing.
         */
        @Override protected void engineSetMode(String mode) {}
        @Override protected void engineSetPadding(String padding) {}
        @Override protected int engineGetBlockSize() { return cipher.getBlockSize(); }
        @Override protected int engineGetOutputSize(int inputLen) { return cipher.getOutputSize(inputLen); }
        /**
         * When encryption starts without an IV, SunJCE picks a random one. Callers read it here or
         * through engineGetParameters to decrypt later.
         */
        @Override protected byte[] engineGetIV() { return cipher.getIV(); }
        @Override protected AlgorithmParameters engineGetParameters() { return cipher.getParameters(); }
        @Override protected void engineInit(int opmode, Key key, SecureRandom random) throws java.security.InvalidKeyException {
            cipher.init(opmode, key, random);
        }
        @Override protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws java.security.InvalidKeyException, InvalidAlgorithmParameterException {
            // Decryption needs the IV passed in here, for example as an IvParameterSpec.
            cipher.init(opmode, key, params, random);
        }
        @Override protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
                throws java.security.InvalidKeyException, InvalidAlgorithmParameterException {
            cipher.init(opmode, key, params, random);
        }
        @Override protected byte[] engineUpdate(byte[] input, int offset, int len) { return cipher.update(input, offset, len); }
        @Override protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outOffset)
                throws javax.crypto.ShortBufferException {
            return cipher.update(input, offset, len, output, outOffset);
        }
        @Override protected byte[] engineDoFinal(byte[] input, int offset, int len)
                throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            // Bad padding on decryption, such as from a wrong key, surfaces here as
            // BadPaddingException.
            return cipher.doFinal(input, offset, len);
        }
        @Override protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outOffset)
                throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return cipher.doFinal(input, offset, len, output, outOffset);
        }
    }
}
