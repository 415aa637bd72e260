/*
 * Asserts that every ECCUtils entry point, from creating a key pair to restoring a public key and
 * deriving a shared secret, returns null instead of throwing, for empty, named, short and null
 * inputs.
 */
package cn.jiguang.ecc;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The algorithm names are not in this copy (nothing is decoded), so every key operation gives null. */
@RunWith(RobolectricTestRunner.class)
public class ECCUtilsTest {
    @Test
    public void withoutTheEncodedNamesEveryPathGivesNull() {
        assertNull(ECCUtils.createDefaultKeyPair());
        assertNull(ECCUtils.createKeyPair(""));
        assertNull(ECCUtils.createKeyPair("secp256r1"));
        assertNull(ECCUtils.restorePublicKey("AAAA"));
        assertNull(ECCUtils.computeSharedSecret(null, null));
        assertNull(ECCUtils.createSharedKeyResult("AAAA"));
    }
}
