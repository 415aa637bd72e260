/*
 * Paged list of chat records parsed from a response: data holds a total and rows, and each row
 * holds one request with its answer and metadata. No field is annotated, so with Gson's default
 * naming each JSON key must equal the field name, and renaming a field silently stops that value
 * from loading.
 */
package com.renrilin.health.network.result;

import java.util.List;

public class ChatRecordListResult extends BaseCommonResult {

    /**
     * Gson leaves this null when the response has no data object.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private int total;
        /**
         * Stays null, not an empty list, if "rows" is missing.
         */
        private List<Row> rows;

        public int getTotal() {
            return total;
        }

        public List<Row> getRows() {
            return rows;
        }

        /**
         * Fields have getters only; Gson fills them by reflection, and absent numeric keys read as
         * 0.
         */
        public static class Row {
            private int id;
            private int uid;
            private String healthModeCode;
            private String aidPromptId;
            private String bodyInfo;
            private String request;
            private String requestTime;
            private String answer;
            private int type;
            private int state;

            public int getId() {
                return id;
            }

            public int getUid() {
                return uid;
            }

            public String getHealthModeCode() {
                return healthModeCode;
            }

            public String getAidPromptId() {
                return aidPromptId;
            }

            public String getBodyInfo() {
                return bodyInfo;
            }

            public String getRequest() {
                return request;
            }

            public String getRequestTime() {
                return requestTime;
            }

            public String getAnswer() {
                return answer;
            }

            public int getType() {
                return type;
            }

            public int getState() {
                return state;
            }

        }
    }
}
