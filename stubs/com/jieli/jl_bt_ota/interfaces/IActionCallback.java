// Stand-in for JieLi's OTA SDK (com.jieli.jl_bt_ota, vendor AAR, not served): result of an SDK request.
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IActionCallback<T> {
    void onSuccess(T result);

    void onError(BaseError error);
}
