/*
 * Parcelable push message that carries text, a title, a skip URL and an optional action code, so
 * it can be passed between Android components.
 */
package com.renrilin.health.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AppPushMessage implements Parcelable {

    /**
     * A value that action_code may hold; no other codes are defined here.
     */
    public static final int ACTION_SWITCH_WEIGHT_TAB = 1;

    private String msg;
    private String title;
    private String androidSkipUrl;
    private Integer action_code;

    public AppPushMessage(String msg, String title, String androidSkipUrl) {
        this.msg = msg;
        this.title = title;
        this.androidSkipUrl = androidSkipUrl;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one order without
     * the other would misalign every field.
     */
    protected AppPushMessage(Parcel in) {
        this.msg = in.readString();
        this.title = in.readString();
        this.androidSkipUrl = in.readString();
        // A null action_code was written as 0, so it comes back as 0 rather than null.
        this.action_code = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.msg);
        out.writeString(this.title);
        out.writeString(this.androidSkipUrl);
        // writeInt takes a primitive, so null becomes 0; since ACTION_SWITCH_WEIGHT_TAB is 1, a
        // value of 0 matches no defined action.
        out.writeInt(this.action_code == null ? 0 : this.action_code);
    }


    public static final Creator<AppPushMessage> CREATOR = new Creator<AppPushMessage>() {

        @Override
        public AppPushMessage createFromParcel(Parcel in) {
            return new AppPushMessage(in);
        }

        @Override
        public AppPushMessage[] newArray(int size) {
            return new AppPushMessage[size];
        }
    };


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAndroidSkipUrl() {
        return androidSkipUrl;
    }

    public Integer getAction_code() {
        return action_code;
    }

    public void setAction_code(Integer action_code) {
        this.action_code = action_code;
    }
}
