/*
 * Classifies the running Android device into an integer type code (0 phone, 1 tablet, 2 watch, 3
 * automotive, 4 TV, 5 appliance, 6 desktop, 7 VR, 8 IoT, 9 embedded, -1 unknown) and returns it as
 * JSON. detectDeviceType calls six collectors in turn: system features, foldable signals, build
 * strings, storage mount properties, screen metrics and UI mode. Each collector returns a
 * JSONObject of raw evidence, and most also return an optional "result" code. classifyDevice
 * merges these partial verdicts through a fixed priority ladder that yields both a type and a rule
 * number, and buildResult packs type, rule and the gathered evidence into the response. The
 * collectors share no state, and those that read the Context from ContextHolder contribute little
 * or nothing when it is null.
 */
package cn.jiguang.commons.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import cn.jiguang.commons.collect.DataManager;
import cn.jiguang.commons.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备类型检测工具类
 * 检测设备类型：手机、平板、手表、TV、汽车、VR等
 */
public abstract class DeviceTypeUtils {

    /**
     * 获取设备类型检测结果（JSON格式）
     * result: 0-手机, 1-平板, 2-手表, 3-汽车, 4-TV, 5-家电, 6-桌面, 7-VR, 8-IOT, 9-嵌入式, -1-未知
     *
     * @return 设备类型检测结果
     */
    public static JSONObject detectDeviceType() {
        Logger.debug("DeviceTypeUtils", "start detect device type");

        // Holds each collector's non-empty output under a short key (sf, fold, bp, stor, scr, ui);
        // it is attached to the response only if at least one entry was added.
        JSONObject evidences = new JSONObject();

        // The system-feature verdict feeds the highest-priority branches of classifyDevice, so the
        // codes it can yield outrank every other dimension.
        JSONObject featureRaw = collectFeatureData();
        putEvidence(evidences, "sf", featureRaw);
        // optInt falls back to -1 when the collector returned an empty object (null context) or
        // set no result, so -1 means "no opinion" throughout this method.
        int sfResult = featureRaw.optInt("result", -1);
        if (sfResult != -1) {
            Logger.debug("DeviceTypeUtils", "detected by system feature: " + deviceTypeName(sfResult));
        }

        JSONObject foldableRaw = collectFoldableData();
        putEvidence(evidences, "fold", foldableRaw);

        // det is the merged foldable flag set by any one of collectFoldableData's checks; mw_c is
        // read with a false default when absent.
        boolean isFoldable = foldableRaw.optBoolean("det", false);
        boolean canBeFoldable = foldableRaw.optBoolean("mw_c", false);

        if (isFoldable) {
            Logger.debug("DeviceTypeUtils", "detected as foldable phone");
        } else if (canBeFoldable) {
            Logger.debug("DeviceTypeUtils", "detected foldable candidate (large screen + multiwindow)");
        }

        // Keyword and model-based verdict from product, model, device and board strings; -1 when
        // nothing matched.
        JSONObject buildPropertiesRaw = collectBuildProperties();
        putEvidence(evidences, "bp", buildPropertiesRaw);
        int buildPropertyResult = buildPropertiesRaw.optInt("result", -1);
        logDetected("build property", buildPropertyResult);

        JSONObject storageRaw = collectStorageData();
        putEvidence(evidences, "stor", storageRaw);
        // Both storage flags can be true at once; they serve only as the weakest tie-breakers in
        // classifyDevice.
        boolean isPhoneByStorage = storageRaw.optBoolean("p_det", false);
        boolean isTabletByStorage = storageRaw.optBoolean("t_det", false);
        if (isPhoneByStorage) {
            Logger.debug("DeviceTypeUtils", "detected as phone by storage mount");
        }
        if (isTabletByStorage) {
            Logger.debug("DeviceTypeUtils", "detected as tablet by storage mount");
        }

        JSONObject screenRaw = collectScreenData();
        putEvidence(evidences, "scr", screenRaw);
        int screenResult = screenRaw.optInt("result", -1);
        if (screenResult == 0) {
            Logger.debug("DeviceTypeUtils", "detected as phone by screen size");
        }
        if (screenResult == 1) {
            // For a tablet-sized screen, checkMultiwindow may set det=true on foldableRaw in place
            // when the freeform window feature exists, and isFoldable is re-read because the local
            // boolean does not follow that mutation; such a large-screen device is then classified
            // as a phone by rule 7.
            checkMultiwindow(foldableRaw, isFoldable, screenResult);
            isFoldable = foldableRaw.optBoolean("det", false);
            Logger.debug("DeviceTypeUtils", "detected as tablet by screen size");
        }

        JSONObject uiModeRaw = collectUiModeData();
        putEvidence(evidences, "ui", uiModeRaw);
        int uiResult = uiModeRaw.optInt("result", -1);
        logDetected("ui mode", uiResult);

        // Only the screen verdict is upgraded: when build strings say tablet and the screen
        // collector had no verdict, the screen counts as tablet. In classifyDevice a
        // build-property tablet already wins at rule 13 before the screen is consulted, so the
        // upgrade mainly affects the foldable promotion below and the summary log.
        int enhancedScreenResult = screenResult;
        if (buildPropertyResult == 1 && screenResult == -1) {
            Logger.debug("DeviceTypeUtils", "enhanced screen result by build property");
            enhancedScreenResult = 1;
        }

        Logger.debug("DeviceTypeUtils", "=== detection summary ===");
        Logger.debug("DeviceTypeUtils", "system_feature:" + sfResult
                + ", foldable:" + isFoldable
                + ", build_property:" + buildPropertyResult
                + ", phone_storage:" + isPhoneByStorage
                + ", tablet_storage:" + isTabletByStorage
                + ", screen:" + enhancedScreenResult
                + ", ui_mode:" + uiResult);

        // Promotion example: isFoldable false, mw_c true, screen -1 but build property 1, so
        // enhancedScreenResult is 1 and finalFoldable becomes true; classifyDevice then returns
        // phone with rule 7 instead of tablet with rule 13.
        boolean finalFoldable = isFoldable;
        if (!isFoldable && canBeFoldable && enhancedScreenResult == 1) {
            Logger.debug("DeviceTypeUtils", "enhanced foldable detection: multiwindow candidate + tablet screen");
            finalFoldable = true;
        }

        DetectionResult result = classifyDevice(sfResult, uiResult, finalFoldable,
                enhancedScreenResult, buildPropertyResult,
                isPhoneByStorage, isTabletByStorage);

        // result.source appears only in this log line; the returned JSON carries just the type and
        // rule.
        Logger.debug("DeviceTypeUtils", "final result: " + deviceTypeName(result.type) + " (" + result.source + ")");

        return buildResult(result.type, result.rule, evidences);
    }

