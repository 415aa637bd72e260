/*
 * Holds an all-time sport summary and a month-by-month breakdown as Gson reads them from the JSON
 * response, and shapes the breakdown into a two-level tree for the BaseRecyclerViewAdapterHelper
 * node adapter. The data object carries one overall totals object and a list of month entries.
 * Each month entry is an expandable node whose children are that month's individual sport records.
 * The adapter asks a month node for its children through getChildNode, which wraps the month's
 * record list, and asks a record node the same, which reports none. Gson fills every annotated
 * field by its key, and absent keys leave boxed fields null.
 */
package com.renrilin.health.network.result;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetSportDataAllListResult extends BaseCommonResult {

    /**
     * Null when the response has no data key, so callers must check it before reaching the summary
     * or the month list.
     */
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Unlike the sleep and spo2 results, this data type does not extend BaseCardData, so it
     * carries none of that class's members.
     */
    public static class DataDTO {

        /**
         * Overall totals arrive as one object, separate from the month list; nothing here sums the
         * months into it.
         */
        @SerializedName("sportDataAll")
        private SportDataAllDTO sportDataAll;
        /**
         * Null when the key is absent; each element is a month node, and the month-level tree is
         * built from this list.
         */
        @SerializedName("sportDataValueList")
        private List<SportDataValueListDTO> sportDataValueList;

        public SportDataAllDTO getSportDataAll() {
            return sportDataAll;
        }

        public void setSportDataAll(SportDataAllDTO sportDataAll) {
            this.sportDataAll = sportDataAll;
        }

        public List<SportDataValueListDTO> getSportDataValueList() {
            return sportDataValueList;
        }

        public void setSportDataValueList(List<SportDataValueListDTO> sportDataValueList) {
            this.sportDataValueList = sportDataValueList;
        }

        /**
         * A plain holder with four boxed Integer totals; it extends no node type, so it cannot be
         * placed in the node tree.
         */
        public static class SportDataAllDTO {

            @SerializedName("calories")
            private Integer calories;
            @SerializedName("distance")
            private Integer distance;
            @SerializedName("sportCount")
            private Integer sportCount;
            @SerializedName("sportMinute")
            private Integer sportMinute;

            public Integer getDistance() {
                return distance;
            }

            public void setDistance(Integer distance) {
                this.distance = distance;
            }

            public Integer getSportMinute() {
                return sportMinute;
            }

            public void setSportMinute(Integer sportMinute) {
                this.sportMinute = sportMinute;
            }

            public Integer getCalories() {
                return calories;
            }

            public void setCalories(Integer calories) {
                this.calories = calories;
            }

            public Integer getSportCount() {
                return sportCount;
            }

            public void setSportCount(Integer sportCount) {
                this.sportCount = sportCount;
            }
        }

        /**
         * Extends BaseExpandNode so the node adapter can expand or collapse a month to show or
         * hide its records. The library class keeps the expand state, while selected is a separate
         * flag held here.
         */
        public static class SportDataValueListDTO extends BaseExpandNode {

            @SerializedName("calories")
            private Integer calories;
            @SerializedName("distance")
            private Integer distance;
            @SerializedName("sportCount")
            private Integer sportCount;
            @SerializedName("sportMinute")
            private Integer sportMinute;
            /**
             * The raw month label string from the response, never parsed here.
             */
            @SerializedName("surveyMonth")
            private String surveyMonth;
            // UI selection state, not part of the server response
            private boolean selected;
            /**
             * The JSON key is sportDataAllList while the Java field is sportDataList. Gson matches
             * the annotation, so renaming the field alone keeps deserialization working, but
             * editing the key breaks it.
             */
            @SerializedName("sportDataAllList")
            private List<SportDataListDTO> sportDataList;

            /**
             * Starts false on a newly built object, and nothing in this class changes it except
             * setSelected.
             */
            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getSurveyMonth() {
                return surveyMonth;
            }

            public void setSurveyMonth(String surveyMonth) {
                this.surveyMonth = surveyMonth;
            }

            public Integer getDistance() {
                return distance;
            }

            public void setDistance(Integer distance) {
                this.distance = distance;
            }

            public Integer getSportMinute() {
                return sportMinute;
            }

            public void setSportMinute(Integer sportMinute) {
                this.sportMinute = sportMinute;
            }

            public Integer getCalories() {
                return calories;
            }

            public void setCalories(Integer calories) {
                this.calories = calories;
            }

            public Integer getSportCount() {
                return sportCount;
            }

            public void setSportCount(Integer sportCount) {
                this.sportCount = sportCount;
            }

            public List<SportDataListDTO> getSportDataList() {
                return sportDataList;
            }

            public void setSportDataList(List<SportDataListDTO> sportDataList) {
                this.sportDataList = sportDataList;
            }

            /**
             * Returns the month's records as its child nodes. A new ArrayList is built on every
             * call and the records are copied into it by reference, so adding to or removing from
             * the returned list leaves sportDataList unchanged, while changes to a record object
             * are shared. A null or empty sportDataList gives an empty list rather than null. For
             * example, a month with three records returns a list of those three objects in the
             * same order.
             */
            @Override
            public List<BaseNode> getChildNode() {
                ArrayList<BaseNode> baseNodes = new ArrayList<>();
                // The null check guards addAll, which throws NullPointerException on a null
                // argument; the size test only skips a call that would add nothing.
                if (sportDataList != null && sportDataList.size() > 0) {
                    // This compiles because SportDataListDTO extends BaseNode, so each record can
                    // sit in a BaseNode list.
                    baseNodes.addAll(sportDataList);
                }
                return baseNodes;
            }

            /**
             * A single sport record shown under its month; as a plain BaseNode rather than a
             * BaseExpandNode, it cannot be expanded.
             */
            public static class SportDataListDTO extends BaseNode {

                @SerializedName("calories")
                private Integer calories;
                @SerializedName("distance")
                private Integer distance;
                /**
                 * Pause and sport durations come both as minute and second integers and as a
                 * String time field. These are stored separately, and nothing here checks that
                 * they agree.
                 */
                @SerializedName("pauseCount")
                private Integer pauseCount;
                @SerializedName("pauseMinute")
                private Integer pauseMinute;
                @SerializedName("pauseSecond")
                private Integer pauseSecond;
                @SerializedName("pauseTime")
                private String pauseTime;
                /**
                 * respirationRate and the rate fields below are boxed Integer values read straight
                 * from the response, each null when its key is absent.
                 */
                @SerializedName("respirationRate")
                private Integer respirationRate;
                @SerializedName("respirationRateMinute")
                private Integer respirationRateMinute;
                @SerializedName("respirationRateTime")
                private String respirationRateTime;
                @SerializedName("sportMinute")
                private Integer sportMinute;
                /**
                 * Kept as the raw String the server sends, with no mapping to a known set of
                 * models here.
                 */
                @SerializedName("sportModel")
                private String sportModel;
                @SerializedName("sportName")
                private String sportName;
                @SerializedName("sportSecond")
                private Integer sportSecond;
                @SerializedName("sportTime")
                private String sportTime;
                @SerializedName("steps")
                private Integer steps;
                @SerializedName("surveyDate")
                private String surveyDate;
                @SerializedName("surveyTime")
                private String surveyTime;
                @SerializedName("rateHigh")
                private Integer rateHigh;
                @SerializedName("rateAvg")
                private Integer rateAvg;
                @SerializedName("rateLow")
                private Integer rateLow;

                public String getSurveyDate() {
                    return surveyDate;
                }

                public void setSurveyDate(String surveyDate) {
                    this.surveyDate = surveyDate;
                }

                public String getSurveyTime() {
                    return surveyTime;
                }

                public void setSurveyTime(String surveyTime) {
                    this.surveyTime = surveyTime;
                }

                public String getSportModel() {
                    return sportModel;
                }

                public void setSportModel(String sportModel) {
                    this.sportModel = sportModel;
                }

                public Integer getSportMinute() {
                    return sportMinute;
                }

                public void setSportMinute(Integer sportMinute) {
                    this.sportMinute = sportMinute;
                }

                public Integer getSportSecond() {
                    return sportSecond;
                }

                public void setSportSecond(Integer sportSecond) {
                    this.sportSecond = sportSecond;
                }

                public String getSportTime() {
                    return sportTime;
                }

                public void setSportTime(String sportTime) {
                    this.sportTime = sportTime;
                }

                public Integer getPauseCount() {
                    return pauseCount;
                }

                public void setPauseCount(Integer pauseCount) {
                    this.pauseCount = pauseCount;
                }

                public Integer getPauseMinute() {
                    return pauseMinute;
                }

                public void setPauseMinute(Integer pauseMinute) {
                    this.pauseMinute = pauseMinute;
                }

                public Integer getPauseSecond() {
                    return pauseSecond;
                }

                public void setPauseSecond(Integer pauseSecond) {
                    this.pauseSecond = pauseSecond;
                }

                public String getPauseTime() {
                    return pauseTime;
                }

                public void setPauseTime(String pauseTime) {
                    this.pauseTime = pauseTime;
                }

                public Integer getSteps() {
                    return steps;
                }

                public void setSteps(Integer steps) {
                    this.steps = steps;
                }

                public Integer getDistance() {
                    return distance;
                }

                public void setDistance(Integer distance) {
                    this.distance = distance;
                }

                public Integer getCalories() {
                    return calories;
                }

                public void setCalories(Integer calories) {
                    this.calories = calories;
                }

                public Integer getRespirationRate() {
                    return respirationRate;
                }

                public void setRespirationRate(Integer respirationRate) {
                    this.respirationRate = respirationRate;
                }

                public Integer getRespirationRateMinute() {
                    return respirationRateMinute;
                }

                public void setRespirationRateMinute(Integer respirationRateMinute) {
                    this.respirationRateMinute = respirationRateMinute;
                }

                public String getRespirationRateTime() {
                    return respirationRateTime;
                }

                public void setRespirationRateTime(String respirationRateTime) {
                    this.respirationRateTime = respirationRateTime;
                }

                public Integer getRateHigh() {
                    return rateHigh;
                }

                public void setRateHigh(Integer rateHigh) {
                    this.rateHigh = rateHigh;
                }

                public Integer getRateAvg() {
                    return rateAvg;
                }

                public void setRateAvg(Integer rateAvg) {
                    this.rateAvg = rateAvg;
                }

                public Integer getRateLow() {
                    return rateLow;
                }

                public void setRateLow(Integer rateLow) {
                    this.rateLow = rateLow;
                }

                public String getSportName() {
                    return sportName;
                }

                public void setSportName(String sportName) {
                    this.sportName = sportName;
                }

                // Leaf node: has no children
                @Override
                public List<BaseNode> getChildNode() {
                    // Returning null here, rather than an empty list as the month node does, is
                    // what the adapter sees for every record, so code calling this directly must
                    // handle null.
                    return null;
                }
            }
        }
    }
}
