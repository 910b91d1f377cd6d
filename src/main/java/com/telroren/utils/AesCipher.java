/*
 * Encrypts and decrypts strings with AES in CBC mode. The output is Base64 of a fresh random IV
 * followed by the ciphertext, and decrypt reads the same layout back. Both methods get their key
 * through key(), which derives it again on every call from the system property. The property
 * therefore has to be set before either method runs, and it must hold the same value for decrypt
 * as it did for encrypt.
 */
package com.telroren.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC 加解密，结果为 Base64（随机 IV 在密文前）。
 * 密钥由系统属性 {@value #KEY_PROPERTY} 派生（SHA-256 的前 16 字节）；未设置时加解密抛出异常，调用方按原文发送。
 */
public class AesCipher {
    public static final String KEY_PROPERTY = "crypto.key";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private AesCipher() {
    }

    public static String encrypt(String plain) throws Exception {
        // A new IV on every call means the same plaintext gives different output each time.
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        // The layout is 16 IV bytes followed by the cipher body. For example, a 5-byte plaintext
        // pads to one 16-byte block, so out is 32 bytes and the Base64 string is 44 characters.
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String encrypted) throws Exception {
        byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
        // Input of 16 bytes or fewer has no cipher block after the IV, so it is rejected before
        // any cipher setup. Text that is not valid Base64 has already thrown in decode.
        if (in.length <= IV_LENGTH) {
            throw new IllegalArgumentException("not encrypted");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(Arrays.copyOf(in, IV_LENGTH)));
        // Only the bytes after the IV offset are decrypted, so the IV prefix is never copied into
        // the body.
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec key() throws Exception {
        String seed = System.getProperty(KEY_PROPERTY);
        if (seed == null) {
            throw new IllegalStateException(KEY_PROPERTY + " is not set");
        }
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
        // Taking 16 bytes of the digest yields an AES-128 key.
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }
}
