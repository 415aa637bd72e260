// Stand-in for the Realtek SDK's BinFactory (com.realsil.sdk.dfu.image), device host not served: an image file fits when it exists, has the asked suffix and (with the IC check) a device is connected.
package com.realsil.sdk.dfu.image;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class BinFactory {
    private BinFactory() {
    }

    public static BinInfo loadImageBinInfo(LoadParams params) throws FileNotFoundException {
        if (params.filePath == null) throw new FileNotFoundException("no file path");
        File file = new File(params.filePath);
        if (!file.isFile()) throw new FileNotFoundException(params.filePath);
        List<InputStream> streams = new ArrayList<>();
        boolean suffixOk = params.fileSuffix == null || file.getName().endsWith("." + params.fileSuffix);
        if (suffixOk && file.length() > 0 && (!params.icCheckEnabled || params.otaDeviceInfo != null)) {
            streams.add(new FileInputStream(file));
        }
        return new BinInfo(streams);
    }
}
