/*
 * Holds one chat exchange for a multi-type list: the request text, the reply text, the request
 * time, an error flag and a record type. getItemType maps type 2 to view type 2 and every other
 * value to 1, matching the type that insertChat stores for error-shown records.
 */
package com.renrilin.health.ui.ai_health;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatEntity implements MultiItemEntity {

    /**
     * Defaults to true and no constructor changes it; only setDone does.
     */
    private boolean done = true; // 是否回复结束，需要布局控制(先用done等于true)
    @Override
    public int getItemType() {
        // Example: type 2 gives 2, while types 0, 1 or 5 all give 1.
        if (type == 2) {
            return 2;
        } else {
            return 1;
        }
    }

    public ChatEntity(String sendContent, String revContent, String requestTime, boolean showError, int type) {
        this.sendContent = sendContent;
        this.revContent = revContent;
        this.requestTime = requestTime;
        this.showError = showError;
        this.type = type;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    /**
     * False unless setShowLoading is called; the constructor never sets it.
     */
    private boolean showLoading;
    /**
     * Rows loaded from history arrive with true when their saved state was 0.
     */
    private boolean showError;

    public boolean isShowLoading() {
        return showLoading;
    }

    public boolean isShowError() {
        return showError;
    }

    public void setShowError(boolean showError) {
        this.showError = showError;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    private String sendContent;
    private String revContent;

    public String getSendContent() {
        return sendContent;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public String getRevContent() {
        return revContent;
    }

    public void setRevContent(String revContent) {
        this.revContent = revContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    public String getRequestTime() {
        return requestTime;
    }

    private String requestTime;


}
