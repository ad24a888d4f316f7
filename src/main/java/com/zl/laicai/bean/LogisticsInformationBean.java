/*
 * A tracking result wrapped in a result object: carrier name, tracking number and a list of steps,
 * each a datetime string and a remark.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 物流
 */
public class LogisticsInformationBean implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private String company;
        private String no;
        private List<ListBean> list;

        public String getCompany() {
            return company;
        }

        public String getNo() {
            return no;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * Text, not a parsed date; the steps keep the order they were supplied in, because the
             * class does no sorting.
             */
            private String datetime;
            private String remark;

            public String getDatetime() {
                return datetime;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
