/*
 * Generates elliptic-curve key pairs, rebuilds a peer public key from Base64 bytes, and runs a
 * two-party key agreement to derive a shared secret. createSharedKeyResult chains these steps: it
 * makes a fresh local pair on the default curve, restores the peer key, agrees, and bundles the
 * secret with the local public key in Base64 and raw form. Each public method logs and returns
 * null instead of throwing, so callers must null-check every result. Algorithm and curve names are
 * static fields fixed at class load.
 */
package cn.jiguang.ecc;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyAgreement;

import cn.jiguang.log.Logger;

public class ECCUtils {

    private static final String TAG = "ECCUtils";

    // 算法常量
    private static final String keyAlgorithm = StringDecoder.decode(new byte[]{});
    /**
     * The agreement algorithm must suit the keys made with keyAlgorithm, or KeyAgreement.init
     * throws and computeSharedSecret returns null.
     */
    private static final String agreementAlgorithm = StringDecoder.decode(new byte[]{});
    private static final String defaultCurve = StringDecoder.decode(new byte[]{});
    private static final String primaryValue = Constants.PRIMARY_VALUE;
    private static final String secondaryValue = Constants.SECONDARY_VALUE;

    /**
     * 生成随机ECC密钥对
     *
     * @return 包含公钥和私钥的密钥对，失败时返回null
     */
    public static KeyPair createDefaultKeyPair() {
        // Any failure in createKeyPair, including an unusable default curve, comes back here as
        // null.
        return createKeyPair(defaultCurve);
    }

    /**
     * 生成指定曲线的ECC密钥对
     *
     * @param curveName 椭圆曲线名称
     * @return 包含公钥和私钥的密钥对
     */
    public static KeyPair createKeyPair(String curveName) {
        // Checked up front because ECGenParameterSpec throws on a null name; this way the caller
        // gets a logged null instead.
        if (curveName == null || curveName.isEmpty()) {
            Logger.warn(TAG, "Curve name cannot be null or empty");
            return null;
        }

        try {
            // 获取密钥对生成器
            KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(keyAlgorithm);
            // 初始化参数
            ECGenParameterSpec ecSpec = new ECGenParameterSpec(curveName);
            // A fresh SecureRandom per call means each call yields an independent pair, so keys
            // made through createSharedKeyResult are single-use.
            SecureRandom secureRandom = new SecureRandom();
            keyPairGen.initialize(ecSpec, secureRandom);
            // 生成密钥对
            return keyPairGen.generateKeyPair();
        } catch (Throwable e) {
            // Throwable also covers unknown algorithm or curve names and bad parameters, all of
            // which end in the null below.
            Logger.error(TAG, "Failed to generate ECC key pair: " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * 计算共享密钥
     *
     * @param privateKey 本地私钥
     * @param publicKey  远程公钥
     * @return 共享密钥
     */
    public static byte[] computeSharedSecret(PrivateKey privateKey, PublicKey publicKey) {
        if (privateKey == null || publicKey == null) {
            Logger.warn(TAG, "Private key and public key cannot be null");
            return null;
        }

        try {
            // 创建密钥协商对象
            KeyAgreement keyAgreement = KeyAgreement.getInstance(agreementAlgorithm);
            // The local private key must be set before doPhase, or the agreement throws.
            keyAgreement.init(privateKey);
            // lastPhase is true because a two-party agreement has exactly one phase, and
            // generateSecret is only allowed after the final phase.
            keyAgreement.doPhase(publicKey, true);
            // 生成共享密钥
            return keyAgreement.generateSecret();
        } catch (Throwable e) {
            Logger.error(TAG, "Failed to generate shared secret: " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * 从Base64字符串还原公钥
     *
     * @param publicKeyBase64 Base64编码的公钥
     * @return 还原后的公钥对象
     */
    public static PublicKey restorePublicKey(String publicKeyBase64) {
        if (publicKeyBase64 == null || publicKeyBase64.isEmpty()) {
            Logger.warn(TAG, "Public key string cannot be null or empty");
            return null;
        }

        try {
            // 解码Base64
            byte[] keyBytes = Base64.decode(publicKeyBase64, Base64.NO_WRAP);

            // 构造密钥材料
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);

            // 生成公钥
            KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
            // The bytes must be an X.509 SubjectPublicKeyInfo for keyAlgorithm, otherwise
            // generatePublic throws and null is returned.
            return keyFactory.generatePublic(x509KeySpec);
        } catch (Throwable e) {
            Logger.error(TAG, "Failed to restore public key from Base64: " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * 创建共享密钥结果，包含共享密钥和公钥信息
     *
     * @param remotePublicKeyBase64 远程的Base64编码公钥
     * @return SharedKeyResult对象，包含共享密钥、本地公钥Base64和编码字节，失败时返回null
     */
    public static SharedKeyResult createSharedKeyResult(String remotePublicKeyBase64) {
        try {
            // 生成临时密钥对
            KeyPair tempKeyPair = createDefaultKeyPair();
            if (tempKeyPair == null) {
                Logger.warn(TAG, "Failed to generate temporary key pair");
                return null;
            }

            PrivateKey privateKey = tempKeyPair.getPrivate();

            // 编码本地公钥
            PublicKey publicKey = tempKeyPair.getPublic();
            // A public key's getEncoded gives its standard encoding, the same form
            // restorePublicKey accepts, so the peer can rebuild it the same way.
            byte[] publicKeyBytes = publicKey.getEncoded();
            String localPublicKeyBase64 = Base64.encodeToString(publicKeyBytes, Base64.NO_WRAP);

            // 解码远程公钥
            PublicKey remotePublicKey = restorePublicKey(remotePublicKeyBase64);
            if (remotePublicKey == null) {
                Logger.warn(TAG, "Failed to restore public key from Base64");
                return null;
            }

            // 计算共享密钥
            byte[] sharedSecret = computeSharedSecret(privateKey, remotePublicKey);

            // No extra log here because computeSharedSecret already logged the reason.
            if (sharedSecret == null) {
                return null;
            }

            // 返回包含共享密钥和公钥信息的结果对象
            return new SharedKeyResult(
                    sharedSecret,           // 本地端共享密钥
                    localPublicKeyBase64,   // 本地公钥Base64
                    publicKeyBytes          // 本地公钥编码字节
            );

        } catch (Throwable e) {
            // 异常处理：返回null
            return null;
        }
    }

    /**
     * 包含共享密钥和公钥信息的结果类
     */
    public static class SharedKeyResult {
        /**
         * Raw agreement output; no hashing or key derivation is applied in this class.
         */
        public final byte[] sharedSecret;      // 共享密钥
        public final String publicKeyBase64;   // 本地公钥Base64
        public final byte[] publicKeyBytes;    // 本地公钥编码字节

        /**
         * The arrays are stored without copying, so later changes by the caller show through these
         * fields.
         */
        public SharedKeyResult(byte[] sharedSecret, String publicKeyBase64, byte[] publicKeyBytes) {
            this.sharedSecret = sharedSecret;
            this.publicKeyBase64 = publicKeyBase64;
            this.publicKeyBytes = publicKeyBytes;
        }
    }
}
