/*
 * Base for vendor query results. It stores the app id and secret given at construction and lets
 * subclasses record success and a request id while they parse. Building the vendor config map is
 * left to a subclass through getVendorConfigs. PscVendorResponse reads getAppId and getSecret as
 * the inputs to its parsing.
 */
package com.mobile.auth.response;

import android.util.SparseArray;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.model.VendorConfig;
import com.nirvana.tools.requestqueue.TimeoutResponse;

public abstract class VendorResponse extends TimeoutResponse {

    /**
     * False until a subclass calls setSuccess.
     */
    private boolean success;
    private String requestId;
    private String appId;
    private String secret;

    /**
     * Subclass constructor bodies run after this, so appId and secret are already set when a
     * subclass starts parsing.
     */
    public VendorResponse(boolean resultTimeout, String appId, String secret) {
        super(resultTimeout);
        this.appId = appId;
        this.secret = secret;
    }

    public void setRequestId(String requestId) {
        try {
            this.requestId = requestId;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    public void setSuccess(boolean success) {
        try {
            this.success = success;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    public boolean getSuccess() {
        try {
            return success;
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

    /**
     * An unset request id comes back as an empty string, so the normal path does not return null;
     * only the exception path yields null.
     */
    public String getRequestId() {
        try {
            return requestId == null ? "" : requestId;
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

    public String getAppId() {
        try {
            return appId;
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

    public String getSecret() {
        try {
            return secret;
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
     * Subclasses choose the keys. PscVendorResponse keys by vendor type and returns an empty array
     * when no module was stored.
     */
    public abstract SparseArray<VendorConfig> getVendorConfigs();
}
