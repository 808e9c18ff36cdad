/*
 * Tender listing record that holds an id, a type, names, a release time, a region, a valuation and
 * a guarantee amount, plus a Tender.TenderMoreBean and a nested WinningBidBean. The valuation and
 * the guarantee amount are held as strings. Only projectType has a setter; every other field is
 * read-only here. Home nests two empty subclasses that reuse these fields.
 */
package com.raldera.biao.biaoboss.bean;

public class NewTenderBean {

    private String _id;
    private int projectType;
    private String tenderName;
    private String releaseTime;
    private String region;
    /**
     * A boxed Boolean initialized to false, so an instance whose field is never assigned reports
     * false rather than null.
     */
    private Boolean isMiniProject = false;
    private String projectName;
    private String tenderProjectName;
    private String tenderValuation;
    private String guaranteeAmount;
    private Tender.TenderMoreBean tenderMore;
    private WinningBidBean winningBid;

    public String get_id() {
        return _id;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public String getTenderName() {
        return tenderName;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getRegion() {
        return region;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getTenderProjectName() {
        return tenderProjectName;
    }

    public String getTenderValuation() {
        return tenderValuation;
    }

    public String getGuaranteeAmount() {
        return guaranteeAmount;
    }

    public Tender.TenderMoreBean getTenderMore() {
        return tenderMore;
    }

    public WinningBidBean getWinningBid() {
        return winningBid;
    }

    /**
     * Getter for isMiniProject; it returns the Boolean object, not a primitive.
     */
    public Boolean getMiniProject() {
        return isMiniProject;
    }

    /**
     * Winning-bid details with the price held as an already formatted string, so no numeric value
     * is available for arithmetic.
     */
    public static class WinningBidBean {

        private String releaseTime;
        private String winningBidder;
        private String winningBidFormatedPrice;

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getWinningBidder() {
            return winningBidder;
        }

        public String getWinningBidFormatedPrice() {
            return winningBidFormatedPrice;
        }
    }
}
