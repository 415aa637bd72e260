/*
 * Holds one ShareMessage LiveData that starts at, and can be reset to, an ACTION_NULL message. The
 * setter replaces the LiveData object itself, so observers registered on the previous instance
 * stop receiving updates.
 */
package com.renrilin.health.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renrilin.health.common.Constant;
import com.renrilin.health.common.ShareMessage;

public class ShareViewModel extends ViewModel {

    private MutableLiveData<ShareMessage> shareMessage = new MutableLiveData<>(new ShareMessage(Constant.ACTION_NULL));

    public void setShareMessageActionNull() {
        this.shareMessage.setValue(new ShareMessage(Constant.ACTION_NULL));
    }

    public MutableLiveData<ShareMessage> getShareMessage() {
        return shareMessage;
    }

    public void setShareMessage(MutableLiveData<ShareMessage> shareMessage) {
        this.shareMessage = shareMessage;
    }
}
