/*
 * Decrypts one Base64 text with a shared secret and returns the plain UTF-8 text.
 */
package com.mobile.auth.gatewayauth.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES (ECB, PKCS#5 padding) with the secret's UTF-8 bytes as the key (16, 24 or 32 bytes); text is Base64. */
public class AESUtils {
    public static String decrypt(String cipherText, String key) throws GeneralSecurityException {
        // Either argument null returns null before any cipher work.
        if (cipherText == null || key == null) return null;
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // A key whose UTF-8 form has another length throws InvalidKeyException here; 16 ASCII
        // characters give 16 bytes, for example.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
