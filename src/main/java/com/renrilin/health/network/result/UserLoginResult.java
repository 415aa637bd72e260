/*
 * Holds the login response that Gson builds from JSON: the fields inherited from BaseCommonResult
 * plus a "data" object mapped onto DataDTO through its @SerializedName keys. DataDTO carries
 * profile text, body measurements, plan and status flags, a token and membership fields. It
 * implements Parcelable so an instance can be sent through an Android Parcel; writeToParcel and
 * the Parcel constructor must walk the fields in the same order. Fields typed Object are left out
 * of the parcel. Several getters return fixed defaults when a field is null, while every setter
 * stores its argument as given, null included.
 */
package com.renrilin.health.network.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserLoginResult extends BaseCommonResult {

    /**
     * Gson leaves this null when the JSON has no "data" key, so callers must check getData()
     * before reading DataDTO fields.
     */
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    /**
     * Replaces the whole payload object; the old DataDTO is not merged into the new one.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Parcelable {
        /**
         * Android looks up this static field by name to rebuild DataDTO instances.
         * createFromParcel hands the parcel to the protected constructor, and newArray only
         * allocates an empty typed array for parcelable arrays.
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

        /**
         * Boxed number types let a key that is missing or null in the JSON stay null instead of
         * becoming 0. The parcel code keeps that difference with a presence byte in front of each
         * number.
         */
        @SerializedName("uid")
        private Integer uid;
        @SerializedName("phone")
        private String phone;
        @SerializedName("isDiabetesMellitu")
        private Integer isDiabetesMellitu;
        @SerializedName("declaration")
        private String declaration;
        @SerializedName("height")
        private Integer height;
        @SerializedName("birthday")
        private String birthday;
        /**
         * Object fields hold whatever Gson builds for the JSON value. None of them is written to
         * or read from the parcel, so a DataDTO rebuilt from a Parcel has these five fields null.
         */
        @SerializedName("morbidRisk")
        private Object morbidRisk;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("avatarUrl")
        private String avatarUrl;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("weight")
        private Double weight;
        @SerializedName("token")
        private String token;
        @SerializedName("physicalActivityIntensityId")
        private Integer physicalActivityIntensityId;
        @SerializedName("lifeHabitId")
        private Object lifeHabitId;
        @SerializedName("heartDisease")
        private Object heartDisease;
        @SerializedName("recordTime")
        private Object recordTime;
        @SerializedName("waistline")
        private Integer waistline;
        @SerializedName("bmi")
        private Double bmi;
        @SerializedName("targetStep")
        private Integer targetStep;
        @SerializedName("bodyFatRatio")
        private Double bodyFatRatio;
        @SerializedName("cardiacAge")
        private Object cardiacAge;
        @SerializedName("state")
        private Integer state;
        @SerializedName("isHealthAssessment")
        private Integer isHealthAssessment;
        @SerializedName("sex")
        private Integer sex;
        @SerializedName("uuid")
        private String uuid;
        @SerializedName("region")
        private String region;
        @SerializedName("city")
        private String city;
        @SerializedName("province")
        private String province;
        @SerializedName("isWeightSchemeGeneration")
        private Integer isWeightSchemeGeneration;
        @SerializedName("isSleepSchemeGeneration")
        private Integer isSleepSchemeGeneration;
        @SerializedName("weightLossStartDate")
        private String weightLossStartDate;

        /**
         * The JSON key "isVIP" differs in case from the field name, so Gson matches on the
         * annotation. The field can be renamed, but the key string must stay as it is.
         */
        @SerializedName("isVIP")
        private Integer isVip;

        @SerializedName("freeTrial7Days")
        private Integer freeTrial7Days;

        @SerializedName("vipEndTime")
        private String vipEndTime;

        @SerializedName("openId")
        private String openId;

        /**
         * These four plan fields are parcelled after isDiabetesMellitu (weightTargetId,
         * targetWeight, targetStatusId) or near the end (recipeId), not in the order they are
         * declared here.
         */
        @SerializedName("weightTargetId")
        private Integer weightTargetId;
        @SerializedName("targetWeight")
        private Float targetWeight;
        @SerializedName("targetStatusId")
        private Integer targetStatusId;
        @SerializedName("recipeId")
        private Integer recipeId;

        /**
         * Only a getter exists for openId, so its value comes from JSON or from a parcel.
         */
        public String getOpenId() {
            return  openId;
        }

        public String getVipEndTime() {
            return vipEndTime;
        }

        public void setVipEndTime(String vipEndTime) {
            this.vipEndTime = vipEndTime;
        }

        /**
         * Returns a primitive int, so a missing "isVIP" reads as 0 instead of throwing on
         * unboxing. For example, setIsVip(null) followed by getIsVip() gives 0.
         */
        public int getIsVip() {
            return isVip == null ? 0 : isVip;
        }

        public void setIsVip(Integer isVip) {
            this.isVip = isVip;
        }

        /**
         * Unlike isVip, a null value here reads as 1, so callers cannot tell an absent key from an
         * explicit 1.
         */
        public Integer getFreeTrial7Days() {
            return freeTrial7Days == null ? 1 : freeTrial7Days;
        }

        public void setFreeTrial7Days(Integer freeTrial7Days) {
            this.freeTrial7Days = freeTrial7Days;
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them. For a boxed number, a byte 0
         * means null; otherwise the value follows. Strings are read directly because
         * Parcel.readString returns the null that writeString recorded. If a field is added to
         * only one side, every later read is shifted and gets the wrong values.
         */
        protected DataDTO(Parcel in) {
            if (in.readByte() == 0) {
                uid = null;
            } else {
                uid = in.readInt();
            }
            // phone, nickName and avatarUrl come straight after uid's flag and value, matching the
            // writes at the top of writeToParcel.
            phone = in.readString();
            nickName = in.readString();
            avatarUrl = in.readString();
            if (in.readByte() == 0) {
                sex = null;
            } else {
                sex = in.readInt();
            }
            birthday = in.readString();
            province = in.readString();
            city = in.readString();
            region = in.readString();
            // Uses readDouble to match writeDouble for weight. Reading it with a different width
            // would misalign all the fields after it.
            if (in.readByte() == 0) {
                weight = null;
            } else {
                weight = in.readDouble();
            }
            if (in.readByte() == 0) {
                height = null;
            } else {
                height = in.readInt();
            }
            if (in.readByte() == 0) {
                waistline = null;
            } else {
                waistline = in.readInt();
            }
            if (in.readByte() == 0) {
                bodyFatRatio = null;
            } else {
                bodyFatRatio = in.readDouble();
            }
            if (in.readByte() == 0) {
                bmi = null;
            } else {
                bmi = in.readDouble();
            }
            if (in.readByte() == 0) {
                targetStep = null;
            } else {
                targetStep = in.readInt();
            }
            if (in.readByte() == 0) {
                isHealthAssessment = null;
            } else {
                isHealthAssessment = in.readInt();
            }
            if (in.readByte() == 0) {
                state = null;
            } else {
                state = in.readInt();
            }
            // The four strings updateTime, createTime, uuid and token sit between state and
            // isDiabetesMellitu, in the same order as the writer.
            updateTime = in.readString();
            createTime = in.readString();
            uuid = in.readString();
            token = in.readString();
            if (in.readByte() == 0) {
                isDiabetesMellitu = null;
            } else {
                isDiabetesMellitu = in.readInt();
            }
            if (in.readByte() == 0) {
                weightTargetId = null;
            } else {
                weightTargetId = in.readInt();
            }
            if (in.readByte() == 0) {
                // targetWeight is a Float, so it goes through readFloat and writeFloat, unlike
                // weight, which is a Double.
                targetWeight = null;
            } else {
                targetWeight = in.readFloat();
            }
            if (in.readByte() == 0) {
                targetStatusId = null;
            } else {
                targetStatusId = in.readInt();
            }
            declaration = in.readString();
            if (in.readByte() == 0) {
                physicalActivityIntensityId = null;
            } else {
                physicalActivityIntensityId = in.readInt();
            }
            if (in.readByte() == 0) {
                isWeightSchemeGeneration = null;
            } else {
                isWeightSchemeGeneration = in.readInt();
            }
            if (in.readByte() == 0) {
                isSleepSchemeGeneration = null;
            } else {
                isSleepSchemeGeneration = in.readInt();
            }
            // weightLossStartDate is a plain string with no flag, placed after the two scheme
            // flags.
            this.weightLossStartDate = in.readString();

            if (in.readInt() == 0) {
                recipeId = null;
            } else {
                recipeId = in.readInt();
            }

            // The membership fields are read last. A missing flag here yields null, and getIsVip
            // then reports 0 and getFreeTrial7Days reports 1.
            if (in.readByte() == 0) {
                isVip = null;
            } else {
                isVip = in.readInt();
            }
            if (in.readByte() == 0) {
                freeTrial7Days = null;
            } else {
                freeTrial7Days = in.readInt();
            }
            // vipEndTime and openId close the parcel and mirror the final two writeString calls.
            vipEndTime = in.readString();
            openId = in.readString();
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each boxed number is written as byte 0 when null, or as byte 1 followed by the
            // value. For example, height 170 becomes byte 1 and then int 170, while a null height
            // writes only byte 0. The raw field is used here, not the getter, so null survives the
            // round trip instead of turning into the getter default.
            if (uid == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(uid);
            }
            // Strings need no flag because Parcel.writeString records null itself.
            dest.writeString(phone);
            dest.writeString(nickName);
            dest.writeString(avatarUrl);
            if (sex == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(sex);
            }
            dest.writeString(birthday);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(region);
            if (weight == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(weight);
            }
            if (height == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(height);
            }
            if (waistline == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(waistline);
            }
            if (bodyFatRatio == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(bodyFatRatio);
            }
            if (bmi == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(bmi);
            }
            if (targetStep == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(targetStep);
            }
            if (isHealthAssessment == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(isHealthAssessment);
            }
            if (state == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(state);
            }
            // These strings go in the same position the constructor expects, after state.
            dest.writeString(updateTime);
            dest.writeString(createTime);
            dest.writeString(uuid);
            dest.writeString(token);
            if (isDiabetesMellitu == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(isDiabetesMellitu);
            }
            if (weightTargetId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(weightTargetId);
            }
            if (targetWeight == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeFloat(targetWeight);
            }
            if (targetStatusId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(targetStatusId);
            }
            // declaration falls between targetStatusId and physicalActivityIntensityId, in both
            // the writer and the reader.
            dest.writeString(declaration);
            if (physicalActivityIntensityId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(physicalActivityIntensityId);
            }

            if (isWeightSchemeGeneration == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(isWeightSchemeGeneration);
            }

            if (isSleepSchemeGeneration == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(isSleepSchemeGeneration);
            }

            // weightLossStartDate is written between the sleep scheme flag and recipeId's flag.
            dest.writeString(weightLossStartDate);

            if (recipeId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(recipeId);
            }

            if (isVip == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(isVip);
            }

            if (freeTrial7Days == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(freeTrial7Days);
            }
            dest.writeString(vipEndTime);
            dest.writeString(openId);
        }

        /**
         * Returns the boxed value as stored, so it is null when the server sent no uid.
         */
        public Integer getUid() {
            return uid;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        /**
         * A null sex reads as 1, and the same holds on the other default-returning getters below:
         * the stored field stays null while callers see the fallback.
         */
        public Integer getSex() {
            return sex == null ? 1 : sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        /**
         * A null weight reads as 50.0, so code computing with it never hits a null, but it cannot
         * tell a real 50 from a missing value.
         */
        public Double getWeight() {
            return weight == null ? 50d : weight;
        }

        public void setWeight(Double weight) {
            this.weight = weight;
        }

        /**
         * A null height reads as 160.
         */
        public Integer getHeight() {
            return height == null ? 160 : height;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        /**
         * Has no fallback, unlike height and weight, so callers must handle null.
         */
        public Integer getWaistline() {
            return waistline;
        }

        public void setWaistline(Integer waistline) {
            this.waistline = waistline;
        }

        /**
         * A null bodyFatRatio reads as 18.0.
         */
        public Double getBodyFatRatio() {
            return bodyFatRatio == null ? 18d : bodyFatRatio;
        }

        public void setBodyFatRatio(Double bodyFatRatio) {
            this.bodyFatRatio = bodyFatRatio;
        }

        /**
         * Returns the raw Gson value; its runtime type depends on the JSON, for example a Double
         * for a number or a String for text.
         */
        public Object getLifeHabitId() {
            return lifeHabitId;
        }

        public void setLifeHabitId(Object lifeHabitId) {
            this.lifeHabitId = lifeHabitId;
        }

        /**
         * A null bmi reads as 19.5. This fallback is fixed and is not derived from the weight and
         * height defaults.
         */
        public Double getBmi() {
            return bmi == null ? 19.5d : bmi;
        }

        public void setBmi(Double bmi) {
            this.bmi = bmi;
        }

        public Object getCardiacAge() {
            return cardiacAge;
        }

        public void setCardiacAge(Object cardiacAge) {
            this.cardiacAge = cardiacAge;
        }

        public Object getMorbidRisk() {
            return morbidRisk;
        }

        public void setMorbidRisk(Object morbidRisk) {
            this.morbidRisk = morbidRisk;
        }

        public Object getHeartDisease() {
            return heartDisease;
        }

        public void setHeartDisease(Object heartDisease) {
            this.heartDisease = heartDisease;
        }

        /**
         * No default is applied; a missing "targetStep" key comes back as null.
         */
        public Integer getTargetStep() {
            return targetStep;
        }

        public void setTargetStep(Integer targetStep) {
            this.targetStep = targetStep;
        }

        public Integer getIsHealthAssessment() {
            return isHealthAssessment;
        }

        public void setIsHealthAssessment(Integer isHealthAssessment) {
            this.isHealthAssessment = isHealthAssessment;
        }

        public Object getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(Object recordTime) {
            this.recordTime = recordTime;
        }

        /**
         * Returns null when the JSON omitted "state".
         */
        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public Integer getIsDiabetesMellitu() {
            return isDiabetesMellitu;
        }

        public void setIsDiabetesMellitu(Integer isDiabetesMellitu) {
            this.isDiabetesMellitu = isDiabetesMellitu;
        }

        public Integer getWeightTargetId() {
            return weightTargetId;
        }

        public void setWeightTargetId(Integer weightTargetId) {
            this.weightTargetId = weightTargetId;
        }


        /**
         * Returns the Float as stored, or null, with no fallback.
         */
        public Float getTargetWeight() {
            return targetWeight;
        }

        public void setTargetWeight(Float targetWeight) {
            this.targetWeight = targetWeight;
        }

        public Integer getTargetStatusId() {
            return targetStatusId;
        }

        public void setTargetStatusId(Integer targetStatusId) {
            this.targetStatusId = targetStatusId;
        }

        public String getDeclaration() {
            return declaration;
        }

        public void setDeclaration(String declaration) {
            this.declaration = declaration;
        }

        public Integer getPhysicalActivityIntensityId() {
            return physicalActivityIntensityId;
        }

        public void setPhysicalActivityIntensityId(Integer physicalActivityIntensityId) {
            this.physicalActivityIntensityId = physicalActivityIntensityId;
        }

        public Integer getIsWeightSchemeGeneration() {
            return isWeightSchemeGeneration;
        }

        public void setIsWeightSchemeGeneration(Integer isWeightSchemeGeneration) {
            this.isWeightSchemeGeneration = isWeightSchemeGeneration;
        }

        public Integer getIsSleepSchemeGeneration() {
            return isSleepSchemeGeneration;
        }

        public void setIsSleepSchemeGeneration(Integer isSleepSchemeGeneration) {
            this.isSleepSchemeGeneration = isSleepSchemeGeneration;
        }

        public String getWeightLossStartDate() {
            return weightLossStartDate;
        }

        public void setWeightLossStartDate(String weightLossStartDate) {
            this.weightLossStartDate = weightLossStartDate;
        }

        /**
         * Returns the stored recipeId or null; there is no default.
         */
        public Integer getRecipeId() {
            return recipeId;
        }

        public void setRecipeId(Integer recipeId) {
            this.recipeId = recipeId;
        }

    }
}
