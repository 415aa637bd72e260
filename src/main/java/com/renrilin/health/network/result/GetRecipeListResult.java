/*
 * Parses the recipe list and makes each DataDTO Parcelable, so a parsed recipe can be passed
 * between Android components inside a Bundle or Intent. Gson fills the fields from JSON. The
 * Parcel constructor and writeToParcel copy the same seven fields in one fixed order, and CREATOR
 * rebuilds entries on the receiving side.
 */
package com.renrilin.health.network.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRecipeListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Parcelable {
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("introduction")
        private String introduction;
        @SerializedName("cycle")
        private int cycle;
        @SerializedName("weightLoss")
        private String weightLoss;
        @SerializedName("usageStatus")
        private int usageStatus;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getCycle() {
            return cycle;
        }

        public String getWeightLoss() {
            return weightLoss;
        }

        public int getUsageStatus() {
            return usageStatus;
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
         * this explicit one keeps that form available.
         */
        public DataDTO() {
        }

        protected DataDTO(Parcel in) {
            // Reads must follow exactly the order writeToParcel uses: id, name, imgUrl,
            // introduction, cycle, weightLoss, usageStatus. Swapping two lines would shift every
            // later value. readValue is used for id because it is boxed and may be null.
            id = (Integer) in.readValue(Integer.class.getClassLoader());
            name = in.readString();
            imgUrl = in.readString();
            introduction = in.readString();
            cycle = in.readInt();
            weightLoss = in.readString();
            usageStatus = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue records a type marker along with the value, so a null id round-trips as
            // null, which writeInt could not do.
            dest.writeValue(id);
            dest.writeString(name);
            dest.writeString(imgUrl);
            dest.writeString(introduction);
            dest.writeInt(cycle);
            dest.writeString(weightLoss);
            dest.writeInt(usageStatus);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel contains no file descriptors.
            return 0;
        }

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
