/*
 * Maps numeric company-type codes to their Chinese display labels for business cards.
 */
package com.raldera.biao.biaoboss.utils;

/**
 * 名片相关的工具类
 */

public class CardUtils {
    /**
     * Codes 1 through 9 each have a label; any other value, including 0 or a negative, falls to
     * default and gives an empty string.
     */
    public static String getCompanyType(int type){
        String companyType="";
        switch (type) {
            case 1:
                companyType = "建筑业企业";
                break;
            case 2:
                companyType = "监理企业";
                break;
            case 3:
                companyType = "勘察企业";
                break;
            case 4:
                companyType = "设计企业";
                break;
            case 5:
                companyType = "设计与施工一体化企业";
                break;
            case 6:
                companyType = "招标代理企业";
                break;
            case 7:
                companyType = "造价咨询企业";
                break;
            case 8:
                companyType = "施工图审查机构";
                break;
            case 9:
                companyType = "预拌混泥土和预拌砂浆企业";
                break;
            default:
                break;
        }
        return companyType;
    }
}
