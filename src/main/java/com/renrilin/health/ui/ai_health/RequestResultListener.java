/*
 * Outcome callbacks for a request: general failure, SSE failure, success.
 */
package com.renrilin.health.ui.ai_health;

public interface RequestResultListener {
    void requestFailure();

    void sseFailure();

    void requestSuccess();
}
