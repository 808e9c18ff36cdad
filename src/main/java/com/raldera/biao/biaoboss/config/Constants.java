/*
 * Process-wide mutable state: endpoint and file host strings worked out once at class load, login
 * values, the current city, many string lists, cached models and four parallel tender arrays.
 * Every field is public static, and apart from LOCAL and FILES inside URLS none is final, so any
 * code can overwrite them; nothing synchronizes access. Collections start as empty ArrayLists,
 * while model references start null.
 */
package com.raldera.biao.biaoboss.config;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.applyin.model.StoreServiceModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CheckResultsInfoModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QualificationModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryNewPersonModel;
import com.raldera.biao.biaoboss.bean.OrderOff;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderRankModel;
import com.raldera.biao.biaoboss.model.Login;

import java.util.ArrayList;
import java.util.List;

public class Constants {

    /**
     * Initializers run in textual order at class load. BASEURL comes first, then BASEURLV3, LOCAL
     * and FILES, which later fields read; moving LOCAL or FILES below a field that uses it would
     * make that field see false or null. Every value is computed once, so reassigning BASEURL
     * later does not change the derived strings.
     */
    public static class URLS {
        /**
         * Taken from the biaoboss.baseurl system property when it is set, otherwise the fixed
         * production address.
         */
        public static String BASEURL = System.getProperty("biaoboss.baseurl", "https://api.prodenv.example/api/v1");
        public static String BASEURLV3 = BASEURL.replace("/api/v1", "/api/v3");
        /**
         * True whenever the property is set at all, whatever its value; it moves every file host
         * below to paths under that base.
         */
        private static final boolean LOCAL = System.getProperty("biaoboss.baseurl") != null;
        private static final String FILES = LOCAL ? BASEURL.replace("/api/v1", "/files/") : "https://files.oss.prodenv.example/";
        public static String BaseOssUrl_root = FILES;
        /**
         * Each folder URL is FILES plus a subfolder and a trailing slash, so a bare file name can
         * be appended directly.
         */
        public static String BaseOssUrl = FILES + "wechat-icon/";
        public static String BaseOssUrl_admin = FILES + "biao-admin/";
        public static String BaseOssUrl_adPic = FILES + "adPic/";
        /**
         * Locally this equals FILES; otherwise it is a different host, also ending in a slash.
         */
        public static String OLDFILEHEAD = LOCAL ? FILES : "https://files.prodenv.example/";
        public static String WEBHEADIMG = LOCAL ? BASEURL.replace("/api/v1", "/files") : "https://files.prodenv.example";
        public static String BANNerWEBHEAD = FILES;
        /**
         * WEBHEAD and NEWWEBHEAD ignore the property and stay fixed in every run.
         */
        public static String WEBHEAD = "https://app.prodenv.example";
        public static String NEWWEBHEAD = "https://app.v3.prodenv.example/#/";
    }

    public static int path = 1;
    /**
     * Login state starts signed out with no user. Nothing here keeps ISLOGIN, token and user
     * consistent, so code that changes one must update the others.
     */
    public static boolean ISLOGIN = false;
    public static String token = "";
    public static Login user;

    /**
     * The default location is city 440300 with its matching name, inside province 440000, and both
     * ids appear in CITYSTRING; CITYID and CITYName must change together to stay paired.
     */
    public static int CITYID = 440300;
    public static String CITYName = "深圳市";
    public static int provinceCode = 440000;
    public static List<InfoResignCity> cityData = new ArrayList<>();
    /**
     * These ints read 0 until assigned.
     */
    public static int TenderBidID;
    public static int TenderWinninID;
    public static int SearchType;

    /**
     * Each list starts as an empty ArrayList, so callers can add to it or iterate it without a
     * null check; every list is shared by reference across the whole process.
     */
    public static List<String> HomeData = new ArrayList<>();
    public static List<String> AfficheData = new ArrayList<>();
    public static List<String> BuyOrderData = new ArrayList<>();
    public static List<String> BuyTenderData = new ArrayList<>();
    public static List<String> SearchAchievementData = new ArrayList<>();
    public static List<String> SearchAchievementNewData = new ArrayList<>();
    public static List<String> SearchPeopleData = new ArrayList<>();
    public static List<String> SearchCompanyData = new ArrayList<>();
    public static List<String> SearchQuaData = new ArrayList<>();
    public static List<String> TenderBidData = new ArrayList<>();
    public static List<String> TenderWinningData = new ArrayList<>();

