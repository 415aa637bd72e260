/*
 * Gson maps a reply whose data is a list of plan items, and each item is also Parcelable so it can
 * be passed between Android components. Nullable Integer fields go through writeValue and
 * readValue, which keep a null, where writeInt could not. The parcel constructor and writeToParcel
 * must read and write the same eight fields in the same order.
 */
package com.renrilin.health.network.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPlanListItemResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Parcelable {
        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;
        @SerializedName("remark")
        private String remark;
        @SerializedName("url")
        private String url;
        @SerializedName("videoUrl")
        private String videoUrl;
        @SerializedName("duration")
        private Integer duration;
        @SerializedName("state")
        private Integer state;
        @SerializedName("sportDate")
        private String sportDate;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public Integer getDuration() {
            return duration;
        }

        public Integer getState() {
            return state;
        }

        public String getSportDate() {
            return sportDate;
        }

        /**
         * A no-argument constructor, so Gson can build items from JSON directly; the parcel
         * constructor serves only CREATOR.
         */
        public DataDTO() {
        }

        protected DataDTO(Parcel in) {
            // readValue with Integer's class loader returns the Integer that writeValue stored, or
            // null, and the cast keeps that null.
            id = (Integer) in.readValue(Integer.class.getClassLoader());
            title = in.readString();
            remark = in.readString();
            url = in.readString();
            videoUrl = in.readString();
            duration = (Integer) in.readValue(Integer.class.getClassLoader());
            state = (Integer) in.readValue(Integer.class.getClassLoader());
            sportDate = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here mirrors the parcel constructor: the three Integers sit at the first,
            // sixth and seventh positions and go through writeValue, and the strings fill the
            // rest.
            dest.writeValue(id);
            dest.writeString(title);
            dest.writeString(remark);
            dest.writeString(url);
            dest.writeString(videoUrl);
            dest.writeValue(duration);
            dest.writeValue(state);
            dest.writeString(sportDate);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android reads the static CREATOR to rebuild items, and newArray sizes arrays for lists
         * of them.
         */
        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel in) {
                return new DataDTO(in);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };
    }
}
