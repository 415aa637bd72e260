// Stand-in for the Realtek SDK's loaded image info (com.realsil.sdk.dfu.image), device host not served.
package com.realsil.sdk.dfu.image;

import java.io.InputStream;
import java.util.List;

public class BinInfo {
    /** The images in the file that the device can take; empty when none fits. */
    public final List<InputStream> supportBinInputStreams;

    BinInfo(List<InputStream> supportBinInputStreams) {
        this.supportBinInputStreams = supportBinInputStreams;
    }
}