    /**
     * 返回值类，包含设备类型、决策规则值和来源描述
     */
    private static class DetectionResult {
        /**
         * Device type code, emitted as "result".
         */
        final int type;
        /**
         * Rule number identifying which branch of classifyDevice decided, emitted as "resultDesc".
         */
        final int rule;
        /**
         * Human-readable origin of the decision, used only for logging.
         */
        final String source;

        DetectionResult(int type, int rule, String source) {
            this.type = type;
            this.rule = rule;
            this.source = source;
        }
    }

    /**
     * 根据各检测维度的结果综合判定设备类型
     */
    private static DetectionResult classifyDevice(
            int sfResult, int uiResult, boolean isFoldable,
            int screenResult, int buildPropertyResult,
            boolean isPhoneByStorage, boolean isTabletByStorage) {

        // The ladder is order-sensitive and the first matching check wins. Platform features for
        // car, watch, VR, TV and desktop come first, so nothing collected later can override them.
        if (sfResult == 3) return new DetectionResult(3, 0, "system feature");
        if (sfResult == 2) return new DetectionResult(2, 1, "system feature");
        if (sfResult == 7) return new DetectionResult(7, 2, "system feature");
        if (sfResult == 4) return new DetectionResult(4, 3, "system feature");
        if (sfResult == 6) return new DetectionResult(6, 4, "system feature");

        // Appliance comes only from UI mode, and it sits above the foldable and phone/tablet
        // verdicts.
        if (uiResult == 5) return new DetectionResult(5, 6, "ui mode");

        // A foldable verdict outranks the feature-based phone/tablet split: for example, sfResult
        // 1 (no telephony, smallest width 600dp) with det true yields type 0, rule 7.
        if (isFoldable) return new DetectionResult(0, 7, "foldable");

        if (sfResult == 0) return new DetectionResult(0, 8, "system feature");
        if (sfResult == 1) return new DetectionResult(1, 9, "system feature");

        // Build-string verdicts come after the feature-based phone/tablet split, so they decide
        // only when that split was -1 (telephony on a large screen, no telephony on a small one,
        // or no context).
        if (buildPropertyResult == 7) return new DetectionResult(7, 10, "build property");
        if (buildPropertyResult == 8) return new DetectionResult(8, 11, "build property");
        if (buildPropertyResult == 9) return new DetectionResult(9, 12, "build property");
        if (buildPropertyResult == 1) return new DetectionResult(1, 13, "build property");
        if (buildPropertyResult == 0) return new DetectionResult(0, 14, "build property");

        // Screen size decides only when system features, foldable checks and build strings all
        // gave no usable verdict.
        if (screenResult == 0) return new DetectionResult(0, 15, "screen size");
        if (screenResult == 1) return new DetectionResult(1, 16, "screen size");

        // UI-mode types other than appliance pass through as the type itself; for example,
        // uiResult 4 gives type 4, rule 17 when nothing earlier matched.
        if (uiResult == 0 || uiResult == 2 || uiResult == 3 || uiResult == 4 || uiResult == 7) return new DetectionResult(uiResult, 17, "ui mode");
        if (uiResult == 1) return new DetectionResult(1, 18, "ui mode");

        // Storage mount flags are the last resort, and phone is preferred when both flags are set.
        if (isPhoneByStorage) return new DetectionResult(0, 19, "storage mount (weak)");
        if (isTabletByStorage) return new DetectionResult(1, 20, "storage mount (weak)");

        // Reached when every input is -1 or false, giving type -1 with rule 21.
        return new DetectionResult(-1, 21, "unknown");
    }

    /**
     * Maps a type code to an English label used only in log messages; any code outside 0–9 reads
     * as unknown.
     */
    private static String deviceTypeName(int result) {
        switch (result) {
            case 0:
                return "phone";
            case 1:
                return "tablet";
            case 2:
                return "watch";
            case 3:
                return "automotive";
            case 4:
                return "tv";
            case 5:
                return "appliance";
            case 6:
                return "desktop";
            case 7:
                return "vr";
            case 8:
                return "iot";
            case 9:
                return "embedded";
            default:
                return "unknown";
        }
    }

    /**
     * 安全的字符串 toLowerCase，null 或空时返回空字符串
     */
    private static String toLowerOrEmpty(String value) {
        // Uses the default-locale toLowerCase, so the result is safe to pass to contains or
        // startsWith without a null check.
        return (!TextUtils.isEmpty(value)) ? value.toLowerCase() : "";
    }

