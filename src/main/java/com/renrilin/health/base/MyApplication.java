/*
 * Application class that, only in the process named com.renrilin.health, publishes itself as a
 * static instance, initializes the toast, storage, push, video, network and analytics libraries,
 * and creates an app-wide DeviceViewModel kept in its own ViewModelStore. In every process it pins
 * the font scale to 1.0 and installs EvmeroCrashHandler, whose callback ends data sync by posting
 * true to the view model. In other processes getInstance, getDeviceViewModel and getViewModelStore
 * return null.
 */
package com.renrilin.health.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDex;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ProcessUtils;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.socks.library.KLog;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.renrilin.health.network.net.NetUtils;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.CustomViewToastUtil;
import com.renrilin.health.util.LogUtil;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.util.ToastUtils;

import java.util.ConcurrentModificationException;
import java.util.List;

import me.jessyan.autosize.AutoSize;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

public class MyApplication extends Application implements ViewModelStoreOwner {
    private static DeviceViewModel deviceViewModel;
    private static MyApplication app;

    public static DeviceViewModel getDeviceViewModel() {
        return deviceViewModel;
    }

    public static MyApplication getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        KLog.init(false);
        LogUtil.LEVEL = LogUtil.NOTHING;

        String processName = ProcessUtils.getCurrentProcessName();
        KLog.d("processName = " + processName);
        // only the main process initializes the SDKs
        if (!TextUtils.isEmpty(processName) && processName.equals("com.renrilin.health")) {
            // Must be set first, because the init calls below read the instance through
            // getInstance().
            app = this;
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            ToastUtils.init(getInstance());
            CustomViewToastUtil.init(getInstance());
            MMKV.initialize(getInstance());

            JPushInterface.setDebugMode(false);
            JCollectionAuth.setAuth(getInstance(), false);
            JPushInterface.init(getInstance());

            GSYVideoType.setShowType(0);
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);//使用ExoPlayer，内核支持exo2和ijk;
            CacheFactory.setCacheManager(ExoPlayerCacheManager.class);//设置播放缓冲工厂，这个播放缓存仅在播放视频的适合进行进行资源代理一样的缓存。

            // Must exist before the ViewModelProvider call, since the provider reads this owner's
            // getViewModelStore and would otherwise receive null.
            mAppViewModelStore = new ViewModelStore();
            deviceViewModel = new ViewModelProvider(this).get(DeviceViewModel.class);

            NetUtils.Companion.init(this);

            UMConfigure.setLogEnabled(false);
            String channelName = AppUtil.getChannelName(this);
            // preInit runs on every main-process start; full init follows only once consent has
            // been stored.
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channelName);

            // The stored value defaults to false and is cast to Boolean, so a value of another
            // type under this key would throw ClassCastException.
            Object argeead_privacy = SharePreferenceUtils.get(MyApplication.getInstance(), "is_agree", false);
            if ((Boolean) argeead_privacy) {
                UMConfigure.submitPolicyGrantResult(this, true);
                UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channelName, UMConfigure.DEVICE_TYPE_PHONE, "");
            }
        }

        AutoSize.checkAndInit(this);

        // The listed types are matched with isInstance, so their subclasses are also caught when
        // the throwing frames are in the given package.
        EvmeroCrashHandler.init(
                List.of("com.evmero.protocol"), // 维泰研发的包名，其他包名不进行监听
                List.of(NegativeArraySizeException.class, IllegalStateException.class, ArrayIndexOutOfBoundsException.class, ConcurrentModificationException.class, NumberFormatException.class, NullPointerException.class),
                e -> {
                    LogUtil.d("同步数据时出错：Caught Evmero SDK Timer crash" + e.getMessage());
                    // postValue is used because the callback runs on the crashing thread, which
                    // need not be the main thread.
                    deviceViewModel.isSyncDataEndLiveData().postValue(true); //结束同步数据
                }
        );
    }


    /** 全局保存一个 ViewModelStore 对象，不 clear */
    private ViewModelStore mAppViewModelStore;

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    //---------------------------------------------解决字体大小与系统大小有关,固定字体·--------------------------------------
    @Override
    protected void attachBaseContext(Context base) {
        // The base configuration is changed and a new context is derived from it, so resource
        // lookups through this Application see fontScale 1.0 whatever the system setting is.
        Configuration config = base.getResources().getConfiguration();
        config.fontScale = 1.0f;  //1.0表示普通字体大小，大于1超大，小于1小号字体等
        Context newContext = base.createConfigurationContext(config);  //获取到设置 fontScale 之后的 Context
        super.attachBaseContext(newContext);
        // Called after super.attachBaseContext, so the Application already has its base context
        // when MultiDex installs the extra dex files.
        MultiDex.install(this);
    }

    @Override
    public Resources getResources() {
        // Applies the fixed font scale again if the configuration has drifted, for example after a
        // system font-size change; the update is skipped when the scale is already 1.0, so the
        // configuration is not rewritten on every call.
        Resources res = super.getResources();
        if (res != null) {
            Configuration config = res.getConfiguration();
            if (config != null && config.fontScale != 1.0f) {
                config.fontScale = 1.0f; //将大小赋值定死即可（1.0f代表默认大小）
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
        return res;
    }
    //------------------------------------------------------------------------------------------------------------
}
