/*
 * Collects the profile and goal values for a weight-scheme request and lets them pass between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must visit the
 * fields in exactly the same order, because a Parcel is a flat stream with no field names. Each
 * nullable numeric field is written as a presence byte, followed by its value only when it is
 * present. The four String fields are written directly, since Parcel records a null string itself.
 * No field carries @SerializedName, so if Gson serializes this class, the JSON keys are the Java
 * field names as they stand.
 */
package com.renrilin.health.network.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class GenerationWeightSchemeRequestBody implements Parcelable {
    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel; newArray
     * only allocates a typed array of the requested size, with every slot null.
     */
    public static final Creator<GenerationWeightSchemeRequestBody> CREATOR = new Creator<GenerationWeightSchemeRequestBody>() {
        @Override
        public GenerationWeightSchemeRequestBody createFromParcel(Parcel in) {
            return new GenerationWeightSchemeRequestBody(in);
        }

        @Override
        public GenerationWeightSchemeRequestBody[] newArray(int size) {
            return new GenerationWeightSchemeRequestBody[size];
        }
    };
    /**
     * All numeric fields are boxed so that an unset value (null) survives a parcel round trip
     * through the presence byte.
     */
    private Integer sex;
    private String birthday;
    private Integer height;
    private Integer isDiabetesMellitu;
    private Float weight;
    private Float bodyFatRatio;
    private Float targetWeight;
    private Integer targetStatusId;
    private String declaration;
    private Integer physicalActivityIntensityId;
    private Integer targetWeightPeriod;
    private String sleepStartTime;
    private String wakeUpTime;

    public GenerationWeightSchemeRequestBody() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; moving, adding or removing
     * a field on only one side shifts every later read onto the wrong bytes.
     */
    protected GenerationWeightSchemeRequestBody(Parcel in) {
        // A 0 byte means the writer had null and wrote nothing more for this field. For example,
        // sex = 2 arrives as byte 1 then int 2, while sex = null arrives as byte 0 alone, so the
        // next read is the birthday string.
        if (in.readByte() == 0) {
            sex = null;
        } else {
            sex = in.readInt();
        }
        // Strings carry no presence byte; readString gives back null for a string that was written
        // as null.
        birthday = in.readString();
        if (in.readByte() == 0) {
            height = null;
        } else {
            height = in.readInt();
        }
        if (in.readByte() == 0) {
            isDiabetesMellitu = null;
        } else {
            isDiabetesMellitu = in.readInt();
        }
        if (in.readByte() == 0) {
            // The Float fields use the same marker scheme but with readFloat; reading an int here
            // instead would return wrong bits for this field.
            weight = null;
        } else {
            weight = in.readFloat();
        }
        if (in.readByte() == 0) {
            bodyFatRatio = null;
        } else {
            bodyFatRatio = in.readFloat();
        }
        if (in.readByte() == 0) {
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
            targetWeightPeriod = null;
        } else {
            targetWeightPeriod = in.readInt();
        }
        // The last two strings come after targetWeightPeriod's marker and its optional int,
        // matching the tail of writeToParcel.
        sleepStartTime = in.readString();
        wakeUpTime = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is never consulted. Every field is written on each call, and a null numeric field
     * costs just one 0 byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The 1 or 0 marker lets the reader tell null from a real value, since an int slot alone
        // cannot hold null.
        if (sex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sex);
        }
        dest.writeString(birthday);
        if (height == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(height);
        }
        if (isDiabetesMellitu == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isDiabetesMellitu);
        }
        if (weight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(weight);
        }
        if (bodyFatRatio == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(bodyFatRatio);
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
        // declaration sits between targetStatusId and physicalActivityIntensityId here and in the
        // Parcel constructor; that position must stay the same on both sides.
        dest.writeString(declaration);
        if (physicalActivityIntensityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(physicalActivityIntensityId);
        }
        if (targetWeightPeriod == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(targetWeightPeriod);
        }
        dest.writeString(sleepStartTime);
        dest.writeString(wakeUpTime);
    }

    public Integer getSex() {
        return sex;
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

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getIsDiabetesMellitu() {
        return isDiabetesMellitu;
    }

    public void setIsDiabetesMellitu(Integer isDiabetesMellitu) {
        this.isDiabetesMellitu = isDiabetesMellitu;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public Float getBodyFatRatio() {
        return bodyFatRatio;
    }

    public void setBodyFatRatio(Float bodyFatRatio) {
        this.bodyFatRatio = bodyFatRatio;
    }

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

    public Integer getTargetWeightPeriod() {
        return targetWeightPeriod;
    }

    public void setTargetWeightPeriod(Integer targetWeightPeriod) {
        this.targetWeightPeriod = targetWeightPeriod;
    }

    public String getSleepStartTime() {
        return sleepStartTime;
    }

    public void setSleepStartTime(String sleepStartTime) {
        this.sleepStartTime = sleepStartTime;
    }

    public String getWakeUpTime() {
        return wakeUpTime;
    }

    public void setWakeUpTime(String wakeUpTime) {
        this.wakeUpTime = wakeUpTime;
    }

    /**
     * Builds a debug string of every field and wraps the four string fields in single quotes, so a
     * null string prints as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "GenerationWeightSchemeRequestBody{" +
                "sex=" + sex +
                ", birthday='" + birthday + '\'' +
                ", height=" + height +
                ", isDiabetesMellitu=" + isDiabetesMellitu +
                ", weight=" + weight +
                ", bodyFatRatio=" + bodyFatRatio +
                ", targetWeight=" + targetWeight +
                ", targetStatusId=" + targetStatusId +
                ", declaration='" + declaration + '\'' +
                ", physicalActivityIntensityId=" + physicalActivityIntensityId +
                ", targetWeightPeriod=" + targetWeightPeriod +
                ", sleepStartTime='" + sleepStartTime + '\'' +
                ", wakeUpTime='" + wakeUpTime + '\'' +
                '}';
    }
}
