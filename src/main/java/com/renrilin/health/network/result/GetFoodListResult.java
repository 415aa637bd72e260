/*
 * Envelope whose data is a list of groups, each holding a list of food entries. Gson fills the
 * entries through the no-argument constructor. They can also be written to and read from an
 * Android Parcel, so a list with its selection can cross component boundaries. The selected flag
 * is the only field that can change after creation.
 */
package com.renrilin.health.network.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFoodListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("foodList")
        private List<FoodListDTO> foodList;

        public List<FoodListDTO> getFoodList() {
            return foodList;
        }

        public static class FoodListDTO implements Parcelable {
            @SerializedName("foodId")
            private int foodId;
            @SerializedName("name")
            private String name;
            @SerializedName("unit")
            private String unit;
            @SerializedName("kcal")
            private double kcal;
            @SerializedName("selected")
            private boolean selected;

            public int getFoodId() {
                return foodId;
            }

            public String getName() {
                return name;
            }

            public String getUnit() {
                return unit;
            }

            public double getKcal() {
                return kcal;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * Java adds no default constructor once the Parcel constructor exists, so this
             * explicit one lets callers and Gson create an entry normally.
             */
            public FoodListDTO() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them: int, string,
             * string, double, then the flag as an int. Changing one order without the other
             * misreads every field that follows.
             */
            protected FoodListDTO(Parcel in) {
                foodId = in.readInt();
                name = in.readString();
                unit = in.readString();
                kcal = in.readDouble();
                // The flag is written as 1 or 0, so any value other than 1 reads back as false.
                selected = in.readInt() == 1;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(foodId);
                dest.writeString(name);
                dest.writeString(unit);
                dest.writeDouble(kcal);
                dest.writeInt(selected ? 1 : 0);
            }

            @Override
            public int describeContents() {
                // 0 declares that the parcel holds no file descriptors.
                return 0;
            }

            /**
             * Android needs this static CREATOR to rebuild entries, and arrays of them, from a
             * Parcel; it calls the protected Parcel constructor.
             */
            public static final Creator<FoodListDTO> CREATOR = new Creator<FoodListDTO>() {
                @Override
                public FoodListDTO createFromParcel(Parcel in) {
                    return new FoodListDTO(in);
                }

                @Override
                public FoodListDTO[] newArray(int size) {
                    return new FoodListDTO[size];
                }
            };
        }
    }
}
