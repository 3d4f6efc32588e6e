/*
 * Encrypts a string with AES under the fixed KEY and returns the ciphertext as Base64 text.
 */
package encriptador;

import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class UtilEncryption {

    // AES key shared with the site reading the token.
    static final byte[] KEY = "ClaveCompartida1".getBytes();

    public String encrypt(String txt) throws Exception {
        // A new Cipher is built on each call, so calls never share cipher state.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(txt.getBytes("UTF-8")));
    }

}
