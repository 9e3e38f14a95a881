package crypto;

public final class CryptoConstants {
    // Cipher mode read before each encode and decode (Cipher.ENCRYPT_MODE).
    public static final int MODE = 1;
    public static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";
    public static final int IV_LENGTH = 16;
}
