// Stand-in for PictureSelector's picking screen (com.luck.picture.lib.basic), not served: a headless fragment that opens the system picker, crops and compresses the picks, and reports them.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class PictureSelectorFragment extends Fragment {
    private static final int REQUEST_PICK = 0x5101;
    private static final int REQUEST_CROP = 0x5102;
    /** Key under which a crop answers its output Uri (UCrop.EXTRA_OUTPUT_URI). */
    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    PictureSelectionModel model;
    private final ArrayList<LocalMedia> picked = new ArrayList<>();
    private int cropIndex;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (model == null) {
            remove();
            return;
        }
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .setType(model.mimeType == SelectMimeType.TYPE_IMAGE ? "image/*" : "*/*");
        // The system picker takes no count limit, only whether several items may be chosen, so the
        // cap is applied in addPicks after the picks return; the library's own grid blocks
        // selections past maxSelectNum as they are made.
        if (model.maxSelectNum - model.selected.size() > 1) pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (model == null) return;
        if (requestCode == REQUEST_PICK) {
            if (resultCode == Activity.RESULT_OK && data != null) addPicks(data);
            if (picked.isEmpty()) {
                remove();
                model.listener.onCancel();
                return;
            }
            nextCrop();
        } else if (requestCode == REQUEST_CROP) {
            Uri out = resultCode == Activity.RESULT_OK && data != null ? data.getParcelableExtra(EXTRA_OUTPUT_URI) : null;
            if (out != null) picked.get(cropIndex).setCutPath(out.getPath());
            cropIndex++;
            nextCrop();
        }
    }

    private void addPicks(Intent data) {
        int room = Math.max(1, model.maxSelectNum - model.selected.size());
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && picked.size() < room; i++) picked.add(toMedia(clip.getItemAt(i).getUri()));
        } else if (data.getData() != null) {
            picked.add(toMedia(data.getData()));
        }
    }

    private LocalMedia toMedia(Uri uri) {
        Context context = requireContext();
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return new LocalMedia(uri.toString(), uri.getPath());
        String realPath = null;
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) realPath = c.getString(0);
        } catch (RuntimeException ignored) {
        }
        if (realPath == null || !new File(realPath).canRead()) {
            File copy = new File(new File(context.getCacheDir(), "picture_selector"), System.nanoTime() + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                copy.getParentFile().mkdirs();
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                realPath = copy.getAbsolutePath();
            } catch (IOException | RuntimeException e) {
                realPath = null;
            }
        }
        return new LocalMedia(uri.toString(), realPath);
    }

    private void nextCrop() {
        if (model.cropEngine != null && cropIndex < picked.size()) {
            ArrayList<String> dataSource = new ArrayList<>();
            for (LocalMedia m : picked) dataSource.add(m.getPath());
            File dest = new File(requireContext().getCacheDir(), "CROP_" + System.currentTimeMillis() + ".jpg");
            model.cropEngine.onStartCrop(this, Uri.parse(picked.get(cropIndex).getPath()), Uri.fromFile(dest), dataSource, REQUEST_CROP);
            return;
        }
        compress();
    }

    private void compress() {
        if (model.compressEngine == null) {
            deliver();
            return;
        }
        Map<String, LocalMedia> pending = new HashMap<>();
        ArrayList<Uri> sources = new ArrayList<>();
        for (LocalMedia m : picked) {
            Uri src = m.getCutPath() != null ? Uri.fromFile(new File(m.getCutPath())) : Uri.parse(m.getPath());
            sources.add(src);
            pending.put(src.toString(), m);
        }
        model.compressEngine.onStartCompress(requireContext(), sources, (srcPath, resultPath) -> {
            LocalMedia m = pending.remove(srcPath);
            if (m == null) return;
            // No compressed file: an empty path, and the item keeps its original file.
            m.setCompressPath(resultPath == null ? "" : resultPath);
            if (pending.isEmpty()) deliver();
        });
    }

    private void deliver() {
        ArrayList<LocalMedia> result = new ArrayList<>(model.selected);
        result.addAll(picked);
        remove();
        model.listener.onResult(result);
    }

    private void remove() {
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
