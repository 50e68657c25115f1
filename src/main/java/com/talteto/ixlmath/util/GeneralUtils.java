/*
 * Static helpers that read a whole stream into bytes, test strings for emptiness and replace a
 * null list with an empty one.
 */
package com.talteto.ixlmath.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public class GeneralUtils {
    public static byte[] getBytesFromInputStream(InputStream is) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] buffer = new byte[0xFFFF];

        // Reads in chunks of up to 65535 bytes until read returns -1, and leaves the stream open
        // for the caller.
        for (int len; (len = is.read(buffer, 0, buffer.length)) != -1; )
            os.write(buffer, 0, len);

        os.flush();

        return os.toByteArray();
    }

    public static boolean isNullOrEmpty(String string) {
        // The literal text "null" also counts as empty.
        return string == null || string.isEmpty() || string.equals("null");
    }

    public static List safeGetList(List list) {
        return list != null ? list : Collections.emptyList();
    }
}
