/*
 * AES helpers. One set generates a random 256-bit key and a 16-byte IV, encrypts a string with
 * AES/CBC/PKCS5Padding under that pair and decrypts Base64 text with the same pair. A separate
 * encrypt overload builds its key from a password. Decrypting needs the exact key and IV used for
 * encrypting. The three-argument encrypt returns raw bytes while decrypt takes Base64 text, so
 * callers must Base64-encode in between.
 */
package com.altalia.craftsmen.public_store;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class AesUtil {
    public static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";
    public static final String KEY_ALGORITHM    = "AES";

    public static SecretKey getSecretKey() throws NoSuchAlgorithmException {
        KeyGenerator kg = KeyGenerator.getInstance(KEY_ALGORITHM);
        kg.init(256);
        return kg.generateKey();
    }

    public static IvParameterSpec getIv() {
        SecureRandom random = new SecureRandom();
        // The IV length of 16 bytes equals the AES block size, which CBC needs.
        return new IvParameterSpec(random.generateSeed(16));
    }

    public static byte[] encrypt(String src, SecretKey key, IvParameterSpec iv) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        // getBytes() uses the platform default charset, and decrypt rebuilds the string with the
        // default charset too, so both sides must share it.
        byte[] cipherBytes = cipher.doFinal(src.getBytes());
        return cipherBytes;
    }

    public static byte[] encrypt(String content, String password) {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            // The key comes from a KeyGenerator fed a SecureRandom that is seeded with the
            // password bytes. No IV is involved.
            keyGenerator.init(256, new SecureRandom(password.getBytes()));
            SecretKey kg = keyGenerator.generateKey();
            byte[] enCodeFormat = kg.getEncoded();
            SecretKeySpec key = new SecretKeySpec(enCodeFormat, KEY_ALGORITHM);
            // The transformation "AES" alone leaves mode and padding to the provider's defaults
            // and takes no IV, unlike CIPHER_ALGORITHM.
            Cipher cipher = Cipher.getInstance(KEY_ALGORITHM);
            byte[] byteContent = content.getBytes("utf-8");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] result = cipher.doFinal(byteContent);
            return result; // 加密
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        // Every listed checked exception is only printed and then ends up as this null return, so
        // callers must handle null.
        return null;
    }

    public static String decrypt(String encrypted, SecretKey key, IvParameterSpec iv) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            // The input is Base64-decoded before decryption, so raw cipher bytes must be encoded
            // first.
            byte[] e64 = new Base64().decode(encrypted);
            return new String(cipher.doFinal(e64));
        } catch (Exception e) {
            // Every failure, such as a wrong key or IV, bad padding or invalid input, comes out as
            // an unchecked RuntimeException wrapping the cause. The password overload returns null
            // on failure instead.
            throw new RuntimeException(e);
        }
    }
}
