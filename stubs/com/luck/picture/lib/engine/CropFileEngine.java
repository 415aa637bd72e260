// Stand-in for PictureSelector's CropFileEngine (com.luck.picture.lib.engine), not served.
package com.luck.picture.lib.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface CropFileEngine {
    /** Crops srcUri; the result comes back to fragment.onActivityResult(requestCode, ...). */
    void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);
}
