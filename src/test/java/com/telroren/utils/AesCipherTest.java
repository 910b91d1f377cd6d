/*
 * Checks AesCipher under Robolectric with BaseApplication. Encrypting one input twice gives two
 * different ciphertexts that both decrypt back. Decrypting a string that encrypt did not produce
 * throws. Encrypting throws once the key property is cleared.
 */
package com.telroren.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.telroren.commonmodule.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AesCipherTest {

    @Test
    public void encryptedValuesDecryptBackAndDifferEachTime() throws Exception {
        String first = AesCipher.encrypt("13800000000");
        String second = AesCipher.encrypt("13800000000");
        // Equal inputs must not give equal output, so each call must vary its result.
        assertNotEquals(first, second);
        assertEquals("13800000000", AesCipher.decrypt(first));
        assertEquals("13800000000", AesCipher.decrypt(second));
    }

    @Test(expected = Exception.class)
    public void plainTextIsNotDecryptable() throws Exception {
        AesCipher.decrypt("plain");
    }

    @Test
    public void withoutAKeyNothingIsEncrypted() {
        String key = System.clearProperty(AesCipher.KEY_PROPERTY);
        try {
            AesCipher.encrypt("13800000000");
            fail("encrypted with a key that was never given");
        } catch (Exception expected) {
        } finally {
            // Puts the key back so later tests in the same JVM still find it.
            System.setProperty(AesCipher.KEY_PROPERTY, key);
        }
    }
}
