package com.renrilin.health.util.deviceManager

/**
 * Every callback carries isOta, so one listener can tell both update modes apart without separate
 * registration.
 */
interface OtaCallback {
    /**
     * 显示更新进度
     *
     * @param updateProgress
     */
    fun onOtaUpdateProgress(updateProgress: Int, isOta: Boolean);

    /**
     *  显示更新状态
     *
     * @param updateState true :更新成功  ；false 更新失败
     */
    open fun onOtaUpdateState(updateState: Boolean, isOta: Boolean)

    /**
     * 出错
     *
     * @param code
     */
    fun onOtaUpdateError(code: Int, isOta: Boolean)
}
