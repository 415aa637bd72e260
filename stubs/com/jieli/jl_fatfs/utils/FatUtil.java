// Stand-in for JieLi's FatFs library (com.jieli.jl_fatfs, vendor AAR with native code, not served): FAT names and FatFs result codes.
package com.jieli.jl_fatfs.utils;

import java.io.File;
import java.util.Locale;

public class FatUtil {
    /** The watch-side path of a local file: its name, upper case, at the root. */
    public static String getFatFilePath(String filePath) {
        return "/" + new File(filePath).getName().toUpperCase(Locale.ROOT);
    }

    public static String getFatFsErrorCodeMsg(int code) {
        switch (code) {
            case 0: return "succeeded";
            case 1: return "disk error";
            case 4: return "no file";
            case 20: return "not enough space";
            default: return "FatFs error " + code;
        }
    }
}
