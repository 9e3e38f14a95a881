/*
 * Encrypts and decrypts strings with AES in CBC mode. encode puts the cipher's IV in front of the
 * cipher text before Base64, and decode splits the first 16 bytes back off as the IV. Both turn
 * checked crypto errors into IllegalStateException.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * AES/CBC/PKCS7Padding with the key store key. The cipher picks a fresh IV for each encode; the
 * result is Base64 of the IV followed by the cipher text.
 */
public final class CipherHelper {

    public String encode(String text, SecretKey key) {
        try {
            return encrypt(text, key);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String decode(String text, SecretKey key) {
        try {
            return decrypt(text, key);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * getIV reads back the IV that init chose. Example: "hello" is 5 UTF-8 bytes padded to one
     * 16-byte block; with the 16-byte IV that makes 32 bytes, or 44 Base64 characters.
     */
    private String encrypt(String text, SecretKey key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(CryptoConstants.TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] iv = cipher.getIV();
        byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    private String decrypt(String text, SecretKey key) throws GeneralSecurityException {
        byte[] in = Base64.decode(text, Base64.NO_WRAP);
        // Input no longer than the IV holds no cipher text; at least one 16-byte block must follow
        // it.
        if (in.length <= CryptoConstants.IV_LENGTH) {
            throw new GeneralSecurityException("no cipher text");
        }
        Cipher cipher = Cipher.getInstance(CryptoConstants.TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Arrays.copyOf(in, CryptoConstants.IV_LENGTH)));
        byte[] body = cipher.doFinal(in, CryptoConstants.IV_LENGTH, in.length - CryptoConstants.IV_LENGTH);
        return new String(body, StandardCharsets.UTF_8);
    }
}
