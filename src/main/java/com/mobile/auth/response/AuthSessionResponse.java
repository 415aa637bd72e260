/*
 * Carries the outcome of an auth request through the queue: a success flag, an AuthInfo and an
 * AuthSession, each set after construction and read back later. The timeout flag is fixed at
 * construction and stored twice, in the superclass and in a local final copy that isResultTimeout
 * returns. The setters and the getters other than isResultTimeout report any Throwable to
 * ExceptionProcessor and fall back to false or null.
 */
package com.mobile.auth.response;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.manager.auth.AuthInfo;
import com.mobile.auth.gatewayauth.manager.base.AuthSession;
import com.nirvana.tools.requestqueue.TimeoutResponse;

public class AuthSessionResponse extends TimeoutResponse {

    /**
     * Starts false, so a response that never gets setSuccess reads as unsuccessful.
     */
    private boolean success;
    private AuthInfo authInfo;
    private AuthSession session;
    /**
     * A final copy of the constructor flag; isResultTimeout reads this field instead of calling
     * the superclass.
     */
    private final boolean resultTimeout;

    public AuthSessionResponse(boolean resultTimeout) {
        super(resultTimeout);
        this.resultTimeout = resultTimeout;
    }

    public void setAuthInfo(AuthInfo authInfo) {
        try {
            this.authInfo = authInfo;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
    }

    public void setSession(AuthSession session) {
        try {
            this.session = session;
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

    /**
     * Returns false both when success was never set and on the exception path.
     */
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
     * Null until setSession is called, and independent of the success flag.
     */
    public AuthSession getSession() {
        try {
            return session;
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

    public AuthInfo getAuthInfo() {
        try {
            return authInfo;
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

    @Override
    public boolean isResultTimeout() {
        return resultTimeout;
    }
}
