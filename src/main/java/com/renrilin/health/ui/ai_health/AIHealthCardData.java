/*
 * Carries the header card shown in the AI health chat. It is filled from JSON, where the faqArray
 * key maps to lableList, and it is passed between screens as a Parcelable. Parcel I/O writes the
 * three transient query fields, the list and four inherited card fields in one fixed order, and
 * both readers repeat that order.
 */
package com.renrilin.health.ui.ai_health;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.renrilin.health.network.result.BaseCardData;

import java.util.List;

/**
 *  ai健康聊天室需要的header 数据
 **/

public class AIHealthCardData extends BaseCardData implements Parcelable {

    /**
     * Transient, so Gson neither reads nor writes these three fields; they travel only through the
     * Parcel, and the chat screen builds its report key from them.
     */
    public transient String mode;
    public transient String queryDate;
    public transient int queryType;
    @SerializedName("faqArray")
    public List<String> lableList;

    /**
     * The write order must match readFromParcel and the Parcel constructor field for field; any
     * mismatch shifts every later value read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mode);
        dest.writeString(queryDate);
        dest.writeInt(queryType);
        dest.writeStringList(lableList);
        dest.writeString(healthLevelResult);
        dest.writeString(healthLevelDesc);
        dest.writeInt(healthLevel);
        dest.writeString(color);
    }

    public void readFromParcel(Parcel in) {
        mode = in.readString();
        queryDate = in.readString();
        queryType = in.readInt();
        // createStringArrayList returns null when a null list was written, so lableList can come
        // back null.
        lableList = in.createStringArrayList();
        healthLevelResult = in.readString();
        healthLevelDesc = in.readString();
        healthLevel = in.readInt();
        color = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AIHealthCardData() {
    }

    /**
     * Used by CREATOR. It repeats readFromParcel's sequence rather than calling it, so both must
     * change together with writeToParcel.
     */
    protected AIHealthCardData(Parcel in) {
        mode = in.readString();
        queryDate = in.readString();
        queryType = in.readInt();
        lableList = in.createStringArrayList();
        healthLevelResult = in.readString();
        healthLevelDesc = in.readString();
        healthLevel = in.readInt();
        color = in.readString();
    }

    public static final Parcelable.Creator<AIHealthCardData> CREATOR = new Parcelable.Creator<AIHealthCardData>() {
        @Override
        public AIHealthCardData createFromParcel(Parcel source) {
            return new AIHealthCardData(source);
        }

        @Override
        public AIHealthCardData[] newArray(int size) {
            return new AIHealthCardData[size];
        }
    };
}
