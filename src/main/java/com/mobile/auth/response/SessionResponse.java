/*
 * Carries the result of a vendor session query: a success flag and an AuthSession, both set after
 * construction. The timeout flag is fixed at construction and read through the superclass. The
 * setters and the getters other than isResultTimeout report any Throwable to ExceptionProcessor
 * and fall back to false or null.
 */
package com.mobile.auth.response;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.manager.base.AuthSession;
import com.nirvana.tools.requestqueue.TimeoutResponse;

public class SessionResponse extends TimeoutResponse {

    /**
     * Defaults to false until setSuccess is called.
     */
    private boolean success;
    /**
     * Null until setSession. getSession can return null even when success is true, since the two
     * setters are independent.
     */
    private AuthSession session;

    public SessionResponse(boolean resultTimeout) {
        super(resultTimeout);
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

    /**
     * Delegates to the superclass; unlike AuthSessionResponse, this class keeps no local copy of
     * the flag.
     */
    @Override
    public boolean isResultTimeout() {
        return super.isResultTimeout();
    }
}
