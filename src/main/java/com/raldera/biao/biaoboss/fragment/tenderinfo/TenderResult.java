/*
 * Event carrying a tender type. TenderInfoFragment acts on it only when the type is 1.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo;

public class TenderResult {
    private int TenderType;

    public int getTenderType() {
        return TenderType;
    }

    public void setTenderType(int tenderType) {
        TenderType = tenderType;
    }
}
