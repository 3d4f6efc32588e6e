/*
 * Runs Encriptador.main with standard output captured and checks what it prints: a token that
 * decrypts under UtilEncryption.KEY to JSON, or a usage message when only two arguments are given.
 */
package encriptador;

import static org.junit.Assert.*;

import java.io.*;
import java.net.URLDecoder;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.*;
import org.junit.Test;

public class EncriptadorTest {

    static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        Encriptador.main(args);
        System.setOut(out);
        // Trimmed so line separators around the printed text don't affect comparisons.
        return buf.toString().trim();
    }

    @Test
    public void printsEncryptedJson() throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(UtilEncryption.KEY, "AES"));
        // Undoes main's encoding in reverse order: URL-decode, Base64-decode, then AES-decrypt.
        String json = new String(cipher.doFinal(Base64.getDecoder().decode(URLDecoder.decode(run("a b", " \"c", "d \\"), "UTF-8"))));
        // The pattern expects spaces dropped and JSON escaping, so the argument space-quote-c
        // appears as backslash-quote-c, and fechayhora must be ten digits.
        assertTrue(json, json.matches("\\{\"cuenta\":\"ab\",\"usuario\":\"\\\\\"c\",\"password\":\"d\\\\\\\\\",\"fechayhora\":\"\\d{10}\"}"));
    }

    @Test
    public void asksForThreeArguments() {
        assertEquals("Envie 3 Parametros: Cuenta, Usuario y Clave", run("a", "b"));
    }

}
