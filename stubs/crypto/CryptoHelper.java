// Stand-in for the Bambora native payment SDK (not rebuilt here): the field encryption that the tree's
// app.payment.card.CardDetails runs on each card field with the registration's AES key. AES/CBC with a
// fresh IV; the text is Base64 (no wrap) of IV then cipher text; null stays null, a failure gives null.
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public final class CryptoHelper {
    public String encrypt(String text, SecretKey key) {
        if (text == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            logging.Logger.error(CryptoHelper.class.getSimpleName(), "Failed to encrypt data.", e);
            return null;
        }
    }
}