    /**
     * These model references stay null until assigned, so readers must check them first.
     */
    public static QueryNewPersonModel CertificateData;
    public static QualificationModel CheckQualData;
    public static CheckResultsInfoModel CheckResultsInfoData;
    public static QueryCompanyInfoModel companyDetail;
    public static OrderOff OrderOffDetail;
    /**
     * Its element type is TenderRankModel.DataBean, the element type of TenderRankModel.getData.
     */
    public static List<TenderRankModel.DataBean> SavePicViewData = new ArrayList<>();
    public static List<StoreServiceModel> ServiceList = new ArrayList<>();

    /**
     * TenderType, TenderColor, TenderImg and TenderImg_close each hold nine entries aligned by
     * index 0 to 8, so one index selects a name, a color and two icons together. Adding an entry
     * means extending all four arrays, and any index outside 0 to 8 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String[] TenderType = {"其他", "施工", "监理", "勘察", "设计", "货物采购", "可行性研究", "咨询服务", "物业"};
    /**
     * The values are Android resource ids from R, not colors themselves.
     */
    public static int[] TenderColor = {R.color.tender_type_0, R.color.tender_type_1, R.color.tender_type_2,
            R.color.tender_type_3, R.color.tender_type_4, R.color.tender_type_5, R.color.tender_type_6,
            R.color.tender_type_7, R.color.tender_type_8};
    public static int[] TenderImg = {R.drawable.icon_tender_type_0, R.drawable.icon_tender_type_1,
            R.drawable.icon_tender_type_2, R.drawable.icon_tender_type_3, R.drawable.icon_tender_type_4,
            R.drawable.icon_tender_type_5, R.drawable.icon_tender_type_6, R.drawable.icon_tender_type_7,
            R.drawable.icon_tender_type_8};
    public static int[] TenderImg_close = {R.drawable.icon_tender_type_close_0, R.drawable.icon_tender_type_close_1,
            R.drawable.icon_tender_type_close_2, R.drawable.icon_tender_type_close_3, R.drawable.icon_tender_type_close_4,
            R.drawable.icon_tender_type_close_5, R.drawable.icon_tender_type_close_6, R.drawable.icon_tender_type_close_7,
            R.drawable.icon_tender_type_close_8};

    /**
     * JSON text listing provinces, each with a string id, a name and a city array; each city has
     * an id, a name and a region array, which may be empty. Ids are strings here while CITYID and
     * provinceCode are ints, so matching the int 440300 against the string 440300 needs a
     * conversion.
     */
    public static String CITYSTRING = "[{\"id\":\"440000\",\"name\":\"广东省\",\"city\":["
            + "{\"id\":\"440300\",\"name\":\"深圳市\",\"region\":[{\"id\":\"440303\",\"name\":\"罗湖区\"},{\"id\":\"440304\",\"name\":\"福田区\"},"
            + "{\"id\":\"440305\",\"name\":\"南山区\"},{\"id\":\"440306\",\"name\":\"宝安区\"},{\"id\":\"440307\",\"name\":\"龙岗区\"}]},"
            + "{\"id\":\"440100\",\"name\":\"广州市\",\"region\":[{\"id\":\"440103\",\"name\":\"荔湾区\"},{\"id\":\"440104\",\"name\":\"越秀区\"},"
            + "{\"id\":\"440106\",\"name\":\"天河区\"}]},"
            + "{\"id\":\"440400\",\"name\":\"珠海市\",\"region\":[{\"id\":\"440402\",\"name\":\"香洲区\"}]},"
            + "{\"id\":\"441300\",\"name\":\"惠州市\",\"region\":[{\"id\":\"441302\",\"name\":\"惠城区\"}]},"
            + "{\"id\":\"441900\",\"name\":\"东莞市\",\"region\":[]}]},"
            + "{\"id\":\"430000\",\"name\":\"湖南省\",\"city\":["
            + "{\"id\":\"430100\",\"name\":\"长沙市\",\"region\":[{\"id\":\"430102\",\"name\":\"芙蓉区\"},{\"id\":\"430104\",\"name\":\"岳麓区\"}]}]}]";
}
