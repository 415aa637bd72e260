// Stand-in for the Aliyun number-auth request queue (com.nirvana.tools.requestqueue), not served: a response that tells whether it came from a timeout.
package com.nirvana.tools.requestqueue;

public abstract class TimeoutResponse {
    private final boolean resultTimeout;

    public TimeoutResponse(boolean resultTimeout) {
        this.resultTimeout = resultTimeout;
    }

    public boolean isResultTimeout() {
        return resultTimeout;
    }
}
