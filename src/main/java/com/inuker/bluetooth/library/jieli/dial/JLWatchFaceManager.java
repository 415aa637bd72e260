/*
 * Manages watch faces on a connected device through one shared instance: it initializes the device
 * file system, lists the dial files and sorts them into system, server and picture dials, switches
 * the active dial, and turns a photo into two device image files that it uploads for the picture
 * dial. Listing runs from checkJLSDKAndInit through the WatchManager init callback into
 * getWatchDialInfo, which queries one dial file at a time on a main-thread handler until its queue
 * is empty. The picture flow runs in a fixed order: convert the big image, convert the thumbnail,
 * make the picture dial current, upload the thumbnail, upload the big image. Each step is started
 * from the previous step's success callback. The dial lists, picture dial, busy flag and listeners
 * are instance state shared by both flows, and release clears the lists, two of the listeners and
 * both flags.
 */
package com.inuker.bluetooth.library.jieli.dial;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.inuker.bluetooth.library.jieli.RcspAuthManager;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.ConvertResult;
import com.jieli.bmp_convert.OnConvertListener;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_fatfs.utils.FatUtil;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.device.DeviceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class JLWatchFaceManager {
    public static final String TAG = JLWatchFaceManager.class.getSimpleName() + "-杰理-";

    /**
     * Markers searched for as substrings of the info string each dial file returns from
     * getWatchMessage. A file can match more than one marker and is then added to each matching
     * group.
     */
    public static final String PIC_DIAL = "11111111-1111-1111-1111-111111111111";
    public static final String SERVICE_DIAL = "22222222-2222-2222-2222-222222222222";
    public static final String SYSTEM_DIAL = "00000000-0000-0000-0000-000000000000";

    /**
     * File names that replace the source photo's name to form the output paths of the thumbnail
     * (bgp_w000) and the big image (bgp_w001). Conversion results are routed by looking for these
     * names in the output path.
     */
    private static final String JL_PIC_BGP_SMALL = "bgp_w000";
    private static final String JL_PIC_BGP_BIG = "bgp_w001";

    /**
     * Static and volatile, so every thread reads the latest value. It is set only from the
     * WatchManager system init callback and cleared by release. checkJLSDKAndInit skips
     * re-initialization only when this flag and RCSP auth are both true.
     */
    public static volatile boolean isJLFileSystemInit = false;

    /**
     * Holder idiom: the JVM creates INSTANCE once, when getInstance first touches Holder.
     */
    public static final class Holder {
        private static final JLWatchFaceManager INSTANCE = new JLWatchFaceManager();
    }


    private JLWatchFaceManager() {
    }

    public static JLWatchFaceManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Resets the shared dial state so that the next checkJLSDKAndInit runs a full init, then
     * releases WatchManager. Failure paths notify their listeners before calling this, because the
     * listeners are dropped here. initListener, allFatFile and the converted paths are left as
     * they are. Any exception is printed and swallowed.
     */
    public void release() {
        BluetoothLog.e("【杰理】-JLWatchFaceManager-release");
        try {
            systemFatFiles.clear();
            serverFatFiles.clear();
            picFatFile = null;
            currentFatFile = null;
            currentServerDialName = "";
            listener = null;
            dialInfoGetListener = null;
            isJLFileSystemInit = false;
            isGettingFileSystem = false;
            WatchManager.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True once a listing pass has found at least one system dial, the same test as
     * isSystemDailGetSuccess.
     */
    public boolean isJLFatFileSystemInitSuccess() {
        return systemFatFiles != null && systemFatFiles.size() > 0;
    }


    /**
     * Entry point for reading the dial list. It stores the listener, replacing any earlier one
     * even with null, and fires onWatchDialInfoGetStart before branching. With the file system
     * initialized and auth passed it lists at once; otherwise it registers the init callback and
     * the list is read from there.
     */
    public void checkJLSDKAndInit(OnWatchDialInfoGetListener dialInfoGetListener) {
        this.dialInfoGetListener = dialInfoGetListener;
        Log.d(TAG, "杰理----" + " isJLFileSystemInit = " + isJLFileSystemInit + " isJLAuthPass = " + RcspAuthManager.getInstance().isAuthPass());
        if (this.dialInfoGetListener != null) {
            this.dialInfoGetListener.onWatchDialInfoGetStart();
        }
        if (isJLFileSystemInit && RcspAuthManager.getInstance().isAuthPass()) {
            getWatchDialInfo(dialInfoGetListener);
        } else {
            initWatchManger();
        }
    }

    /**
     * Reads the first server dial found by the last listing, not the currentServerDialName field,
     * which setCurrentServerDialName can change. Returns an empty string when there is none.
     */
    public String getCurrentServerDialName() {
        if (serverFatFiles.isEmpty()) {
            return "";
        }
        return serverFatFiles.get(0).getName();
    }

    public String getPicDialName() {
        if (picFatFile == null) {
            return "";
        }
        return picFatFile.getName();
    }

    /**
     * Set by the listing chain to the first server dial's name and by setCurrentServerDialName.
     * release sets it to an empty string, and printFatFiles shows its placeholder only while the
     * field is null.
     */
    public String currentServerDialName = null;

    public void setCurrentServerDialName(String currentServerDialName) {
        this.currentServerDialName = currentServerDialName;
    }

    public void checkJLSDKAndInit() {
        checkJLSDKAndInit(null);
    }

    /**
     * Registers a fresh OnWatchCallback before calling init so the system init result is caught.
     * On state 0 the listing starts with whatever dialInfoGetListener holds at that moment.
     */
    private void initWatchManger() {
        Log.d(TAG, "JL-SDK 初始化文件系统====================>");
        WatchManager.getInstance().registerOnWatchCallback(new OnWatchCallback() {
            @Override
            public void onWatchSystemInit(int state) {
                super.onWatchSystemInit(state);
                // State 0 means the file system is ready; any other state is reported to
                // initListener and dialInfoGetListener as error -1.
                isJLFileSystemInit = (state == 0);
                Log.d(TAG, "JL-SDK 初始化文件系统====================> code = " + state);
                if (isJLFileSystemInit) {
                    Log.d(TAG, "JL-SDK 系统初始化成功");
                    getWatchDialInfo(dialInfoGetListener);
                } else {
                    if (initListener != null) {
                        initListener.onFailed(new BaseError(-1, "系统初始化失败"));
                    }
                    if (dialInfoGetListener != null) {
                        dialInfoGetListener.onWatchDialInfoGetFailed(new BaseError(-1, "系统初始化失败"));
                    }
                    Log.d(TAG, "JL-SDK 系统初始化失败");
                }
            }
        });
        WatchManager.getInstance().init(RcspAuthManager.getInstance().device);
    }

    // 服务器表盘路径
    List<FatFile> serverFatFiles = new ArrayList<>();
    // 系统表盘路径
    List<FatFile> systemFatFiles = new ArrayList<>();

    /**
     * Returns the live list itself, so callers see later refills and clears.
     */
    public List<FatFile> getServerFatFiles() {
        return serverFatFiles;
    }

    public List<FatFile> getSystemFatFiles() {
        return systemFatFiles;
    }

    public int getSystemFatFileSize() {
        return systemFatFiles.size();
    }

    public boolean isSystemDailGetSuccess() {

        return systemFatFiles.size() > 0;
    }

    // 照片表盘路径
    public FatFile picFatFile;
    // 当前设置表盘路径
    public FatFile currentFatFile = null;

    //===============================================================================================
    // 更新表盘信息
    //===============================================================================================
    List<FatFile> allFatFile = new ArrayList<>();

    /**
     * Builds a single log entry with every path found by the listing; it changes no state.
     */
    private void printFatFiles() {
        StringBuilder sb = new StringBuilder();
        sb.append("杰理表盘系统更新=============================Start");
        sb.append("\t\t\t\n[照片表盘] picFatFile = ").append(picFatFile == null ? "NULL" : picFatFile.getPath());
        for (FatFile serverFatFile : serverFatFiles) {
            sb.append("\t\t\t\n[服务器表盘] serverFatFile = ").append(serverFatFile == null ? "NULL" : serverFatFile.getPath());
        }
        for (FatFile systemFatFile : systemFatFiles) {
            sb.append("\t\t\t\n[系统表盘] systemFatFile = ").append(systemFatFile == null ? "NULL" : systemFatFile.getPath());
        }
        sb.append("\t\t\t\n[当前的服务器表盘] serverFatFile = ").append(currentServerDialName == null ? "【还未设置】" : currentServerDialName);
        sb.append("\n杰理表盘系统更新=============================End");
        Log.e(TAG, sb.toString());
    }

    /**
     * Enables the first server dial by its name with a leading slash, so a name W001 becomes
     * /W001. When the listing found none, it only logs.
     */
    public static void switch2ServerDial() {
        String serverDialName = getInstance().getCurrentServerDialName();
        if (!TextUtils.isEmpty(serverDialName)) {
            Log.e(TAG, "切换到市场表盘：" + serverDialName);
            getInstance().setDial("/" + serverDialName);
        } else {
            Log.e(TAG, "不存在服务器表盘");
        }
    }

    /**
     * Bounds-checked by index: with 3 system dials, index 3 or -1 is only logged, while 0 to 2
     * switch to that dial's full path.
     */
    public static void switch2SystemDial(int index) {
        int size = getInstance().getSystemFatFiles().size();
        if (index >= 0 && index < size) {
            String path = getInstance().getSystemFatFiles().get(index).getPath();
            Log.e(TAG, "切换到系统表盘：" + path);
            getInstance().setDial(path);
        } else {
            Log.e(TAG, "切换到系统表盘错误，系统表盘个数：" + size + " ,切换的表盘index:" + index + "不在0-" + (size - 1) + "范围内");
        }
    }

    /**
     * Requires at least one system dial; on an empty list, get(0) throws
     * IndexOutOfBoundsException, unlike the indexed overload.
     */
    public static void switch2SystemDial() {
        String path = getInstance().getSystemFatFiles().get(0).getPath();
        Log.e(TAG, "切换到系统表盘：" + path);
        getInstance().setDial(path);
    }

    /**
     * Same pattern as switch2ServerDial: a slash plus the picture dial's name, or nothing when no
     * picture dial was found.
     */
    public static void switch2PicDial() {
        String picDialName = getInstance().getPicDialName();
        if (!TextUtils.isEmpty(picDialName)) {
            Log.i(TAG, "切换到照片表盘：" + picDialName);
            getInstance().setDial("/" + picDialName);
        } else {
            Log.e(TAG, "不存在照片表盘");
        }
    }

    /**
     * Allows one listing pass at a time. It is set before listWatchList and cleared on a list
     * failure, on an empty dial list, on a per-file failure or when the per-file chain finishes.
     */
    private volatile boolean isGettingFileSystem = false;

    /**
     * While a pass runs, the call only sends onGettingWatchDialInfo to the listener already stored
     * and returns; the listener passed in is not stored in that case.
     */
    public void getWatchDialInfo(OnWatchDialInfoGetListener dialInfoGetListener) {
        if (isGettingFileSystem) {
            if (this.dialInfoGetListener != null) {
                this.dialInfoGetListener.onGettingWatchDialInfo();
            }
            return;
        }
        Log.e(TAG, "------开始更新表盘系统------");

        this.dialInfoGetListener = dialInfoGetListener;
        Log.e(TAG, "getWatchDialInfo=====================> listWatchList");
        isGettingFileSystem = true;
        WatchManager.getInstance().listWatchList(new OnWatchOpCallback<ArrayList<FatFile>>() {
            @Override
            public void onSuccess(ArrayList<FatFile> fatFiles) {
                Log.e(TAG, "【getWatchDialInfo】-获取杰理文件系统成功");
                getAllWatchInfo(fatFiles);
                // With no dial files nothing is scheduled, so the flag is cleared here; otherwise
                // it is cleared when the per-file query chain ends.
                if (allFatFile.isEmpty()) {
                    isGettingFileSystem = false;
                }
            }

            @Override
            public void onFailed(BaseError baseError) {
                Log.e(TAG, "JL-SDK 获取表盘列表失败 222:" + baseError);
                Log.e(TAG, "获取表盘列表失败：" + baseError.toString());
                isGettingFileSystem = false;
                if (initListener != null) {
                    initListener.onFailed(baseError);
                }
                if (JLWatchFaceManager.this.dialInfoGetListener != null) {
                    JLWatchFaceManager.this.dialInfoGetListener.onWatchDialInfoGetFailed(baseError);
                }
                // Releases after notifying, so both listeners are dropped and the next
                // checkJLSDKAndInit initializes the file system again.
                JLWatchFaceManager.getInstance().release();
            }
        });
    }

    /**
     * Starts a listing pass. It clears the three groups, keeps only files whose lowercased path
     * contains /watch (for example /WATCH5 is kept and /other.bin is skipped), and schedules the
     * first query 100 ms later on the main thread.
     */
    private void getAllWatchInfo(ArrayList<FatFile> fatFiles) {
        Log.e(TAG, "******************开始获取所有表盘信息****************** fatFiles :" + fatFiles.size() + "个");
        systemFatFiles.clear();
        serverFatFiles.clear();
        picFatFile = null;

        // allFatFile also serves as the work queue for getWatchInfoByFatFile, which removes each
        // file after handling it.
        allFatFile.clear();
        for (FatFile fatFile : fatFiles) {
            Log.e(TAG, "获取杰理文件系统成功 fatFile = " + fatFile.toString());
            if (fatFile.getPath().toLowerCase().contains("/watch")) {
                allFatFile.add(fatFile);
            }
        }

        if (allFatFile.size() > 0) {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getWatchInfoByFatFile(allFatFile.get(0));
                }
            }, 100);
        } else {
            Log.e(TAG, "获取的文件系统为空 ");
        }
    }

    /**
     * Queries one dial file's info and sorts the file into the groups. It then takes the next
     * queued file after 5 ms or, when the queue is empty, ends the pass. Queries run strictly one
     * after another because the next one is scheduled only from this success callback.
     */
    private void getWatchInfoByFatFile(FatFile fatFile) {
        String filePath = fatFile.getPath();
        WatchManager.getInstance().getWatchMessage(filePath, new OnWatchOpCallback<String>() {
            @Override
            public void onSuccess(String info) {
                Log.e(TAG, "获取杰理文件系统成功-[getWatchMessage] = " + info);
                if (info != null) {
                    // There is only one picture dial, so a later matching file replaces an earlier
                    // one. The server and system lists skip duplicates through List.contains,
                    // which compares with FatFile equals.
                    if (info.contains(PIC_DIAL)) {
                        picFatFile = fatFile;
                        Log.e(TAG, "获取杰理文件系统成功-[照片表盘信息] = " + picFatFile.toString());
                    }
                    if (info.contains(SERVICE_DIAL) && !serverFatFiles.contains(fatFile)) {
                        serverFatFiles.add(fatFile);
                        Log.e(TAG, "获取杰理文件系统成功-[服务器表盘信息] = " + fatFile.toString());
                    }
                    // Recomputed for every file, so after the pass it names the first server dial
                    // found; with server dials A then B it stays A.
                    if (serverFatFiles.size() > 0) {
                        currentServerDialName = serverFatFiles.get(0).getName();
                    }
                    if (info.contains(SYSTEM_DIAL) && !systemFatFiles.contains(fatFile)) {
                        systemFatFiles.add(fatFile);
                        Log.e(TAG, "获取杰理文件系统成功-[系统表盘信息] = " + fatFile.toString());
                    }
                }
                // Removed even when info is null, so a file without info is skipped, not retried.
                allFatFile.remove(fatFile);
                if (!allFatFile.isEmpty()) {
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because a new pass started during the 5 ms delay
                            // clears the queue.
                            if (allFatFile.size() > 0) {
                                getWatchInfoByFatFile(allFatFile.get(0));
                            }
                        }
                    }, 5L);
                } else {
                    // End of pass: initListener hears success first, then dialInfoGetListener gets
                    // Success before Complete, with the live lists.
                    isGettingFileSystem = false;
                    printFatFiles();
                    if (initListener != null) {
                        initListener.onSuccess();
                    }
                    if (dialInfoGetListener != null) {
                        dialInfoGetListener.onWatchDialInfoGetSuccess(systemFatFiles, serverFatFiles, picFatFile);
                        dialInfoGetListener.onWatchDialInfoGetComplete();
                    }
                }
            }

            @Override
            public void onFailed(BaseError error) {
                // A single failed query stops the pass. Remaining files stay queued, the groups
                // keep what was found so far, and initListener is not told.
                Log.e(TAG, "-initWatchServiceDials-JL-SDK 获取单个表盘信息失败 err:" + error + " ,filePath = " + fatFile.getPath());
                isGettingFileSystem = false;
                if (dialInfoGetListener != null) {
                    dialInfoGetListener.onWatchDialInfoGetFailed(error);
                }
            }
        });
    }

    /**
     * Main-looper handler, so the queued queries and the delayed enableFatFile run on the UI
     * thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Re-lists and re-sorts the dials without setting the busy flag or replacing
     * dialInfoGetListener. The per-file chain reports the end of the pass to initListener and, if
     * set, dialInfoGetListener. A list failure here only notifies initListener before release.
     */
    public void initWatchServiceDials() {
        //获取服务器表盘列表和系统表盘列表

        //获取文件系统
        Log.e(TAG, "initWatchServiceDials=====================> listWatchList");
        Log.e(TAG, "STEP.4-【START】==============================获取文件系统==============================");
        WatchManager.getInstance().listWatchList(new OnWatchOpCallback<ArrayList<FatFile>>() {
            @Override
            public void onSuccess(ArrayList<FatFile> fatFiles) {
                Log.e(TAG, "获取杰理文件系统成功");
                Log.e(TAG, "STEP.4-【START】==============================获取文件系统成功============================== 文件数:" + fatFiles.size());
                getAllWatchInfo(fatFiles);
            }

            @Override
            public void onFailed(BaseError baseError) {
                Log.e(TAG, "STEP.4-【START】==============================获取文件系统失败==============================");
                Log.e(TAG, "获取表盘列表失败：" + baseError.toString());

                if (initListener != null) {
                    initListener.onFailed(baseError);
                }
                getInstance().release();
            }
        });
    }

    //===============================================================================================
    // 杰理图片表盘的制作
    //===============================================================================================
    public interface JLTransferPicDialListener {
        //开始传输杰理照片表盘
        void onJLTransferPicDialStart();

        //传输大图文件模块已经完成
        void onBigBGPFileTransferComplete();

        //传输缩略图文件模块已经完成
        void onScaleBGPFileTransferComplete();

        //更新进度
        void onTransferPicDialProgress(int progress);

        //传输完成
        void onTransferComplete();

        //传输失败
        void onTransferError(int errorCode, String message);
    }

    //设置设备监听文件系统
    public OnJLWatchFileSystemInitListener initListener;

    //设置照片表盘监听
    private JLTransferPicDialListener listener;

    /**
     * Replaced by each checkJLSDKAndInit and each getWatchDialInfo made while no pass runs. It is
     * also notified at the end of passes started by initWatchServiceDials.
     */
    public OnWatchDialInfoGetListener dialInfoGetListener = null;

    /**
     * Derives both output paths in the photo's folder by swapping its file name:
     * /sdcard/d/crop.png gives /sdcard/d/bgp_w001 and /sdcard/d/bgp_w000. The thumbnail is
     * converted from smallPicPath, not from the photo. For an empty path or a missing file it
     * returns without storing or calling the listener.
     */
    public void startTransferPicDial(String absolutePicPath, String smallPicPath, JLTransferPicDialListener listener) {
        Log.v(TAG, "开始传输杰理照片表盘，absolutePicPath = " + absolutePicPath);
        if (TextUtils.isEmpty(absolutePicPath)) {
            Log.e(TAG, "请输入有效的照片文件地址");
            return;
        }
        File file = new File(absolutePicPath);
        if (!file.exists()) {
            Log.e(TAG, "当前照片文件不存在，请检查当前文件是否正确。absolutePicPath = " + absolutePicPath);
            return;
        }
        this.listener = listener;
        String fileNameEx = absolutePicPath.substring(absolutePicPath.lastIndexOf("/") + 1);
        String bigBgPath = absolutePicPath.replace(fileNameEx, JL_PIC_BGP_BIG);
        String smallBgPath = absolutePicPath.replace(fileNameEx, JL_PIC_BGP_SMALL);
        startBmpConvert(absolutePicPath, bigBgPath, smallPicPath, smallBgPath);
    }

    /**
     * Starts the upload only when both converted paths are known and the listing found a picture
     * dial; otherwise it logs and returns with no listener call.
     */
    public void transferPicDial( ) {
        if (TextUtils.isEmpty(jlBGPFilePath) || TextUtils.isEmpty(jlBGPFileScalePath)) {
            Log.e(TAG, "缩略图地址和大图地址不能为空");
            return;
        }
        if (picFatFile == null) {
            Log.e(TAG, "杰理表盘获取照片表盘【FatFile】失败");
            return;
        }
        transferScaleBGPFile();
    }

    //设置当前服务器默认表盘
    public void setServiceDial() {
        // Uses the first server dial found with a null callback, so the result is not reported.
        if (serverFatFiles.isEmpty()) {
            Log.e(TAG, "服务器表盘列表为空");
            return;
        }
        WatchManager.getInstance().setCurrentWatchInfo(serverFatFiles.get(0).getPath(), null);
    }

    //设置当前的照片表盘
    public void setPicDial() {
        // Passes a null callback like setServiceDial, so whether the switch worked is not
        // reported.
        if (picFatFile == null) {
            Log.e(TAG, "Get picture dial failed!");
            return;
        }
        WatchManager.getInstance().setCurrentWatchInfo(picFatFile.getPath(), null);
    }

    //=======传输杰理照片表盘=======================================
    //传输缩放图模块
    private void transferScaleBGPFile() {
        // First upload step: it makes the picture dial current, then uploads the thumbnail. This
        // step supplies progress 0 to 50.
        Log.e(TAG, "-transferScaleBGPFile- "
                + " jlBGPFileScalePath  = " + jlBGPFileScalePath
                + " , picFatFile = " + picFatFile);

        // Fallback when the picture dial or thumbnail path is missing. It re-lists the dials and
        // returns, so this call uploads nothing.
        if (picFatFile == null || jlBGPFileScalePath == null) {
            Log.e(TAG, "-transferScaleBGPFile- 杰理照片表盘sdk获取照片文件初始化失败  重新开始 ");
            initWatchServiceDials();
            return;
        }
        // 设置当前照片表盘
        WatchManager.getInstance().setCurrentWatchInfo(picFatFile.getPath(), new OnWatchOpCallback<FatFile>() {
            @Override
            public void onSuccess(FatFile fatFile) {
                Log.e(TAG, "-createWatchFile- 切换到照片表盘 ---》设置成功 ---》 fatFile = " + fatFile.toString());
                Log.e(TAG, "-createWatchFile- 切换到照片表盘 ---》设置成功 ---》 jlBGPFileScalePath = " + jlBGPFileScalePath);
                WatchManager.getInstance().createWatchFile(jlBGPFileScalePath, true, new OnFatFileProgressListener() {
                    //开始传输
                    @Override
                    public void onStart(String s) {
                        Log.e(TAG, "-createWatchFile- 缩略图  onStart s = " + s);
                        if (listener != null) {
                            listener.onJLTransferPicDialStart();
                        }
                    }

                    //传输中
                    @Override
                    public void onProgress(float v) {
                        Log.e(TAG, "-createWatchFile- 缩略图  onProgress v = " + v);
                        // The thumbnail fills the first half of the progress: v of 40 reports 20,
                        // truncated by the int cast.
                        float currProgress = v * 0.5f;
                        if (listener != null) {
                            listener.onTransferPicDialProgress((int) currProgress);
                        }
                    }

                    //传输完成
                    @Override
                    public void onStop(int i) {
                        Log.e(TAG, "-createWatchFile- 缩略图   onStop i = " + i);

                        String baseResult = String.format(Locale.CHINA, "----插入%s结束----\n结果：", "自定义背景");
                        String result;
                        // Code 0 moves on: the thumbnail is enabled as custom background, the
                        // listener hears onScaleBGPFileTransferComplete, then the big image
                        // starts. Code 20 gets its own message, other codes take FatUtil's text,
                        // and every failure releases the manager.
                        if (i == 0) {
                            String filePath22 = FatUtil.getFatFilePath(jlBGPFileScalePath);
                            enableFatFile(filePath22);
                            if (listener != null) {
                                listener.onScaleBGPFileTransferComplete();
                            }
                            transferBigBGPFile();
                        } else if (i == 20) {
                            result = baseResult + "失败， 空间不足";
                            if (listener != null) {
                                listener.onTransferError(i, result);
                            }
                            getInstance().release();
                        } else {
                            result = baseResult + "失败， " + i + " " + FatUtil.getFatFsErrorCodeMsg(i);
                            if (listener != null) {
                                listener.onTransferError(i, result);
                            }
                            getInstance().release();
                        }
                    }
                });
            }

            @Override
            public void onFailed(BaseError error) {
                // Failing to make the picture dial current aborts before any upload, reports error
                // -1 and releases the manager.
                Log.e(TAG, "切换到照片表盘 ---》设置失败 ---》 fatFile = " + (picFatFile == null ? " is null" : picFatFile.toString()));
                if (listener != null) {
                    listener.onTransferError(-1, "切换到照片表盘失败：" + error.getMessage());
                }
                getInstance().release();
            }
        });
    }

    //传输大图模块
    private void transferBigBGPFile() {
        // Returns with no listener call if either value is gone, for example after a release
        // between the two uploads.
        if (jlBGPFilePath == null || picFatFile == null) {
            return;
        }
        Log.e(TAG, "切换到照片表盘 ---》 fatFile = " + picFatFile.toString());
        WatchManager.getInstance().createWatchFile(jlBGPFilePath, true, new OnFatFileProgressListener() {
            //开始传输
            @Override
            public void onStart(String s) {
                Log.e(TAG, "-createWatchFile- 大图  onStart s = " + s);
            }

            //传输中
            @Override
            public void onProgress(float v) {

                Log.e(TAG, "-createWatchFile- 大图  onProgress v = " + v);
                // Second half of the progress: v of 40 reports 50 + 20 = 70.
                float currentProgress = (50 + v * 0.5f);
                if (listener != null) {
                    listener.onTransferPicDialProgress((int) currentProgress);
                }
            }

            //传输完成
            @Override
            public void onStop(int i) {
                Log.e(TAG, "-createWatchFile- 大图  onStop i = " + i);
                String baseResult = String.format(Locale.CHINA, "----插入%s结束----\n结果：", "自定义背景");
                String result;
                if (i == 0) {
                    Log.e(TAG, "-传输完成- 大图  onStop i = " + i);
                    String fatFilePath = FatUtil.getFatFilePath(jlBGPFilePath);
                    // Enabling is delayed 100 ms, while onBigBGPFileTransferComplete and
                    // onTransferComplete fire right away. An enable failure can therefore reach
                    // onTransferError after completion was already reported.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            enableFatFile(fatFilePath);
                        }
                    }, 100);

                    if (listener != null) {
                        listener.onBigBGPFileTransferComplete();
                        listener.onTransferComplete();
                    }
                } else if (i == 20) {
                    result = baseResult + "失败， 空间不足";
                    if (listener != null) {
                        listener.onTransferError(i, result);
                    }
                    getInstance().release();
                } else {
                    result = baseResult + "失败， " + i + " " + FatUtil.getFatFsErrorCodeMsg(i);
                    if (listener != null) {
                        listener.onTransferError(i, result);
                    }
                    getInstance().release();
                }
            }
        });
    }

    //使能表盘
    public void setDial(String filePath) {
        // Makes the given path the current dial; the result is only logged and never passed to a
        // listener.
        WatchManager.getInstance().setCurrentWatchInfo(filePath, new OnWatchOpCallback<FatFile>() {
            @Override
            public void onSuccess(FatFile fatFile) {
                if (fatFile != null) {
                    Log.e(TAG, "-setDial- 使能表盘成功   FatFile = " + fatFile.toString());
                } else {
                    Log.e(TAG, "-setDial- 使能表盘成功   FatFile = null ");
                }
            }

            @Override
            public void onFailed(BaseError error) {
                Log.e(TAG, "-setDial- onFailed " + "  baseError " + error.toString());
            }
        });
    }

    /**
     * Sets the file as custom background. Unlike setDial, a failure goes to the picture listener
     * as error -1 and releases the manager.
     */
    public void enableFatFile(String filePath) {
        Log.e(TAG, "-enableFatFile- 使能表盘成功   fatFilePath = " + filePath);
        // 设置亮屏自定义背景
        WatchManager.getInstance().enableWatchCustomBg(filePath, new OnWatchOpCallback<FatFile>() {
            @Override
            public void onSuccess(FatFile fatFile) {
                if (fatFile != null) {
                    Log.e(TAG, "-enableFatFile- 使能表盘成功   FatFile = " + fatFile.toString());
                } else {
                    Log.e(TAG, "-enableFatFile- 使能表盘成功   FatFile = null ");
                }
            }

            @Override
            public void onFailed(BaseError error) {
                Log.e(TAG, "-enableFatFile- onFailed " + "  baseError " + error.toString());
                String baseResult = String.format(Locale.CHINA, "----激活自定义表盘----\n结果: 失败，发送异常，%s", error.getMessage());

                if (listener != null) {
                    listener.onTransferError(-1, baseResult);
                }
                getInstance().release();
            }
        });
    }

    //开始转换图片
    public void startBmpConvert(String bigBgInPath, String bigBgOutPath, String smallBgInPath, String smallBgOutPath) {
        // All four paths must be non-empty. They are stored because the second conversion reads
        // the small input and output from these fields.
        boolean checkPath = checkNotNull(bigBgInPath, bigBgOutPath, smallBgInPath, smallBgOutPath);
        if (!checkPath) {
            Log.e(TAG, "|---> error 错误 参数不能为空");
            return;
        }
        this.bigBgInPath = bigBgInPath;
        this.bigBgOutPath = bigBgOutPath;
        this.smallBgInPath = smallBgInPath;
        this.smallBgOutPath = smallBgOutPath;

        Log.d(TAG, "开始转换图片为杰理表盘格式：\n" + "【 bigBgInPath = " + bigBgInPath + " , bigBgOutPath = " + bigBgOutPath + " 】\n " + "【 smallBgInPath = " + smallBgInPath + " , smallBgOutPath = " + smallBgOutPath + " 】");
        convertCropFile2JLBGPFile(bigBgInPath, bigBgOutPath);
    }

    //=======杰理照片表盘转换=======================================================

    private String bigBgInPath;
    private String bigBgOutPath;
    private String smallBgInPath;
    private String smallBgOutPath;

    String jlBGPFilePath = null;
    String jlBGPFileScalePath = null;


    //图片转换，大图转换成功后再转换缩略图
    private void convertCropFile2JLBGPFile(String inPath, String outPath) {
        // Runs one conversion; onStop picks the next step from the output name.
        if (outPath.contains(JL_PIC_BGP_BIG)) {
            Log.i(TAG, "开始转换杰理表盘大图：inPath = " + inPath + ", outPath = " + outPath);
        }
        if (outPath.contains(JL_PIC_BGP_SMALL)) {
            Log.i(TAG, "开始转换杰理表盘缩略图：inPath = " + inPath + ", outPath = " + outPath);
        }
        Log.e(TAG, "转换为JL的图片文件格式：inPath = " + inPath + " , outPath = " + outPath);
        DeviceInfo deviceInfo = WatchManager.getInstance().getDeviceInfo(WatchManager.getInstance().getConnectedDevice());
        // Conversion type is 1 when no device info is available or its SDK type is 9, otherwise 0;
        // SDK type 4, for example, gives 0.
        int type = deviceInfo == null || deviceInfo.getSdkType() == 9 ? 1 : 0;
        mBmpConvert.bitmapConvert(type, inPath, outPath, new OnConvertListener() {
            @Override
            public void onStart(String path) {
                Log.e(TAG, "-bitmapConvert- 开始转换 图片 path = " + path);
            }

            @Override
            public void onStop(ConvertResult result, String outputPath) {
                Log.e(TAG, "-bitmapConvert-  转换完成 result = " + result.isConvertSuccess() + ", output = " + outputPath);
                //============================ 转换图片成功  开始传输杰理照片表盘 ==============================
                if (result.isConvertSuccess()) {
                    // The converted output is routed by file name: the big image (bgp_w001) is
                    // converted first and then chains the small one (bgp_w000); only a successful
                    // small conversion starts the transfer. A failed conversion stops the chain
                    // and is reported to the listener as error -1.
                    if (outputPath.toLowerCase().contains(JL_PIC_BGP_SMALL)) {
                        // Stores the requested outPath, while the routing above tested the
                        // callback's outputPath.
                        jlBGPFileScalePath = outPath;
                        transferPicDial();
                    } else if (outputPath.toLowerCase().contains(JL_PIC_BGP_BIG)) {
                        jlBGPFilePath = outPath;
                        convertCropFile2JLBGPFile(smallBgInPath, smallBgOutPath);
                    }
                } else if (listener != null) {
                    listener.onTransferError(-1, "图片转换失败：" + inPath);
                }
            }

            @Override
            public void onStop(boolean isCompleted, String message) {
            }

        });
    }

    /**
     * One converter instance, reused for both conversions of every transfer.
     */
    private final BmpConvert mBmpConvert = new BmpConvert();

    /**
     * Replaces the picture listener read by the conversion, upload and enable callbacks;
     * startTransferPicDial also sets it.
     */
    public void setJLTransferPicDialListener(JLTransferPicDialListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false at the first null or empty string; with no arguments it returns true.
     */
    private boolean checkNotNull(String... params) {
        for (String param : params) {
            if (TextUtils.isEmpty(param)) {
                return false;
            }
        }
        return true;
    }

    private void deleteAllTempFile() {
    }

    public void setPictureDial(String path, JLTransferPicDialListener listener) {
    }

    /**
     * onSuccess is called at the end of a listing pass; onFailed is called on a system init
     * failure or a list failure.
     */
    public interface OnJLWatchFileSystemInitListener {
        void onSuccess();

        void onAuthPass();

        void onFailed(BaseError error);
    }

    /**
     * Order per request: onWatchDialInfoGetStart from checkJLSDKAndInit, then either
     * onWatchDialInfoGetSuccess followed by onWatchDialInfoGetComplete, or
     * onWatchDialInfoGetFailed. When a pass is already running, onGettingWatchDialInfo is sent
     * instead of a result.
     */
    public interface OnWatchDialInfoGetListener {
        void onWatchDialInfoGetStart();

        void onWatchDialInfoGetFailed(BaseError error);

        void onWatchDialInfoGetComplete();

        void onWatchDialInfoGetSuccess(List<FatFile> systemFatFiles, List<FatFile> serverFatFiles, FatFile picFatFile);

        void onGettingWatchDialInfo();
    }

}
