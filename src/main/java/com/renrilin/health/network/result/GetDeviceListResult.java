/*
 * Envelope whose data is a two-level list: named groups, each holding a list of device entries.
 * Every entry is read-only once Gson has filled it. Both lists are null rather than empty when
 * their key is missing, so callers must guard at each level, walking the groups and then each
 * group's deviceList.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDeviceListResult extends BaseCommonResult {
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("classifyName")
        private String classifyName;
        @SerializedName("deviceList")
        private List<DeviceListDTO> deviceList;

        public String getClassifyName() {
            return classifyName;
        }

        public List<DeviceListDTO> getDeviceList() {
            return deviceList;
        }

        public static class DeviceListDTO {
            @SerializedName("deviceId")
            private String deviceId;
            @SerializedName("deviceName")
            private String deviceName;
            @SerializedName("deviceImg")
            private String deviceImg;
            @SerializedName("deviceDesc")
            private String deviceDesc;
            @SerializedName("deviceCode")
            private String deviceCode;
            /**
             * bizType is the only numeric field and is boxed, so it may be null; unboxing it for a
             * switch or comparison throws when the key is missing.
             */
            @SerializedName("bizType")
            private Integer bizType;
            @SerializedName("oemCode")
            private String oemCode;
            /**
             * displaySize is a string, not a number, so any size comparison requires the caller to
             * parse it first.
             */
            @SerializedName("displaySize")
            private String displaySize;
            /**
             * A list of strings that may itself be null, so a lookup by name must check it before
             * reading its elements.
             */
            @SerializedName("deviceAliases")
            private List<String> deviceAliases;

            public String getDeviceId() {
                return deviceId;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public String getDeviceImg() {
                return deviceImg;
            }

            public String getDeviceDesc() {
                return deviceDesc;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public Integer getBizType() {
                return bizType;
            }

            public String getOemCode() {
                return oemCode;
            }

            public String getDisplaySize() {
                return displaySize;
            }

            public List<String> getDeviceAliases() {
                return deviceAliases;
            }
        }
    }
}
