/*
 * Paged list of device models read from a response: data carries paging values (total, page,
 * limit, pages) and a list of rows, each describing one device's name, image, code, state, display
 * geometry and related fields. Several fields are typed Object, so Gson fills them with whatever
 * JSON shape arrives: a map for an object, a list for an array, by default a Double for any
 * number, a String, a Boolean, or null. Readers of those fields must cast by what the server
 * sends.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceInfoResult extends BaseCommonResult{

    /**
     * Null when the response holds no data object; every value below is reached through it.
     */
    @SerializedName("data")
    private DataDao data;

    /**
     * Returns the parsed object itself, not a copy, so changes made through its setters are
     * visible to every holder.
     */
    public DataDao getData() {

        return data;
    }

    public void setData(DataDao data) {
        this.data = data;
    }

    public static class DataDao {

        @SerializedName("total")
        private int total;
        /**
         * searchValue and pages are Object, so a numeric pages arrives as a Double: 3 in the JSON
         * gives 3.0.
         */
        @SerializedName("searchValue")
        private Object searchValue;
        @SerializedName("pages")
        private Object pages;
        /**
         * Stays null, not an empty list, if "rows" is absent or null.
         */
        @SerializedName("rows")
        private List<RowsDao> rows;
        /**
         * limit and page are primitive ints, so a missing or null key reads as 0 rather than null.
         */
        @SerializedName("limit")
        private int limit;
        @SerializedName("page")
        private int page;
        /**
         * ParamsDao declares no fields, so Gson reads the "params" object and discards every key
         * inside it; the field ends up an empty instance, or null if params is absent.
         */
        @SerializedName("params")
        private ParamsDao params;

        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public ParamsDao getParams() {
            return params;
        }

        public void setParams(ParamsDao params) {
            this.params = params;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public Object getPages() {
            return pages;
        }

        public void setPages(Object pages) {
            this.pages = pages;
        }

        public List<RowsDao> getRows() {
            return rows;
        }

        public void setRows(List<RowsDao> rows) {
            this.rows = rows;
        }

        /**
         * Adding fields here with matching keys is enough for Gson to start filling them.
         */
        public static class ParamsDao {
        }

        public static class RowsDao {
            @SerializedName("id")
            private int id;
            @SerializedName("classifyId")
            private int classifyId;
            /**
             * The key "code" lands in codeX, so getCodeX is the accessor for the response's code
             * value.
             */
            @SerializedName("code")
            private String codeX;
            @SerializedName("deviceName")
            private String deviceName;
            @SerializedName("deviceImg")
            private String deviceImg;
            @SerializedName("deviceDesc")
            private String deviceDesc;
            @SerializedName("state")
            private int state;
            @SerializedName("createTime")
            private String createTime;
            /**
             * updateTime, unlike createTime, is Object, so its runtime type follows the JSON: a
             * String for a text value, a Double for a number.
             */
            @SerializedName("updateTime")
            private Object updateTime;
            @SerializedName("oemCode")
            private String oemCode;
            @SerializedName("classifyName")
            private Object classifyName;
            @SerializedName("confGuide")
            private Object confGuide;
            @SerializedName("functionId")
            private Object functionId;
            /**
             * As an Object, a JSON array here arrives as a List whose elements Gson picks, with
             * numbers as Double.
             */
            @SerializedName("functionIdList")
            private Object functionIdList;
            @SerializedName("functionName")
            private Object functionName;
            @SerializedName("bizType")
            private int bizType;
            @SerializedName("deviceList")
            private Object deviceList;
            /**
             * displaySize is text, while the geometry values below are ints; nothing here converts
             * one into the other.
             */
            @SerializedName("displaySize")
            private String displaySize;
            @SerializedName("shape")
            private int shape;
            /**
             * The key is spelled "hight", matching the field and getHight; the annotation string
             * is what must equal the response key.
             */
            @SerializedName("hight")
            private int hight;
            @SerializedName("width")
            private int width;
            /**
             * preHeight, preWidth, preRadius and preBorderWidth are plain ints with no unit stated
             * in code; a missing key gives 0.
             */
            @SerializedName("preHeight")
            private int preHeight;
            @SerializedName("preWidth")
            private int preWidth;
            @SerializedName("preRadius")
            private int preRadius;
            @SerializedName("preBorderWidth")
            private int preBorderWidth;

            /**
             * Getter and setter pairs only copy values; none validates or converts.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getClassifyId() {
                return classifyId;
            }

            public void setClassifyId(int classifyId) {
                this.classifyId = classifyId;
            }

            public String getCodeX() {
                return codeX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getDeviceImg() {
                return deviceImg;
            }

            public void setDeviceImg(String deviceImg) {
                this.deviceImg = deviceImg;
            }

            public String getDeviceDesc() {
                return deviceDesc;
            }

            public void setDeviceDesc(String deviceDesc) {
                this.deviceDesc = deviceDesc;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns the raw Object Gson produced, so callers check its type with instanceof
             * before casting.
             */
            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getOemCode() {
                return oemCode;
            }

            public void setOemCode(String oemCode) {
                this.oemCode = oemCode;
            }

            public Object getClassifyName() {
                return classifyName;
            }

            public void setClassifyName(Object classifyName) {
                this.classifyName = classifyName;
            }

            public Object getConfGuide() {
                return confGuide;
            }

            public void setConfGuide(Object confGuide) {
                this.confGuide = confGuide;
            }

            public Object getFunctionId() {
                return functionId;
            }

            public void setFunctionId(Object functionId) {
                this.functionId = functionId;
            }

            public Object getFunctionIdList() {
                return functionIdList;
            }

            public void setFunctionIdList(Object functionIdList) {
                this.functionIdList = functionIdList;
            }

            public Object getFunctionName() {
                return functionName;
            }

            public void setFunctionName(Object functionName) {
                this.functionName = functionName;
            }

            /**
             * bizType is a plain int code whose values this class does not interpret.
             */
            public int getBizType() {
                return bizType;
            }

            public void setBizType(int bizType) {
                this.bizType = bizType;
            }

            public Object getDeviceList() {
                return deviceList;
            }

            public void setDeviceList(Object deviceList) {
                this.deviceList = deviceList;
            }

            public String getDisplaySize() {
                return displaySize;
            }

            public void setDisplaySize(String displaySize) {
                this.displaySize = displaySize;
            }

            public int getShape() {
                return shape;
            }

            public void setShape(int shape) {
                this.shape = shape;
            }

            /**
             * From here on the geometry fields have getters but no setters; Gson still sets them
             * by reflection, and Java code can only read them.
             */
            public int getHight() {
                return hight;
            }

            public int getWidth() {
                return width;
            }

            public int getPreHeight() {
                return preHeight;
            }

            public int getPreWidth() {
                return preWidth;
            }

            public int getPreRadius() {
                return preRadius;
            }

            /**
             * Read as parsed, with no default beyond the 0 Gson leaves for a missing key.
             */
            public int getPreBorderWidth() {
                return preBorderWidth;
            }
        }
    }
}
