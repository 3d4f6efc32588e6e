/*
 * Builds a JSON record from account, user and password arguments plus a timestamp, encrypts it,
 * URL-encodes it and prints it.
 */
package encriptador;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Encriptador {

    static UtilEncryption encryp = new UtilEncryption();

    public static void main(String[] args) {

        if (args.length != 3) {
            System.out.print("Envie 3 Parametros: Cuenta, Usuario y Clave");
            return;
        }

        try {

            // Strips spaces and backslash-escapes quotes and backslashes so the JSON string stays
            // valid; a"b becomes a\"b.
            String cuenta = args[0].replace(" ", "").replaceAll("[\"\\\\]", "\\\\$0");
            String usuario = args[1].replace(" ", "").replaceAll("[\"\\\\]", "\\\\$0");
            String clave = args[2].replace(" ", "").replaceAll("[\"\\\\]", "\\\\$0");

            // Seconds since the Unix epoch.
            long epoch = System.currentTimeMillis() / 1000;
            String txt = "{\"cuenta\":\"" + cuenta + "\""
                    + ",\"usuario\":\"" + usuario + "\""
                    + ",\"password\":\"" + clave + "\""
                    + ",\"fechayhora\":\"" + epoch + "\"}";


            txt = encryp.encrypt(txt);
            // Form-encodes the ciphertext, turning reserved characters into percent escapes.
            txt = URLEncoder.encode(txt, StandardCharsets.UTF_8.name());
            System.out.println(txt);


        } catch (Exception e) {
            // Any exception from encryption or encoding ends here with only this message.
            System.out.print("Error de encriptación");
        }

    }

}
