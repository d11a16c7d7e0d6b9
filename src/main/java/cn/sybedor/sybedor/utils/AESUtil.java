/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, using the bytes of the
 * fixed MY_KEY, and carries ciphertext as Base64 text, so decrypt(encrypt(s)) gives back s. Byte
 * and string conversions use the platform default charset. Exceptions are printed and swallowed.
 */
package cn.sybedor.sybedor.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    /**
     * AES needs a key of 16, 24 or 32 bytes; this 16-character string gives a 128-bit key.
     */
    private final static String MY_KEY = "AES_KEY_16_BYTES";

    public static String encrypt(String content) {
        byte[] encrypt = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MY_KEY.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            encrypt = cipher.doFinal(content.getBytes());
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        // Base64.DEFAULT wraps long output with line breaks and adds a trailing newline; decode
        // accepts these.
        return new String(Base64.encode(encrypt, Base64.DEFAULT));
    }

    //解密
    public static String decrypt(String content) {

        byte[] decrypt = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MY_KEY.getBytes(),"AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            decrypt = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        // Returns null when Base64 decoding or decryption failed.
        return decrypt == null ? null : new String(decrypt);
    }
}
