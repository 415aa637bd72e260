/*
 * Holds four nullable numbers that Gson fills from the JSON keys named in the annotations, and
 * lets them travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Each field is preceded by a presence byte
 * so that null survives the round trip.
 */
package com.renrilin.health.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LoseFatFinishBean implements Parcelable {

    @SerializedName("hrpHighest")
    private Integer hrpHighest;
    @SerializedName("hrpAverage")
    private Integer hrpAverage;
    @SerializedName("sportDuration")
    private Integer sportDuration;
    @SerializedName("calorie")
    private Double calorie;

    public LoseFatFinishBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A flag byte of 0 means the
     * field was null and no value follows; any other byte means an int or double follows. Changing
     * the order here, or adding a field without the matching change in writeToParcel, shifts every
     * later read onto the wrong bytes.
     */
    protected LoseFatFinishBean(Parcel in) {
        if (in.readByte() == 0) {
            hrpHighest = null;
        } else {
            hrpHighest = in.readInt();
        }
        if (in.readByte() == 0) {
            hrpAverage = null;
        } else {
            hrpAverage = in.readInt();
        }
        if (in.readByte() == 0) {
            sportDuration = null;
        } else {
            sportDuration = in.readInt();
        }
        if (in.readByte() == 0) {
            calorie = null;
        } else {
            calorie = in.readDouble();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (hrpHighest == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hrpHighest);
        }
        if (hrpAverage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hrpAverage);
        }
        if (sportDuration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sportDuration);
        }
        if (calorie == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(calorie);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoseFatFinishBean> CREATOR = new Creator<LoseFatFinishBean>() {
        @Override
        public LoseFatFinishBean createFromParcel(Parcel in) {
            return new LoseFatFinishBean(in);
        }

        @Override
        public LoseFatFinishBean[] newArray(int size) {
            return new LoseFatFinishBean[size];
        }
    };

    public Integer getHrpHighest() {
        return hrpHighest;
    }

    public void setHrpHighest(Integer hrpHighest) {
        this.hrpHighest = hrpHighest;
    }

    public Integer getHrpAverage() {
        return hrpAverage;
    }

    public void setHrpAverage(Integer hrpAverage) {
        this.hrpAverage = hrpAverage;
    }

    public Integer getSportDuration() {
        return sportDuration;
    }

    public void setSportDuration(Integer sportDuration) {
        this.sportDuration = sportDuration;
    }

    public Double getCalorie() {
        return calorie;
    }

    public void setCalorie(Double calorie) {
        this.calorie = calorie;
    }
}
