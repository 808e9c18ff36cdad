/*
 * Ranking response whose data lists DataBean entries, each pairing a count with an _id object
 * whose only field is winningBidder. Constants.SavePicViewData stores lists of this same DataBean
 * type.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo;

import java.util.List;

public class TenderRankModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private IdBean _id;
        private int count;

        public IdBean get_id() {
            return _id;
        }

        public int getCount() {
            return count;
        }

        public static class IdBean {

            private String winningBidder;

            public String getWinningBidder() {
                return winningBidder;
            }
        }
    }
}
