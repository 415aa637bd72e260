/*
 * Turns a vendor query reply into per-vendor configs during construction. parseResponse parses the
 * string held as the app id with AllRBInfo.fromJson, then walks response, result and module list.
 * It sets the success flag and hands off to parseModules only when the first module exists.
 * parseModules decrypts each module's fields with the secret and stores a config per vendor type.
 * isResultTimeout reparses the same string rather than using the constructor flag.
 */
package com.mobile.auth.response;

import android.util.SparseArray;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.model.VendorConfig;
import com.mobile.auth.gatewayauth.model.psc_info_upload.AllRBInfo;
import com.mobile.auth.gatewayauth.model.psc_info_upload.Module;
import com.mobile.auth.gatewayauth.model.psc_info_upload.ModuleList;
import com.mobile.auth.gatewayauth.model.psc_info_upload.PnsVendorQueryResponse;
import com.mobile.auth.gatewayauth.model.psc_info_upload.Result;
import com.mobile.auth.gatewayauth.utils.AESUtils;
import com.mobile.auth.gatewayauth.utils.VendorTypeUtils;

import java.util.List;

public class PscVendorResponse extends VendorResponse {

    /**
     * Keyed by the int from VendorTypeUtils.getVendorType, so a later module of the same type
     * replaces an earlier one.
     */
    private SparseArray<VendorConfig> vendorConfigs = new SparseArray<>(3);

    public PscVendorResponse(boolean resultTimeout, String appId, String secret) {
        super(resultTimeout, appId, secret);
        parseResponse();
    }

    private synchronized void parseModules(AllRBInfo allRBInfo, String secret) {
        try {
            PnsVendorQueryResponse response = allRBInfo.getResponse();

            Result result = null;
            if (response != null) {
                result = response.getResult();
            }

            ModuleList moduleList = null;
            if (result != null) {
                moduleList = result.getModule_list();
            }

            List<Module> modules = null;
            if (moduleList != null) {
                modules = moduleList.getModule();
            }

            // 调用方已确认模块列表非空，缺失时的异常交由ExceptionProcessor处理
            for (Module module : modules) {
                VendorConfig config = new VendorConfig();
                config.setRequestId(response.getRequest_id());
                // Access id, access secret and vendor key are each decrypted with the same secret
                // passed in from parseResponse.
                config.setVendorAccessId(AESUtils.decrypt(module.getVendor_access_id(), secret));
                config.setVendorAccessSecret(AESUtils.decrypt(module.getVendor_access_secret(), secret));
                config.setVendorKey(AESUtils.decrypt(module.getVendor_key(), secret));
                // The decrypted vendor key picks the map slot. Modules whose type is 4 are not
                // stored at all.
                int vendor = VendorTypeUtils.getVendorType(config.getVendorKey());
                if (vendor != 4) {
                    vendorConfigs.put(vendor, config);
                }
            }

        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }

    }

    /**
     * 解析响应
     */
    private void parseResponse() {
        try {
            AllRBInfo allRBInfo = AllRBInfo.fromJson(getAppId());
            if (allRBInfo == null) {
                this.setSuccess(false);
                return;
            }
            PnsVendorQueryResponse response = allRBInfo.getResponse();
            if (response == null) {
                this.setSuccess(false);
                return;
            }

            // The request id is recorded before the result is checked, so it is kept even when the
            // response is then marked failed.
            this.setRequestId(response.getRequest_id());
            Result result = response.getResult();

            if (result == null) {
                this.setSuccess(false);
                return;
            }

            ModuleList moduleList = result.getModule_list();

            if (moduleList == null) {
                this.setSuccess(false);
                return;
            }

            List<Module> modules = moduleList.getModule();

            // Only the first entry is checked for null. For example, [null, m] marks failure,
            // while [m, null] succeeds: parseModules stores m, then the null entry throws into its
            // catch.
            if (modules != null && modules.size() > 0 && modules.get(0) != null) {

                this.setSuccess(true);
                parseModules(allRBInfo, getSecret());

            } else {

                this.setSuccess(false);
            }
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    /**
     * Returns the live map, not a copy, so callers share this SparseArray instance.
     */
    @Override
    public synchronized SparseArray<VendorConfig> getVendorConfigs() {
        try {
            return vendorConfigs;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    /**
     * Reparses the JSON on each call and reports a timeout only when the result code equals
     * "600015". A missing reply, response or result gives false.
     */
    @Override
    public boolean isResultTimeout() {
        try {

            AllRBInfo allRBInfo = AllRBInfo.fromJson(getAppId());
            if (allRBInfo == null) {
                return false;
            }
            PnsVendorQueryResponse response = allRBInfo.getResponse();
            if (response == null) {
                return false;
            }
            Result result = response.getResult();
            if (result != null && "600015".equals(result.getCode())) {
                return true;
            }
            return false;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return false;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return false;
            }
        }
    }
}
