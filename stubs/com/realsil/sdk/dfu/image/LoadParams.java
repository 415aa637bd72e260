// Stand-in for the Realtek SDK's LoadParams (com.realsil.sdk.dfu.image), device host not served: which image file to load and what to check.
package com.realsil.sdk.dfu.image;

import com.realsil.sdk.dfu.model.OtaDeviceInfo;

public final class LoadParams {
    final String filePath;
    final String fileSuffix;
    final OtaDeviceInfo otaDeviceInfo;
    final boolean icCheckEnabled;

    private LoadParams(Builder b) {
        filePath = b.filePath;
        fileSuffix = b.fileSuffix;
        otaDeviceInfo = b.otaDeviceInfo;
        icCheckEnabled = b.icCheckEnabled;
    }

    public static final class Builder {
        private String filePath;
        private String fileSuffix;
        private OtaDeviceInfo otaDeviceInfo;
        private int primaryIcType;
        private boolean icCheckEnabled;
        private boolean sectionSizeCheckEnabled;
        private boolean versionCheckEnabled;

        public Builder setPrimaryIcType(int type) {
            primaryIcType = type;
            return this;
        }

        public Builder setFilePath(String path) {
            filePath = path;
            return this;
        }

        public Builder setFileSuffix(String suffix) {
            fileSuffix = suffix;
            return this;
        }

        public Builder setOtaDeviceInfo(OtaDeviceInfo info) {
            otaDeviceInfo = info;
            return this;
        }

        public Builder setIcCheckEnabled(boolean enabled) {
            icCheckEnabled = enabled;
            return this;
        }

        public Builder setSectionSizeCheckEnabled(boolean enabled) {
            sectionSizeCheckEnabled = enabled;
            return this;
        }

        public Builder setVersionCheckEnabled(boolean enabled) {
            versionCheckEnabled = enabled;
            return this;
        }

        public LoadParams build() {
            return new LoadParams(this);
        }
    }
}