    /**
     * 收集build属性原始数据并初步判定（基于关键词规则）
     */
    private static JSONObject collectBuildProperties() {
        JSONObject result = new JSONObject();
        try {
            // product and model are lowercased here because the keyword lists and model-prefix
            // checks compare against lowercase literals.
            String product = toLowerOrEmpty(getProduct());
            String model = toLowerOrEmpty(getModel());
            String device = toLowerOrEmpty(Build.DEVICE != null ? Build.DEVICE : "");
            String board = toLowerOrEmpty(Build.BOARD != null ? Build.BOARD : "");
            // manufacturer is already lowercased and never null, since getManufacturer maps null
            // to an empty string.
            String manufacturer = getManufacturer();

            // Only board is stored as evidence; product, model and device are just logged.
            if (!TextUtils.isEmpty(board)) {
                result.put("b", board);
            }

            Logger.debug("DeviceTypeUtils",
                    "build property check - product:" + product
                            + ", model:" + model
                            + ", device:" + device
                            + ", board:" + board
                            + ", manufacturer:" + manufacturer);

            String allText = product + " " + model + " " + device + " " + board;

            // Keyword groups are tried in a fixed order, and the first group with a substring hit
            // in any of the four fields sets result and ends the method. Because matching uses
            // substrings, the order decides overlaps: a model such as "pad-watch" is reported as
            // watch (2), since WATCH_KEYWORDS is tried before TABLET_KEYWORDS.
            if (detectByKeywords(result, product, model, device, board, allText,
                    AUTO_KEYWORDS, 3)) return result;

            if (detectByKeywords(result, product, model, device, board, allText,
                    WATCH_KEYWORDS, 2)) return result;

            if (detectByKeywords(result, product, model, device, board, allText,
                    TV_KEYWORDS, 4)) return result;

            if (detectByKeywords(result, product, model, device, board, allText,
                    VR_KEYWORDS, 7)) return result;

            if (detectByKeywords(result, product, model, device, board, allText,
                    EMBEDDED_KEYWORDS, 9)) return result;

            if (detectByKeywords(result, product, model, device, board, allText,
                    IOT_KEYWORDS, 8)) return result;

            if (detectByKeywords(result, product, model, device, board, allText,
                    TABLET_KEYWORDS, 1)) return result;

            // After the keyword groups, explicit model rules are tried; they receive the
            // lowercased model and product.
            if (isTabletByModel(model, product, manufacturer)) {
                result.put("result", 1);
                Logger.debug("DeviceTypeUtils", "build property detected as tablet by known model");
                return result;
            }

            // This branch only logs and sets no result, so control continues to the telephony
            // check.
            if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains("xiaomi")
                    && !TextUtils.isEmpty(model) && model.matches("^[0-9]+.*")) {
                Logger.debug("DeviceTypeUtils", "build property: xiaomi device with numeric model pattern, but cannot confirm without additional evidence");
            }

            // Final step: a device with telephony and a smallest width below 600dp counts as phone
            // (0). With telephony and a width of at least 600dp, or without telephony, no result
            // is set and the caller sees -1.
            Context context = ContextHolder.getContext();
            if (context != null) {
                try {
                    PackageManager pm = context.getPackageManager();
                    if (pm.hasSystemFeature("android.hardware.telephony")) {
                        Configuration config = context.getResources().getConfiguration();
                        if (!isLargeSmallestWidth(config)) {
                            result.put("result", 0);
                            Logger.debug("DeviceTypeUtils", "build property detected as phone by telephony + small screen");
                            return result;
                        } else {
                            Logger.debug("DeviceTypeUtils", "build property: has telephony but tablet size, no result set");
                        }
                    } else {
                        Logger.debug("DeviceTypeUtils", "build property: no telephony feature, no result set");
                    }
                } catch (Throwable e) {
                    Logger.error("DeviceTypeUtils", "build property check telephony err: " + e.getMessage());
                }
            } else {
                Logger.debug("DeviceTypeUtils", "build property: context is null, no result set");
            }

            if (!result.has("result")) {
                Logger.debug("DeviceTypeUtils", "build property: no keywords matched, result unknown");
            }
        } catch (JSONException e) {
            Logger.error("DeviceTypeUtils", "collect build property raw data err: " + e.getMessage());
        }
        return result;
    }

    /**
     * 构建最终检测结果 JSON {result, resultDesc, evidences}（resultDesc 实际存规则值）
     */
    private static JSONObject buildResult(int result, int rule, JSONObject evidences) {
        JSONObject resultInfo = new JSONObject();
        try {
            resultInfo.put("result", result);
            resultInfo.put("resultDesc", rule);
            // evidences is omitted entirely when no collector contributed.
            if (evidences.length() > 0) {
                resultInfo.put("evidences", evidences);
            }
        } catch (JSONException e) {
            // On a JSON failure the method retries with only result and resultDesc; if that also
            // fails it returns an empty object with no result key.
            Logger.error("DeviceTypeUtils", "build json result err: " + e.getMessage());
            try {
                resultInfo.put("result", result);
                resultInfo.put("resultDesc", rule);
            } catch (JSONException e2) {
                Logger.error("DeviceTypeUtils", "build basic json result err: " + e2.getMessage());
                return new JSONObject();
            }
        }
        return resultInfo;
    }

    /**
     * 记录某个维度的检测结果（仅非未知时输出日志）
     */
    private static void logDetected(String dimension, int result) {
        if (result != -1) {
            Logger.debug("DeviceTypeUtils", "detected as " + deviceTypeName(result) + " by " + dimension);
        }
    }

    /**
     * 将非空的证据数据放入结果集中
     */
    private static void putEvidence(JSONObject evidences, String key, JSONObject data) {
        // Null or empty collector output is dropped, so a collector that returned early because
        // the context was null leaves no key behind.
        if (data != null && data.length() > 0) {
            try {
                evidences.put(key, data);
            } catch (JSONException e) {
                Logger.error("DeviceTypeUtils", "put " + key + " data err: " + e.getMessage());
            }
        }
    }

    /**
     * 大屏设备进一步检查多任务能力来增强可折叠检测
     */
    private static void checkMultiwindow(JSONObject foldableData, boolean foldable, int screenResult) {
        // The guards repeat the caller's condition: the freeform feature is queried only when the
        // device is not yet foldable and the screen verdict is tablet.
        if (foldable) return;
        if (screenResult != 1) return;
        Context context = ContextHolder.getContext();
        if (context == null) return;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm.hasSystemFeature("android.software.freeform_window_management")) {
                try {
                    // Mutates the caller's foldableData in place, and m keeps any mechanism name
                    // written earlier.
                    foldableData.put("det", true);
                    if (!foldableData.has("m")) {
                        foldableData.put("m", "multiwindow");
                    }
                } catch (JSONException e) {
                    Logger.error("DeviceTypeUtils", "put foldable multiwindow data err: " + e.getMessage());
                }
                Logger.debug("DeviceTypeUtils", "large screen with multiwindow support, detected as foldable phone");
            }
        } catch (Throwable e) {
            // Failures are logged at debug level and leave foldableData unchanged.
            Logger.debug("DeviceTypeUtils", "check multiwindow err: " + e.getMessage());
        }
    }

    /**
     * 关键字命中时追加证据并返回 true
     */
    private static boolean detectByKeywords(JSONObject result,
                                           String product, String model, String device, String board,
                                           String allText, String[] keywords, int deviceType) {
        try {
            // On a hit, writes deviceType into result["result"] and returns true so the caller
            // stops; a JSON failure is logged and counts as no hit.
            int detected = matchKeywords(product, model, device, board, keywords, deviceType);
            if (detected != -1) {
                result.put("result", detected);
                return true;
            }
        } catch (JSONException e) {
            Logger.error("DeviceTypeUtils", "detect keyword result err: " + e.getMessage());
        }
        return false;
    }

    /**
     * 判断指定关键词是否命中任一检测字段
     *
     * @return 匹配命中返回 deviceType，否则 -1
     */
    private static int matchKeywords(String product, String model, String device, String board,
                                    String[] keywords, int deviceType) {
        // Short-circuits on the first field that contains any keyword; on a hit the given type
        // code is echoed back unchanged.
        if (containsKeyword(product, keywords) || containsKeyword(model, keywords) ||
                containsKeyword(device, keywords) || containsKeyword(board, keywords)) {
            return deviceType;
        }
        return -1;
    }

    /**
     * 规则-1: 值是否等于 "1"
     */
    private static void applyOneRule(JSONObject fpData, String[] propKeys) throws JSONException {
        // Each applyXRule wrapper fixes the rule number and the mark name stored in m, while the
        // matching itself happens in applyPropRule.
        applyPropRule(fpData, propKeys, 1, "prop_1");
    }

    /**
     * 规则-2: 值是否等于 "foldable"
     */
    private static void applyFoldableRule(JSONObject fpData, String[] propKeys) throws JSONException {
        applyPropRule(fpData, propKeys, 2, "prop_foldable");
    }

    /**
     * 规则-3: 值中包含逗号即命中
     */
    private static void applyCommaRule(JSONObject fpData, String[] propKeys) throws JSONException {
        applyPropRule(fpData, propKeys, 3, "prop_comma");
    }

    /**
     * 规则-4: 只要存在就命中
     */
    private static void applyExistsRule(JSONObject fpData, String[] propKeys) throws JSONException {
        applyPropRule(fpData, propKeys, 4, "prop_exists");
    }

    /**
     * 规则-5: 值为 "foldphone" 或包含 "fold"
     */
    private static void applyFoldPhoneRule(JSONObject fpData, String[] propKeys) throws JSONException {
        applyPropRule(fpData, propKeys, 5, "prop_foldphone");
    }

    /**
     * 规则-6: 含逗号且前后均含数字
     */
    private static void applyFoldDispRule(JSONObject fpData, String[] propKeys) throws JSONException {
        applyPropRule(fpData, propKeys, 6, "prop_fold_disp");
    }

    /**
     * 规则-7 (小米折叠): 值等于 "fold"
     */
    private static void applyXiaomiRule(JSONObject fpData, String[] propKeys) throws JSONException {
        applyPropRule(fpData, propKeys, 7, "prop_xiaomi_fold");
    }

    /**
     * 属性规则通用执行
     *
     * @param ruleType 规则类型 1-7 对应模式
     */
    private static void applyPropRule(JSONObject fpData, String[] propKeys, int ruleType, String markName) throws JSONException {
        JSONObject propData = null;
        try {
            // Reuses an existing fp object, so properties read by several rules on the same fpData
            // accumulate under one key instead of overwriting each other.
            propData = fpData.has("fp") ? fpData.getJSONObject("fp") : null;
        } catch (JSONException ignored) {
        }
        if (propData == null) {
            propData = new JSONObject();
        }
        boolean hasAnyProp = false;
        for (String propKey : propKeys) {
            String propValue = StringUtils.getSystemProperty(propKey);
            // Empty or missing property values are skipped entirely: they neither match nor count
            // toward hasAnyProp.
            if (!TextUtils.isEmpty(propValue)) {
                // Every non-empty value is recorded as evidence whether or not it matches.
                propData.put(propKey, propValue);
                boolean match = false;
                // A ruleType outside 1–7 leaves match false, so the value is recorded but never
                // triggers detection.
                switch (ruleType) {
                    case 1:
                        match = "1".equals(propValue);
                        break;
                    case 2:
                        match = "foldable".equals(propValue);
                        break;
                    case 3:
                        match = propValue.contains(",");
                        break;
                    case 4:
                        match = true;
                        break;
                    case 5:
                        // Rule 5 is the only case-insensitive check; the other string rules
                        // compare exactly.
                        match = "foldphone".equals(propValue.toLowerCase()) || propValue.toLowerCase().contains("fold");
                        break;
                    case 6:
                        // Rule 6 needs a digit somewhere before and after a comma: "1080,2400"
                        // matches, but "on,off" does not.
                        match = propValue.contains(",") && propValue.matches(".*\\d+.*,.*\\d+.*");
                        break;
                    case 7:
                        match = "fold".equals(propValue);
                        break;
                }
                // det is only ever set to true here and never cleared, and m keeps the first
                // mechanism that matched across all checks run on fpData.
                if (match) {
                    fpData.put("det", true);
                    if (!fpData.has("m")) {
                        fpData.put("m", markName);
                    }
                }
                hasAnyProp = true;
            }
        }
        // fp is rewritten only when at least one property was non-empty, so no empty fp entry
        // appears.
        if (hasAnyProp) {
            fpData.put("fp", propData);
        }
    }

    /**
     * 值为 "true" 或 "1" 时命中
     *
     * @param includeVivo 为 false 时跳过 vivo 相关属性
     */
    private static void applyBoolPropRule(JSONObject fpData, String[] propKeys, boolean includeVivo) throws JSONException {
        JSONObject propData = null;
        try {
            propData = fpData.has("fp") ? fpData.getJSONObject("fp") : null;
        } catch (JSONException ignored) {
        }
        if (propData == null) {
            propData = new JSONObject();
        }
        boolean hasAnyProp = false;
        for (String propKey : propKeys) {
            // Keys containing the vendor substring tested here are skipped unless includeVivo is
            // true; in FOLDABLE_STATE_PROPS this drops the last key for every other manufacturer.
            if (propKey.contains("vivo") && !includeVivo) {
                continue;
            }
            String propValue = StringUtils.getSystemProperty(propKey);
            if (!TextUtils.isEmpty(propValue)) {
                propData.put(propKey, propValue);
                // Exact, case-sensitive match: "true" and "1" hit, while "TRUE" or "yes" are
                // recorded but do not.
                if ("true".equals(propValue) || "1".equals(propValue)) {
                    fpData.put("det", true);
                    if (!fpData.has("m")) {
                        fpData.put("m", "prop_true1");
                    }
                }
                hasAnyProp = true;
            }
        }
        if (hasAnyProp) {
            fpData.put("fp", propData);
        }
    }

    /**
     * Wraps hasSystemFeature so that any Throwable reads as the feature being absent rather than
     * aborting the collector.
     */
    private static boolean hasFeature(PackageManager pm, String feature) {
        try {
            return pm.hasSystemFeature(feature);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 判断最小宽度是否 >= 600dp
     */
    private static boolean isLargeSmallestWidth(Configuration config) {
        // The 600dp threshold is shared by collectFeatureData and the telephony fallback in
        // collectBuildProperties; a Throwable, such as the one a null config causes, yields false.
        try {
            return config.smallestScreenWidthDp >= 600;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Expects model and manufacturer already lowercased, since every literal compared here is
     * lowercase. The first check needs only a model prefix, and each later branch pairs a
     * manufacturer substring with model substrings.
     */
    private static boolean isTabletByModel(String model, String product, String manufacturer) {
        if (!TextUtils.isEmpty(model) && model.startsWith("sm-t")) return true;
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains("lenovo") && !TextUtils.isEmpty(model)
                && (model.contains("tab") || model.contains("yb"))) return true;
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains("huawei") && !TextUtils.isEmpty(model)
                && (model.contains("m2") || model.contains("m3") || model.contains("m5") || model.contains("m6"))) return true;
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains("xiaomi") && !TextUtils.isEmpty(model)
                && model.contains("pad")) return true;
        return false;
    }

    /**
     * Lowercases text again so the check is case-insensitive against the lowercase keyword lists;
     * null or empty text never matches.
     */
    private static boolean containsKeyword(String text, String[] keywords) {
        if (TextUtils.isEmpty(text)) return false;
        text = text.toLowerCase();
        for (String keyword : keywords) {
            if (text.contains(keyword)) return true;
        }
        return false;
    }

    /**
     * 折叠屏属性（值为 "1" 时命中）
     */
    private static final String[] PROP_ONE_KEYS = {
            "vendor.display.foldable",
            "sys.foldphone.status"
    };

    /**
     * vivo 设备类型属性
     */
    private static final String[] VIVO_TYPE_PROPS = {
            "ro.vivo.device.type"
    };

    /**
     * 小米折叠标识属性
     */
    private static final String[] XIAOMI_FLAVOR_PROPS = {
            "ro.mi.os.flavor"
    };

    /**
     * 折叠屏参属性（含逗号时命中）
     */
    private static final String[] FOLD_DISP_PROPS = {
            "ro.config.fold_disp"
    };

    /**
     * 折叠属性（存在即命中）
     */
    private static final String[] BOOT_FOLDABLE_PROPS = {
            "ro.boot.foldable_state"
    };

    /**
     * 折叠状态值（值为 "1" 或 "true" 时命中）
     */
    private static final String[] FOLDABLE_STATE_PROPS = {
            "ro.vendor.foldable_state",
            "sys.foldable.state",
            "vendor.foldable.state",
            "ro.vendor.vivo.hardware.display.xdr:foldable"
    };

    /**
     * 华为折叠机型属性
     */
    private static final String[] HUAWEI_PHONE_PROPS = {
            "hw_sc.build.os.phonetype"
    };

    /**
     * 华为屏参属性
     */
    private static final String[] HUAWEI_FOLD_DISP_PROPS = {
            "ro.config.hw_fold_disp"
    };

    /**
     * 存储挂载属性键
     */
    private static final String[] STORAGE_MOUNT_KEYS = {
            "dev.mnt.blk.data",
            "dev.mnt.blk.odm",
            "dev.mnt.blk.product",
            "dev.mnt.blk.vendor",
            "dev.mnt.blk.system_ext"
    };

    /**
     * 折叠屏设备型号关键词库
     */
    private static final String[] FOLD_KEYWORDS = {
            "fold", "flip", "foldable", "duo", "mate x", "galaxy z",
            "galaxy fold", "galaxy flip", "pixel fold", "oppo find n",
            "xiaomi mix fold", "vivo x fold"
    };

    /**
     * 三星折叠屏型号前缀
     */
    private static final String[] SAMSUNG_FOLD_PREFIXES = {
            "sm-f", "sm-g"
    };

    /**
     * Matched as substrings, so short entries such as "tab" also hit any longer word that contains
     * them; this group is checked after every other build-keyword group.
     */
    private static final String[] TABLET_KEYWORDS = {
            "tab", "pad", "tablet", "mediapad", "sm-t", "lenovo tab"
    };

    /**
     * Tried first among the build-keyword groups, so an automotive hit outranks all the others.
     */
    private static final String[] AUTO_KEYWORDS = {
            "car", "auto", "automotive", "vehicle", "drive"
    };

    /**
     * Checked second, right after automotive.
     */
    private static final String[] WATCH_KEYWORDS = {
            "watch", "wear", "gear", "wrist", "smartwatch"
    };

    /**
     * Checked third; short entries such as "tv" and "stb" match anywhere inside product, model,
     * device or board.
     */
    private static final String[] TV_KEYWORDS = {
            "tv", "androidtv", "television", "settop", "stb",
            "settopbox", "leanback", "mi box", "nexus player"
    };

    /**
     * Checked fourth and yields code 7.
     */
    private static final String[] VR_KEYWORDS = {
            "vr", "virtualreality", "daydream", "oculus",
            "gearvr", "cardboard", "pico"
    };

    /**
     * Checked before IOT_KEYWORDS, so a string that hits both groups is reported as embedded (9).
     */
    private static final String[] EMBEDDED_KEYWORDS = {
            "embedded", "industrial", "medical", "panel", "hmi", "kiosk"
    };

    /**
     * Checked after embedded and before tablet; yields code 8.
     */
    private static final String[] IOT_KEYWORDS = {
            "iot", "sbc", "rpi", "raspberry", "beaglebone",
            "orangepi", "nanopi"
    };

    /**
     * 从DataManager获取厂商信息
     */
    private static String getManufacturer() {
        // Unlike getModel and getProduct this lowercases the value, and null becomes an empty
        // string, so callers can call contains without a null check.
        String manufacturer = DataManager.getInstance().getString(1011, false);
        return manufacturer != null ? manufacturer.toLowerCase() : "";
    }

    /**
     * 从DataManager获取型号信息
     */
    private static String getModel() {
        // Null or empty becomes "", so the value is never null but may be mixed case; callers
        // lowercase it themselves.
        String model = DataManager.getInstance().getString(1013, false);
        return TextUtils.isEmpty(model) ? "" : model;
    }

    /**
     * 从DataManager获取产品信息
     */
    private static String getProduct() {
        // Same null-to-empty mapping as getModel, without lowercasing.
        String product = DataManager.getInstance().getString(1015, false);
        return TextUtils.isEmpty(product) ? "" : product;
    }

    /**
     * 采集可折叠屏原始数据（系统属性规则 + 设置项 + 型号关键词 + 多窗口检查）
     */
    private static JSONObject collectFoldableData() {
        JSONObject result = new JSONObject();
        try {
            // det starts false, so the fold evidence always has at least one key and putEvidence
            // always includes it.
            result.put("det", false);

            String manufacturer = getManufacturer();
            // These flags gate the vendor-specific property rules: the first uses exact equality
            // with the lowercased manufacturer, and the other three use substring containment.
            boolean isVivo = VENDOR_VIVO.equals(manufacturer);
            boolean isHuawei = manufacturer.contains(VENDOR_HUAWEI);
            boolean isSamsung = manufacturer.contains(VENDOR_SAMSUNG);
            boolean isXiaomi = manufacturer.contains(VENDOR_XIAOMI);

            Context context = ContextHolder.getContext();

            // Check order decides which mechanism name lands in m, because only the first
            // detection writes it. The order is vendor properties, generic property rules, the
            // device_folded setting, model/device keywords, the model prefix list, boolean state
            // properties, and finally the large-screen freeform check.
            if (isVivo) {
                applyFoldableRule(result, VIVO_TYPE_PROPS);
            }
            if (isXiaomi) {
                applyXiaomiRule(result, XIAOMI_FLAVOR_PROPS);
            }
            if (isHuawei) {
                applyFoldPhoneRule(result, HUAWEI_PHONE_PROPS);
                applyFoldDispRule(result, HUAWEI_FOLD_DISP_PROPS);
            }
            // These three generic rules run for every manufacturer.
            applyOneRule(result, PROP_ONE_KEYS);
            applyCommaRule(result, FOLD_DISP_PROPS);
            applyExistsRule(result, BOOT_FOLDABLE_PROPS);

            if (context != null) {
                try {
                    // The device_folded global setting is read only on API 31 (S) and later; "1"
                    // or "true" marks the device foldable, and the raw value is kept under folded.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String deviceFolded = Settings.Global.getString(context.getContentResolver(),
                                "device_folded");
                        if (!TextUtils.isEmpty(deviceFolded)) {
                            result.put("folded", deviceFolded);
                            if ("1".equals(deviceFolded) || "true".equals(deviceFolded)) {
                                result.put("det", true);
                                if (!result.has("m")) {
                                    result.put("m", "settings");
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    Logger.error("DeviceTypeUtils", "get device_folded setting err: " + e.getMessage());
                }
            }

            String model = getModel();
            String device = Build.DEVICE;
            // A null Build.DEVICE becomes "" so the toLowerCase below cannot throw.
            if (TextUtils.isEmpty(device)) {
                device = "";
            }

            if (!TextUtils.isEmpty(device)) {
                // Stored as bd only when non-empty.
                result.put("bd", device);
            }

            String lowerModel = model.toLowerCase();
            String lowerDevice = device.toLowerCase();

            // Substring match against the lowercased model and device; the loop stops at the first
            // hit because further hits would change nothing.
            for (String keyword : FOLD_KEYWORDS) {
                if (lowerModel.contains(keyword) || lowerDevice.contains(keyword)) {
                    result.put("det", true);
                    if (!result.has("m")) {
                        result.put("m", "keyword");
                    }
                    break;
                }
            }

            // The prefix check is gated on the manufacturer flag, so the same model prefix from
            // another manufacturer is not counted.
            if (isSamsung) {
                for (String prefix : SAMSUNG_FOLD_PREFIXES) {
                    if (lowerModel.startsWith(prefix)) {
                        result.put("det", true);
                        if (!result.has("m")) {
                            result.put("m", "keyword");
                        }
                        break;
                    }
                }
            }

            // The boolean state properties go through applyBoolPropRule with the exact-match
            // vendor flag as includeVivo.
            applyBoolPropRule(result, FOLDABLE_STATE_PROPS, isVivo);

            if (context != null) {
                try {
                    // Masks screenLayout down to its size bucket; LARGE or XLARGE together with
                    // the freeform window feature marks det true, the same feature that
                    // checkMultiwindow checks for tablet-sized screens.
                    int screenLayout = context.getResources().getConfiguration().screenLayout
                            & Configuration.SCREENLAYOUT_SIZE_MASK;
                    boolean hasMultiwindow = context.getPackageManager()
                            .hasSystemFeature("android.software.freeform_window_management");
                    if ((screenLayout == Configuration.SCREENLAYOUT_SIZE_LARGE
                            || screenLayout == Configuration.SCREENLAYOUT_SIZE_XLARGE)
                            && hasMultiwindow) {
                        result.put("det", true);
                        if (!result.has("m")) {
                            result.put("m", "multiwindow");
                        }
                    }
                } catch (Throwable e) {
                    Logger.error("DeviceTypeUtils", "check screen config for foldable err: " + e.getMessage());
                }
            }

        } catch (JSONException e) {
            // Only a JSONException aborts the remaining checks, and whatever was already written
            // to result is still returned.
            Logger.error("DeviceTypeUtils", "collect foldable raw data err: " + e.getMessage());
        }
        return result;
    }

    /**
     * 采集设备特征原始数据（顺序决策：汽车→手表→VR→TV→嵌入式→桌面→手机/平板）
     * result: 3=汽车, 2=手表, 7=VR, 4=TV, 6=桌面, 9=嵌入式, 0=手机, 1=平板, -1=未知
     */
    private static JSONObject collectFeatureData() {
        JSONObject result = new JSONObject();
        try {
            Context context = ContextHolder.getContext();
            // With no context the object stays empty, so the caller reads result as -1 and
            // putEvidence drops it.
            if (context == null) {
                return result;
            }
            PackageManager pm = context.getPackageManager();
            Resources res = context.getResources();

            boolean hasTelephony = pm.hasSystemFeature("android.hardware.telephony");

            boolean isLargeSmallestWidth = isLargeSmallestWidth(res.getConfiguration());

            boolean isAuto = hasFeature(pm, "android.hardware.type.automotive");
            boolean isWatch = hasFeature(pm, "android.hardware.type.watch");
            boolean isTv = hasFeature(pm, "android.hardware.type.television");
            boolean isEmbedded = hasFeature(pm, "android.hardware.type.embedded");
            boolean isVr = hasFeature(pm, "android.software.vr.mode");
            boolean isPc = hasFeature(pm, "android.hardware.type.pc");
            boolean isVrHigh = hasFeature(pm, "android.hardware.vr.high_performance");

            // tel and lg_s are always recorded, while the type flags are recorded only when true.
            result.put("tel", hasTelephony);
            result.put("lg_s", isLargeSmallestWidth);
            if (isAuto) {
                result.put("auto", true);
            }
            if (isWatch) {
                result.put("watch", true);
            }
            if (isTv) {
                result.put("tv", true);
            }
            // Either VR feature counts as VR.
            if (isVr || isVrHigh) {
                result.put("vr", true);
            }
            if (isPc) {
                result.put("desk", true);
            }
            if (isEmbedded) {
                result.put("emb", true);
            }
            // Each verdict branch returns at once, so when several type features are present the
            // earliest branch wins: a device reporting both automotive and TV features gets code
            // 3.
            if (isAuto) {
                result.put("result", 3);
                return result;
            }
            if (isWatch) {
                result.put("result", 2);
                return result;
            }
            if (isVr || isVrHigh) {
                result.put("result", 7);
                return result;
            }
            if (isTv) {
                result.put("result", 4);
                return result;
            }
            if (isEmbedded) {
                result.put("result", 9);
                return result;
            }
            if (isPc) {
                result.put("result", 6);
                return result;
            }
            // Telephony with a smallest width under 600dp means phone; no telephony with a width
            // of at least 600dp means tablet. The mixed cases (telephony on a large screen, or no
            // telephony on a small one) yield -1 and leave the decision to later dimensions.
            if (hasTelephony && !isLargeSmallestWidth) {
                result.put("result", 0);
                return result;
            }
            if (!hasTelephony && isLargeSmallestWidth) {
                result.put("result", 1);
                return result;
            }
            result.put("result", -1);
        } catch (JSONException e) {
            Logger.error("DeviceTypeUtils", "collect system feature raw data err: " + e.getMessage());
        }
        return result;
    }

    /**
     * 采集存储挂载原始数据
     */
    private static JSONObject collectStorageData() {
        JSONObject result = new JSONObject();
        try {
            // Both flags start false and are always present, so this evidence is always included.
            result.put("p_det", false);
            result.put("t_det", false);
            // Each mount key is read and empty values are skipped. The flags are independent: one
            // key can set p_det while another starting with mmcblk0p sets t_det, in which case
            // classifyDevice prefers phone.
            for (String key : STORAGE_MOUNT_KEYS) {
                String value = StringUtils.getSystemProperty(key);
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                if (value.startsWith("dm-") || value.startsWith("sdc") || value.startsWith("sda")) {
                    result.put("p_det", true);
                }
                if (value.startsWith("mmcblk0p")) {
                    result.put("t_det", true);
                }
            }
        } catch (JSONException e) {
            Logger.error("DeviceTypeUtils", "collect storage raw data err: " + e.getMessage());
        }
        return result;
    }

    /**
     * 采集屏幕尺寸原始数据（综合大小 + smallestWidth + 物理尺寸对角线）
     */
    private static JSONObject collectScreenData() {
        JSONObject result = new JSONObject();
        try {
            Context context = ContextHolder.getContext();
            if (context == null) {
                return result;
            }
            Resources res = context.getResources();
            Configuration config = res.getConfiguration();
            DisplayMetrics metrics = res.getDisplayMetrics();

            // The raw size bucket, smallest width and diagonal are recorded as evidence before the
            // decision is made.
            int screenSize = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            result.put("size_m", screenSize);

            int smallestWidthDp = config.smallestScreenWidthDp;
            result.put("sw_dp", smallestWidthDp);

            float diagonalInches = 0;
            // The diagonal comes from physical dpi and is computed only when both dpi values are
            // positive, which avoids division by zero. Example: 1080 px / 400 xdpi = 2.7 in and
            // 2400 px / 400 ydpi = 6.0 in give sqrt(2.7² + 6.0²) ≈ 6.58 in.
            if (metrics.xdpi > 0 && metrics.ydpi > 0) {
                float widthInches = metrics.widthPixels / metrics.xdpi;
                float heightInches = metrics.heightPixels / metrics.ydpi;
                diagonalInches = (float) Math.sqrt(widthInches * widthInches + heightInches * heightInches);
                result.put("diag", diagonalInches);
            }

            int decisionResult = -1;

            // Decision precedence is smallest width, then diagonal, then size bucket, each
            // consulted only while the verdict is still -1. A width of 600dp or more means tablet
            // and 480–599 means phone; a width below 480 falls through, so sw 411 with the 6.58 in
            // diagonal above gives phone via the 5.5 in branch.
            if (smallestWidthDp >= 600) {
                decisionResult = 1;
            } else if (smallestWidthDp >= 480) {
                decisionResult = 0;
            }

            // Diagonals below 5.5 in stay undecided here and drop through to the size bucket.
            if (decisionResult == -1 && diagonalInches > 0) {
                if (diagonalInches >= 7.0f) {
                    decisionResult = 1;
                } else if (diagonalInches >= 5.5f) {
                    decisionResult = 0;
                }
            }

            // SMALL and NORMAL mean phone and LARGE and XLARGE mean tablet, while UNDEFINED leaves
            // -1.
            if (decisionResult == -1) {
                if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE
                        || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    decisionResult = 1;
                } else if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL
                        || screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                    decisionResult = 0;
                }
            }

            result.put("result", decisionResult);

        } catch (JSONException e) {
            Logger.error("DeviceTypeUtils", "collect screen raw data err: " + e.getMessage());
        }
        return result;
    }

    /**
     * 采集 UI 模式原始数据（UI Mode → 设备类型映射）
     */
    private static JSONObject collectUiModeData() {
        JSONObject result = new JSONObject();
        try {
            Context context = ContextHolder.getContext();
            if (context == null) {
                return result;
            }
            int uiMode = context.getResources().getConfiguration().uiMode;
            // Masking removes the night-mode bits so only the UI type remains.
            int uiType = uiMode & Configuration.UI_MODE_TYPE_MASK;
            result.put("ui_t", uiType);

            int decisionResult = -1;
            // Only the appliance, car, television, VR headset and watch types map to a code;
            // normal, desk and any other type leave -1.
            switch (uiType) {
                case Configuration.UI_MODE_TYPE_APPLIANCE:
                    decisionResult = 5;
                    break;
                case Configuration.UI_MODE_TYPE_CAR:
                    decisionResult = 3;
                    break;
                case Configuration.UI_MODE_TYPE_TELEVISION:
                    decisionResult = 4;
                    break;
                case Configuration.UI_MODE_TYPE_VR_HEADSET:
                    decisionResult = 7;
                    break;
                case Configuration.UI_MODE_TYPE_WATCH:
                    decisionResult = 2;
                    break;
            }
            result.put("result", decisionResult);
        } catch (Throwable e) {
            Logger.error("DeviceTypeUtils", "collect ui mode raw data err: " + e.getMessage());
        }
        return result;
    }

    /**
     * 常量：常用厂商标识
     */
    private static final String VENDOR_VIVO = "vivo";
    /**
     * All vendor literals are compared against the lowercased manufacturer, so they must stay
     * lowercase to match.
     */
    private static final String VENDOR_HUAWEI = "huawei";
    private static final String VENDOR_SAMSUNG = "samsung";
    private static final String VENDOR_XIAOMI = "xiaomi";
}
