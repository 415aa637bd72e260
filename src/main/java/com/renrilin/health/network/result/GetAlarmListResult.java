/*
 * Holds the parsed server response for a list of alarms. The "data" array becomes a list of
 * DataDTO entries, alongside whatever BaseCommonResult declares. Each entry carries a time, a
 * label, seven per-weekday repeat values, a toggle, propose text, a creation time and a state.
 * Gson fills entries by their SerializedName keys, and local code can build them with either
 * constructor. DataDTO gives type, id and no starting values so that omitted keys and hand-built
 * entries still hold numbers, and toString dumps every field for logging.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 闹钟列表结果集
 *
 */
public class GetAlarmListResult extends BaseCommonResult {
    /**
     * Gson leaves this null when the response has no "data" key, and an empty JSON array gives an
     * empty list, so callers must handle both before iterating.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One alarm entry; its numeric fields are boxed Integer, so apart from the three with
     * initializers a key missing from the JSON leaves the field null, and unboxing it into an int
     * throws NullPointerException.
     */
    public static class DataDTO {

        /**
         * Starts at 1 and keeps that value unless the JSON or setType changes it, because neither
         * constructor assigns it.
         */
        @SerializedName("type")
        private  Integer type = 1;

        @SerializedName("id")
        private Integer id = -1;

        /**
         * Field initializers run in declaration order, so this copies id's starting value and no
         * begins at -1. It is not linked to id afterwards: the field constructor may set id to 7,
         * yet no stays -1 until setNo runs or the JSON supplies "no".
         */
        @SerializedName("no")
        private Integer no = id;

        @SerializedName("time")
        private String time;

        @SerializedName("label")
        private String label;

        /**
         * The seven repeat fields take whatever Integer the JSON or caller gives, null included;
         * no range check or conversion happens here.
         */
        @SerializedName("repeatMonday")
        private Integer repeatMonday;

        @SerializedName("repeatTuesday")
        private Integer repeatTuesday;

        @SerializedName("repeatWednesday")
        private Integer repeatWednesday;

        @SerializedName("repeatThursday")
        private Integer repeatThursday;

        @SerializedName("repeatFriday")
        private Integer repeatFriday;

        @SerializedName("repeatSaturday")
        private Integer repeatSaturday;

        @SerializedName("repeatSunday")
        private Integer repeatSunday;

        @SerializedName("toggle")
        private Integer toggle;

        @SerializedName("propose")
        private String propose;

        @SerializedName("createTime")
        private String createTime;

        @SerializedName("state")
        private Integer state;

        /**
         * Gson uses a no-argument constructor when one exists, so parsed entries start from type
         * 1, id -1 and no -1, with every other field null until a key or setter fills it.
         */
        public DataDTO(){}

        /**
         * Sets every field except type and no, which keep 1 and -1; pass null for any value that
         * is unknown.
         */
        public DataDTO(Integer id,String time,String label, Integer repeatMonday, Integer repeatTuesday,
                       Integer repeatWednesday, Integer repeatThursday, Integer repeatFriday,
                       Integer repeatSaturday, Integer repeatSunday, Integer toggle, String propose,
                       String createTime, Integer state) {
            this.id = id;
            this.time = time;
            this.label = label;
            this.repeatMonday = repeatMonday;
            this.repeatTuesday = repeatTuesday;
            this.repeatWednesday = repeatWednesday;
            this.repeatThursday = repeatThursday;
            this.repeatFriday = repeatFriday;
            this.repeatSaturday = repeatSaturday;
            this.repeatSunday = repeatSunday;
            this.toggle = toggle;
            this.propose = propose;
            this.createTime = createTime;
            this.state = state;
        }


        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }


        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public Integer getRepeatMonday() {
            return repeatMonday;
        }

        public void setRepeatMonday(Integer repeatMonday) {
            this.repeatMonday = repeatMonday;
        }

        public Integer getRepeatTuesday() {
            return repeatTuesday;
        }

        public void setRepeatTuesday(Integer repeatTuesday) {
            this.repeatTuesday = repeatTuesday;
        }

        public Integer getRepeatWednesday() {
            return repeatWednesday;
        }

        public void setRepeatWednesday(Integer repeatWednesday) {
            this.repeatWednesday = repeatWednesday;
        }

        public Integer getRepeatThursday() {
            return repeatThursday;
        }

        public void setRepeatThursday(Integer repeatThursday) {
            this.repeatThursday = repeatThursday;
        }

        public Integer getRepeatFriday() {
            return repeatFriday;
        }

        public void setRepeatFriday(Integer repeatFriday) {
            this.repeatFriday = repeatFriday;
        }

        public Integer getRepeatSaturday() {
            return repeatSaturday;
        }

        public void setRepeatSaturday(Integer repeatSaturday) {
            this.repeatSaturday = repeatSaturday;
        }

        public Integer getRepeatSunday() {
            return repeatSunday;
        }

        public void setRepeatSunday(Integer repeatSunday) {
            this.repeatSunday = repeatSunday;
        }

        public Integer getToggle() {
            return toggle;
        }

        public void setToggle(Integer toggle) {
            this.toggle = toggle;
        }

        public String getPropose() {
            return propose;
        }

        public void setPropose(String propose) {
            this.propose = propose;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Gives the value from setNo or the "no" key, otherwise -1, whatever id holds.
         */
        public Integer getNo() {
            return no;
        }

        public void setNo(Integer no) {
            this.no = no;
        }

        /**
         * Builds a one-line dump of all sixteen fields. String fields are wrapped in single
         * quotes, so a missing time prints as time='null'.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "type=" + type +
                    ", id=" + id +
                    ", no=" + no +
                    ", time='" + time + '\'' +
                    ", label='" + label + '\'' +
                    ", repeatMonday=" + repeatMonday +
                    ", repeatTuesday=" + repeatTuesday +
                    ", repeatWednesday=" + repeatWednesday +
                    ", repeatThursday=" + repeatThursday +
                    ", repeatFriday=" + repeatFriday +
                    ", repeatSaturday=" + repeatSaturday +
                    ", repeatSunday=" + repeatSunday +
                    ", toggle=" + toggle +
                    ", propose='" + propose + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", state=" + state +
                    '}';
        }
    }
}
