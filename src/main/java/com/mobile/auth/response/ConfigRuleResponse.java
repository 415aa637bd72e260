/*
 * Holds a ConfigRule result together with the timeout flag. The rule is fixed at construction and
 * only read afterwards.
 */
package com.mobile.auth.response;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.model.ConfigRule;
import com.nirvana.tools.requestqueue.TimeoutResponse;

/**
 * 云控配置信息
 */
public class ConfigRuleResponse extends TimeoutResponse {

    private ConfigRule configRule;

    /**
     * Leaves configRule null, so getConfigRule returns null for responses built this way.
     */
    public ConfigRuleResponse(boolean isResultTimeout) {
        super(isResultTimeout);
    }

    public ConfigRuleResponse(boolean isResultTimeout, ConfigRule configRule) {
        super(isResultTimeout);
        this.configRule = configRule;
    }


    public ConfigRule getConfigRule() {
        try {
            return configRule;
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
     * Delegates to the superclass, so the value is the one given to the constructor.
     */
    @Override
    public boolean isResultTimeout() {
        return super.isResultTimeout();
    }
}
