/*
 * Summary result whose data holds three entries, bidDecision, bidOpen and bidWinning, each with a
 * count, a tender name and a creation time string; an entry missing from the input is null.
 */
package com.raldera.biao.biaoboss.model;

public class TenderNoticeModle {

    private int errorCode;
    private DataBean data;

    public int getErrorCode() {
        return errorCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private BidDecisionBean bidDecision;
        private BidOpenBean bidOpen;
        private BidWinningBean bidWinning;

        public BidDecisionBean getBidDecision() {
            return bidDecision;
        }

        public BidOpenBean getBidOpen() {
            return bidOpen;
        }

        public BidWinningBean getBidWinning() {
            return bidWinning;
        }

        public static class BidDecisionBean {

            private int count;
            private String tenderName;
            private String createAt;

            public int getCount() {
                return count;
            }

            public String getTenderName() {
                return tenderName;
            }

            public String getCreateAt() {
                return createAt;
            }
        }

        /**
         * BidOpenBean and BidWinningBean add nothing to BidDecisionBean, so a field added there
         * appears in all three entries.
         */
        public static class BidOpenBean extends BidDecisionBean {
        }

        public static class BidWinningBean extends BidDecisionBean {
        }
    }
}
