/*
 * Copies all bytes from one stream to another through 2 KB buffers and reports how many were
 * copied. The class is a static helper and cannot be instantiated.
 */
package com.caldalia.school.caldalia.noticeboard;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtils {

    /**
     * Used both as the chunk array size and as the buffer size of the two buffered wrappers, so
     * one read fills at most 2048 bytes.
     */
    private static final int BUFFER_SIZE = 2 * 1024;

    /**
     * Instances should NOT be constructed in standard programming.
     */
    private IOUtils() {
    }//constructor

    /**
     * Loops until read returns -1, adding each chunk's length to the total; a 5000-byte input read
     * in full chunks gives 2048 + 2048 + 904 = 5000. Closing the wrappers in the finally block
     * also closes both passed-in streams, so callers must not reuse them. Read, write and flush
     * failures propagate to the caller, while failures on close are only logged.
     */
    public static int copy(InputStream in, OutputStream out)
            throws Exception, IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int count = 0, n = 0;
        BufferedInputStream inBT = new BufferedInputStream(in, BUFFER_SIZE);
        BufferedOutputStream outBT = new BufferedOutputStream(out, BUFFER_SIZE);
        try {
            while ((n = inBT.read(buffer, 0, BUFFER_SIZE)) != -1) {
                outBT.write(buffer, 0, n);
                count += n;
            }//while
            // Flushing inside the try lets a failure to write the last partial buffer reach the
            // caller instead of only being logged during close.
            outBT.flush();
            return count;
        } finally {
            try {
                outBT.close();
            } catch (IOException e) {
                Log.e("IOException", e.getMessage());
            }//catch
            try {
                inBT.close();
            } catch (IOException e) {
                Log.e("IOException", e.getMessage());
            }//catch
        }//finally
    }//copy

}//class
