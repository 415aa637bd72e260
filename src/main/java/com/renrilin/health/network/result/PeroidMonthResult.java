/*
 * Gson target for a monthly response. It holds the inherited BaseCommonResult members plus one
 * DataDao with today's date string, cycleDays, eds, mds, a recordId and a list of per-date ListDao
 * entries. Each ListDao entry carries menstruationStatus, description, eds, mds and safeds. Some
 * fields are declared after their accessors, but Gson binds by @SerializedName, so declaration
 * order does not affect parsing. Numeric fields are primitives, so a missing key reads as 0 and
 * cannot be told apart from a real zero.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @className PeroidMonthResult
 */
public class PeroidMonthResult extends BaseCommonResult{

    @SerializedName("data")
    private DataDao data;

    public DataDao getData() {
        return data;
    }

    public void setData(DataDao data) {
        this.data = data;
    }


    public static class DataDao{
        @SerializedName("today")
        private String today;

        @SerializedName("cycleDays")
        private int cycleDays;


        public String getToday() {
            return today;
        }

        public void setToday(String today) {
            this.today = today;
        }

        public int getEds() {
            return eds;
        }

        public void setEds(int eds) {
            this.eds = eds;
        }

        public int getMds() {
            return mds;
        }

        public void setMds(int mds) {
            this.mds = mds;
        }

        /**
         * These top-level eds and mds use the same JSON keys as the fields in ListDao but are
         * separate values; reading one never yields the other.
         */
        @SerializedName("eds")
        private int eds;
        @SerializedName("mds")
        private int mds;


        /**
         * Null when the key is absent, and empty for an empty JSON array; each element becomes one
         * ListDao.
         */
        @SerializedName("list")
        private List<ListDao> list;

        public List<ListDao> getList() {
            return list;
        }

        public void setList(List<ListDao> list) {
            this.list = list;
        }

        public int getCycleDays() {
            return cycleDays;
        }

        public void setCycleDays(int cycleDays) {
            this.cycleDays = cycleDays;
        }

        /**
         * Has a getter but no setter, so only Gson's reflective parsing fills it. Being a long,
         * ids above 2147483647 still parse.
         */
        @SerializedName("recordId")
        private long recordId;

        public long getRecordId() {
            return recordId;
        }

        public static class ListDao{
            @SerializedName("date")
            private String date;

            /**
             * A raw int code copied from the response. This class gives it no meaning, and it
             * reads 0 if absent.
             */
            @SerializedName("menstruationStatus")
            private int menstruationStatus;

            @SerializedName("description")
            private String description;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getMenstruationStatus() {
                return menstruationStatus;
            }

            public void setMenstruationStatus(int menstruationStatus) {
                this.menstruationStatus = menstruationStatus;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getEds() {
                return eds;
            }

            public void setEds(int eds) {
                this.eds = eds;
            }

            public int getMds() {
                return mds;
            }

            public void setMds(int mds) {
                this.mds = mds;
            }

            public int getSafeds() {
                return safeds;
            }

            public void setSafeds(int safeds) {
                this.safeds = safeds;
            }

            @SerializedName("eds")
            private int eds;

            @SerializedName("mds")
            private int mds;

            @SerializedName("safeds")
            private int safeds;

            /**
             * Prints all six fields, e.g. ListDao{date='null', menstruationStatus=0,
             * description='null', eds=0, mds=0, safeds=0} for an empty entry; null strings print
             * as null inside the quotes.
             */
            @Override
            public String toString() {
                return "ListDao{" +
                        "date='" + date + '\'' +
                        ", menstruationStatus=" + menstruationStatus +
                        ", description='" + description + '\'' +
                        ", eds=" + eds +
                        ", mds=" + mds +
                        ", safeds=" + safeds +
                        '}';
            }
        }
    }
}
