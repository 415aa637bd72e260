// Stand-in for JieLi's bitmap converter (com.jieli.bmp_convert, vendor AAR with native code, not served): a conversion result.
package com.jieli.bmp_convert;

public class ConvertResult {
    private final boolean convertSuccess;

    public ConvertResult(boolean convertSuccess) {
        this.convertSuccess = convertSuccess;
    }

    public boolean isConvertSuccess() {
        return convertSuccess;
    }
}
