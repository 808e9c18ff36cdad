/*
 * Process-wide static slots holding one detail model of several kinds, a coupon list and a trade
 * string list, which lets any code store an object that other code then reads. All fields are
 * public, non-final and null until assigned. Nothing synchronizes them, and each write replaces
 * the value for every reader.
 */
package com.raldera.biao.biaoboss.config;

import com.raldera.biao.biaoboss.activity.coupons.model.CouponsModel;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.AdministrativeModel;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.CountNoticesModel;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.CourtAnnouncementModel;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.JudgmentModel;
import com.raldera.biao.biaoboss.activity.supplydemand.model.AskBuyModel;

import java.util.List;

public class ConstantModel {
    public static AdministrativeModel AdministrativeDetail;
    public static CourtAnnouncementModel AnnouncementDetail;
    public static CountNoticesModel CountNoticesDetail;
    public static JudgmentModel JudgmentDetail;
    public static List<CouponsModel> CouponList;
    public static AskBuyModel SupplyDemandDetail;
    public static List<String> SupplyDemandTradeList;
}
