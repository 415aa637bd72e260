/*
 * Turns a reply of monthly record groups into a two-level tree for an expandable list from
 * BaseRecyclerViewAdapterHelper. Each month DataDTO is an expandable parent node, and each day
 * entry is a leaf. Gson fills the months and their day lists, and the adapter asks each month for
 * its children through getChildNode.
 */
package com.renrilin.health.network.result;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetUserHealthModelRecordListResult extends BaseCommonResult{


    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO extends BaseExpandNode {

        /**
         * This list is reused across calls rather than allocated per call. It has no transient
         * modifier, so Gson still treats it as a field named nodes.
         */
        ArrayList<BaseNode> nodes = new ArrayList<>();

        @SerializedName("surveyMonth")
        private String surveyMonth;
        @SerializedName("valueRecordDayList")
        private List<ValueRecordDayListDTO> valueRecordDayList;

        public String getSurveyMonth() {
            return surveyMonth;
        }

        public void setSurveyMonth(String surveyMonth) {
            this.surveyMonth = surveyMonth;
        }

        public List<ValueRecordDayListDTO> getValueRecordDayList() {
            return valueRecordDayList;
        }

        public void setValueRecordDayList(List<ValueRecordDayListDTO> valueRecordDayList) {
            this.valueRecordDayList = valueRecordDayList;
        }

        @Override
        public List<BaseNode> getChildNode() {
            // Clearing first stops repeated calls from adding the same day entries again. For
            // example, a month with 3 days returns 3 nodes on every call, not 3, then 6, then 9.
            // The same list object is returned each time, so a reference kept from an earlier call
            // shows the latest contents.
            nodes.clear();
            // A null or empty day list yields an empty child list, so the month still appears with
            // no children.
            if (valueRecordDayList != null&&valueRecordDayList.size()>0){
                nodes.addAll(valueRecordDayList);
            }
            return nodes;
        }

        public static class ValueRecordDayListDTO extends BaseNode{


            /**
             * Read from the reply, but also changed locally through setSelected.
             */
            @SerializedName("selected")
            private boolean selected;

            @SerializedName("surveyDate")
            private String surveyDate;
            @SerializedName("value1")
            private String value1;
            @SerializedName("value2")
            private String value2;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getSurveyDate() {
                return surveyDate;
            }

            public void setSurveyDate(String surveyDate) {
                this.surveyDate = surveyDate;
            }

            public String getValue1() {
                return value1;
            }

            public void setValue1(String value1) {
                this.value1 = value1;
            }

            public String getValue2() {
                return value2;
            }

            public void setValue2(String value2) {
                this.value2 = value2;
            }

            @Override
            public List<BaseNode> getChildNode() {
                // Returning null marks the day entry as a leaf with no children in the tree.
                return null;
            }
        }
    }
}
