/*
 * Pairs a qualification category code with its display label, and works out the label once, in the
 * constructor.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.model;

public class CompanyQualificationModel {

    public int getCertType() {
        return CertType;
    }

    public String getName() {
        return name;
    }

    private int CertType;
    private String name;
    /**
     * CertType must be assigned before initName runs, because the switch reads it. There is no
     * setter, so the label is never recomputed.
     */
    public CompanyQualificationModel(int CertType) {
        this.CertType=CertType;
        initName();
    }

    /**
     * Codes -1 and 1 through 7 each map to a fixed label. Any other code, such as 0 or 8, falls to
     * default and leaves name null, so getName can return null.
     */
    private void initName() {
        switch (CertType){
            case -1:              //资质全部
                name="全部";
                break;
            case 1:              //建筑业企业
                name="建筑业企业";
                break;
            case 2:              //监理企业
                name="监理企业";
                break;
            case 3:              //勘察企业
                name="勘察企业";
                break;
            case 4:              //设计企业
                name="设计企业";
                break;
            case 5:              //设计与施工
                name="设计与施工";
                break;
            case 6:              //招标代理
                name="招标代理";
                break;
            case 7:              //造价咨询
                name="造价咨询";
                break;
                default:
                    break;
        }
    }
}
