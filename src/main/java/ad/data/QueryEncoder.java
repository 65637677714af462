/*
 * Encodes a map of query values into a deflated Base64 string, and offers Base64 decoding and MD5
 * hex hashing helpers that return null on failure instead of throwing.
 */
package ad.data;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;

public abstract class QueryEncoder {

    /**
     * Logs any failure under code 1001 and returns an empty string, so no exception reaches the
     * caller.
     */
    public static String encodeQueryOrLog(Map query, DefaultSettings logger) {
        try {
            return encodeQuery(query);
        } catch (Throwable t) {
            logger.writeError(0, 1001, "exception: " + ErrorFormatter.format(t));
            return "";
        }
    }

    public static String encodeQuery(Map query) throws IOException {
        // Bytes written to deflater are compressed first and then Base64-encoded without line
        // breaks into byteArrayOutput.
        try (ByteArrayOutputStream byteArrayOutput = new ByteArrayOutputStream();
             DeflaterOutputStream deflater = new DeflaterOutputStream(new Base64OutputStream(byteArrayOutput, Base64.NO_WRAP))
        ) {

            boolean first = true;
            // Pairs follow the map's iteration order, and an entry with a null value is skipped
            // along with its key; e.g. a=1, b=null, c=2 writes only the pairs for a and c, joined
            // by &.
            for (Object entry1 : query.entrySet()) {
                Map.Entry entry = (Map.Entry) entry1;
                String value = (String) entry.getValue();
                if (value != null) {
                    String key = (String) entry.getKey();


                    String escapedUrl = com.my.target.UrlEncoding.encode(value);
                    if (!first) {
                        deflater.write('&');
                    } else {
                        first = false;
                    }
                    // Keys are written as they are in the platform default charset; only values
                    // are URL-encoded.
                    deflater.write(key.getBytes());
                    deflater.write('=');
                    deflater.write(escapedUrl.getBytes());
                }
            }
            // Must run before toString so the deflate trailer and the final Base64 bytes reach the
            // buffer.
            deflater.close();
            return byteArrayOutput.toString();
        }
    }

    public static String decodeBase64(String base64) {
        try {
            return new String(Base64.decode(base64, Base64.DEFAULT));
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * Returns the 32-character lower-case hex MD5 digest of the UTF-8 bytes; %02X prints each
     * byte, negative ones included, as two hex digits.
     */
    public static String md5(String string) {
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            md.update(string.getBytes(StandardCharsets.UTF_8));
            byte[] digest = md.digest();
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                hexString.append(String.format("%02X", digest[i]));
            }
            return hexString.toString().toLowerCase(Locale.ROOT);
        } catch (Throwable t) {
            return null;
        }
    }
}
