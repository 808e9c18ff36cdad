/*
 * Client for the app's server calls: each public method names a path under the base URL and hands
 * send alternating key and value arguments, which become query parameters for GET, DELETE and raw
 * uploads or a JSON body for POST and PUT. Every request carries the token saved in preferences as
 * a header and is enqueued on one OkHttp client whose dispatcher runs a single call at a time,
 * with the caller's MyCallBack receiving the outcome. The object, its client and its Gson come
 * from getInstance and live for the whole process.
 */
package com.raldera.biao.biaoboss.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.HttpParams;
import com.raldera.biao.biaoboss.activity.bondtender.model.BondTender;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.collect.model.TenderCollectionScreen;
import com.raldera.biao.biaoboss.activity.performance.model.PerformanceModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CompanyAuditBean;
import com.raldera.biao.biaoboss.activity.subscribe.model.SubscribeTenderScreen;
import com.raldera.biao.biaoboss.activity.user.model.FeedbackModel;
import com.raldera.biao.biaoboss.activity.user.model.InfoErrorModel;
import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.bean.BillingInfo;
import com.raldera.biao.biaoboss.bean.CardcaseBean;
import com.raldera.biao.biaoboss.bean.CardcaseCompanyBean;
import com.raldera.biao.biaoboss.bean.Invoice;
import com.raldera.biao.biaoboss.bean.Order;
import com.raldera.biao.biaoboss.bean.PerformanceOrder;
import com.raldera.biao.biaoboss.bean.RechargeOrder;
import com.raldera.biao.biaoboss.bean.TenderScreen;
import com.raldera.biao.biaoboss.bean.User;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderRankSceen;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class NetAPI {
    /**
     * The empty key: a value passed under it is spread into the query or body as separate fields
     * instead of nesting under a name, and a String passed under it is first parsed as JSON text.
     */
    private static final String BODY = "";
    /**
     * Content type of every JSON body that send builds; a raw body keeps its own type.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Set once by getInstance and never reset, so one client serves the process.
     */
    private static NetAPI instance;
    /** Requests go out one at a time, so replies come back in the order the screens asked, as they expect. */
    private final OkHttpClient client = new OkHttpClient.Builder().dispatcher(serial()).build();
    /**
     * Plain Gson leaves null fields out of the trees it builds, so unset properties of objects
     * passed to send never reach the query or body.
     */
    private final Gson gson = new Gson();

    /**
     * The cap of one running call holds for everything on this client, so a slow upload or a
     * stalled request holds every later call back until it finishes or fails.
     */
    private static Dispatcher serial() {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(1);
        return dispatcher;
    }

    /**
     * Creation runs under the class lock, so concurrent first calls still get one object and hence
     * one serial queue; a second NetAPI would own another dispatcher and run beside the first.
     */
    public static synchronized NetAPI getInstance() {
        if (instance == null) instance = new NetAPI();
        return instance;
    }

    /**
     * Builds and enqueues one request. Each non-null value becomes a JSON tree and is routed by
     * verb: get("tenders", cb, "page", 2, "q", "road") yields tenders?page=2&q=road, while
     * post("comments", cb, "postId", "p1", "content", "hi") sends the body
     * {"postId":"p1","content":"hi"}. With a raw body every pair goes into the query instead,
     * which is how the upload sends the file name beside the bytes.
     */
    private <T> void send(String verb, String path, RequestBody raw, MyCallBack<T> cb, Object... kv) {
        // The path is appended after a slash as given; a combined string that HttpUrl.parse can't
        // read gives null, and newBuilder then throws before anything is sent.
        HttpUrl.Builder url = HttpUrl.parse(Constants.URLS.BASEURL + "/" + path).newBuilder();
        JsonObject body = new JsonObject();
        // Pairs are read two at a time and a trailing key without a value is ignored, so ("page",
        // 1, "q") sends only page; a key that isn't a String throws ClassCastException.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            String key = (String) kv[i];
            Object v = kv[i + 1];
            // Null values are skipped, so optional arguments such as a null keyword, list or
            // Boolean leave their parameter out instead of sending null.
            if (v == null) continue;
            // Only a String under the empty key is parsed as JSON, and malformed text throws here
            // before any request; every other value goes through Gson, so "q" with the text a b
            // stays that string and an int 3 becomes the number 3.
            JsonElement e = v instanceof String && key.isEmpty() ? JsonParser.parseString((String) v) : gson.toJsonTree(v);
            if (raw != null || verb.equals("GET") || verb.equals("DELETE")) {
                // On this branch an object under any key, not just the empty one, is spread into
                // separate parameters and its key is dropped; every other value becomes one
                // parameter under its key.
                if (e.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) query(url, f.getKey(), f.getValue());
                } else query(url, key, e);
            } else if (key.isEmpty() && e.isJsonObject()) {
                // POST and PUT merge an object under the empty key into the top level of the body.
                // JsonObject.add replaces a field that already exists, so a later pair with the
                // same name wins, as when createOrder adds vipId after the order's own fields; an
                // empty key with a non-object value falls through and lands as a field whose name
                // is empty.
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) body.add(f.getKey(), f.getValue());
            } else body.add(key, e);
        }
        // A raw body is used as is; GET and DELETE get none, which OkHttp requires for GET; POST
        // and PUT always send the JSON object, so a call with no pairs, such as cancelTenderOrder,
        // sends {}.
        RequestBody rb = raw != null ? raw : verb.equals("GET") || verb.equals("DELETE") ? null : RequestBody.create(JSON, body.toString());
        // The token is read from preferences on every call, so a newly stored token applies from
        // the next request on; with nothing stored the header goes out with an empty value.
        Request request = new Request.Builder().url(url.build()).method(verb, rb)
                .header("token", String.valueOf(SPUtils.get(UiUtils.getContext(), "token", ""))).build();
        // enqueue returns at once; OkHttp later calls cb with the response or the failure on one
        // of its own worker threads, so cb must move to the main thread before touching views.
        client.newCall(request).enqueue(cb);
    }

    /**
     * Writes one JSON value as a single query parameter. JsonNull adds nothing; an array joins its
     * items with commas, so ids ["a","b"] gets the value a,b and an empty array still adds ids
     * with an empty value; primitives use their plain text, such as true, 3 or 12.5, and objects
     * or nested arrays fall back to their JSON text.
     */
    private static void query(HttpUrl.Builder url, String key, JsonElement e) {
        if (e.isJsonNull()) return;
        if (e.isJsonArray()) {
            StringBuilder sb = new StringBuilder();
            for (JsonElement x : e.getAsJsonArray()) sb.append(sb.length() > 0 ? "," : "").append(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            url.addQueryParameter(key, sb.toString());
        } else url.addQueryParameter(key, e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    /**
     * The four verb wrappers here fix only the verb and never pass a raw body, so their pairs
     * always follow the query or JSON routing in send.
     */
    private <T> void get(String path, MyCallBack<T> cb, Object... kv) { send("GET", path, null, cb, kv); }

    /** A tender filter as the server takes it: the method names and qualification ids its getters give, not its indexes and lists. */
    private JsonObject screen(TenderScreen screen) {
        // A null screen makes toJsonTree return JsonNull and getAsJsonObject throw, so callers
        // must pass a filter object.
        JsonObject o = gson.toJsonTree(screen).getAsJsonObject();
        for (String k : new String[]{"evaluationMethods", "targetMethods", "qualificaList"}) o.remove(k);
        // A null getter result is stored as JsonNull, which query skips, so an unset method or
        // qualification sends no parameter.
        o.addProperty("evaluationMethod", screen.getEvaluationMethod());
        o.addProperty("targetMethod", screen.getTargetMethod());
        o.addProperty("qualification", screen.getQualificaList());
        return o;
    }

    private <T> void post(String path, MyCallBack<T> cb, Object... kv) { send("POST", path, null, cb, kv); }

    private <T> void put(String path, MyCallBack<T> cb, Object... kv) { send("PUT", path, null, cb, kv); }

    private <T> void del(String path, MyCallBack<T> cb, Object... kv) { send("DELETE", path, null, cb, kv); }

    // affiche
    public <T> void getAffiche(int page, int type, MyCallBack<T> cb) { get("affiches/grouped", cb, "page", page, "type", type); }

    /**
     * Unlike the two-argument overload this one goes to the plain affiches path; a null keyword
     * drops q, but the int filters are always sent, a 0 included.
     */
    public <T> void getAffiche(int page, int type, int region, String keyword, int projectType, int timeRange, MyCallBack<T> cb) {
        get("affiches", cb, "page", page, "type", type, "region", region, "q", keyword, "projectType", projectType, "timeRange", timeRange);
    }

    public <T> void getSearchAffiche(int page, String value, int type, MyCallBack<T> cb) { get("affiches", cb, "page", page, "q", value, "type", type); }

    /**
     * Same inputs as getSearchAffiche in another order, sent to the grouped path instead.
     */
    public <T> void searchAffiche(int page, String keyword, int type, MyCallBack<T> cb) { get("affiches/grouped", cb, "page", page, "q", keyword, "type", type); }

    // article
    public <T> void getArticleDetail(String id, MyCallBack<T> cb) { get("articles/" + id, cb); }

    /**
     * A null type leaves that parameter out; page always goes.
     */
    public <T> void getArticleList(int page, String type, MyCallBack<T> cb) { get("articles", cb, "page", page, "type", type); }

    public <T> void getHomeSearchList(int page, String value, MyCallBack<T> cb) { get("articles", cb, "page", page, "q", value); }

    // auth and user
    public <T> void getCode(String phone, MyCallBack<T> cb) { post("sms/code", cb, "phone", phone); }

    /**
     * Phone and code go in the JSON body; the token header is attached as on every call, empty if
     * none is stored.
     */
    public <T> void smsLogin(String phone, String code, MyCallBack<T> cb) { post("auth/sms-login", cb, "phone", phone, "code", code); }

    /**
     * The one-tap token travels in the body as loginToken and is not the preference token that
     * send puts in the header.
     */
    public <T> void getloginPhoneOnePush(String token, MyCallBack<T> cb) { post("auth/onetap-login", cb, "loginToken", token); }

    public <T> void wxLogin(String uid, String name, String gender, String iconurl, MyCallBack<T> cb) {
        post("auth/wx-login", cb, "uid", uid, "name", name, "gender", gender, "iconurl", iconurl);
    }

    /**
     * user goes through Gson and nests under wx in the body, minus its null fields.
     */
    public <T> void bindPhone(String phone, String code, User user, MyCallBack<T> cb) { post("auth/bind-phone", cb, "phone", phone, "code", code, "wx", user); }

    public <T> void bindWx(String uid, String name, String iconurl, String gender, MyCallBack<T> cb) {
        // Same four values as wxLogin, but iconurl comes before gender here, so the two argument
        // orders differ.
        post("auth/bind-wx", cb, "uid", uid, "name", name, "iconurl", iconurl, "gender", gender);
    }

    public <T> void queryUserInfo(MyCallBack<T> cb) { get("me", cb); }

    /**
     * The params map is serialized by Gson and, being an object under the empty key, merged into
     * the PUT body, so each map key becomes a top-level field; id appears only in the path.
     */
    public <T> void editUserInfo(String id, HttpParams params, MyCallBack<T> cb) { put("users/" + id, cb, BODY, params.urlParamsMap); }

    public <T> void checkSelesman(MyCallBack<T> cb) { get("me/salesman", cb); }

    public <T> void checkVip(MyCallBack<T> cb) { get("me/vip-check", cb); }

    public <T> void getVipInfo(MyCallBack<T> cb) { get("me/vip", cb); }

    public <T> void getDynamicCount(MyCallBack<T> cb) { get("me/dynamic-count", cb); }

    public <T> void getNewTenderInfo(MyCallBack<T> cb) { get("me/new-tender-total", cb); }

    /**
     * The model's non-null fields are merged into the top level of the body, not nested;
     * sendFeedback below works the same way.
     */
    public <T> void infoFeedback(InfoErrorModel data, MyCallBack<T> cb) { post("info-errors", cb, BODY, data); }

    public <T> void sendFeedback(FeedbackModel data, MyCallBack<T> cb) { post("feedback", cb, BODY, data); }

    // bound companies
    public <T> void getMyCompanyList(MyCallBack<T> cb) { get("me/companies", cb); }

    public <T> void joinCompany(String name, MyCallBack<T> cb) { post("me/companies", cb, "name", name); }

    /**
     * Names and ids are concatenated into paths unescaped here and throughout the class, so a
     * slash or question mark inside one would change the URL's segments or start its query.
     */
    public <T> void deleteMyCompany(String name, MyCallBack<T> cb) { del("me/companies/" + name, cb); }

    // calendar
    public <T> void getCalenderTodayDetail(String date, MyCallBack<T> cb) { get("calendar/day", cb, "date", date); }

    /**
     * Shares calendar/day with getCalenderTodayDetail but sends a range and page instead of one
     * date; any null string drops its parameter.
     */
    public <T> void getCalenderTenders(int page, String startDate, String endDate, String region, MyCallBack<T> cb) {
        get("calendar/day", cb, "page", page, "start", startDate, "end", endDate, "region", region);
    }

    /**
     * The collected and ordered variants take the same range parameters on their own paths.
     */
    public <T> void getCalenderCollectionTenders(int page, String startDate, String endDate, String region, MyCallBack<T> cb) {
        get("calendar/day/collected", cb, "page", page, "start", startDate, "end", endDate, "region", region);
    }

    public <T> void getCalenderOrderTenders(int page, String startDate, String endDate, String region, MyCallBack<T> cb) {
        get("calendar/day/ordered", cb, "page", page, "start", startDate, "end", endDate, "region", region);
    }

    /**
     * month is sent as the exact text given; nothing here checks its format.
     */
    public <T> void getCalenderMarks(String month, MyCallBack<T> cb) { get("calendar/marks", cb, "month", month); }

    public <T> void getCollectionMarks(String month, MyCallBack<T> cb) { get("calendar/marks/collected", cb, "month", month); }

    public <T> void getOrderMarks(String month, MyCallBack<T> cb) { get("calendar/marks/ordered", cb, "month", month); }

    // card holder
    public <T> void getMycard(MyCallBack<T> cb) { get("cards/mine", cb); }

    public <T> void getCardDetail(String id, MyCallBack<T> cb) { get("cards/" + id, cb); }

    public <T> void createdMyCard(BusinessCard card, MyCallBack<T> cb) { post("cards", cb, BODY, card); }

    /**
     * PUT to the collection path with no id in the URL, so whatever identifies the card has to
     * travel among its serialized fields.
     */
    public <T> void editMyCard(BusinessCard card, MyCallBack<T> cb) { put("cards", cb, BODY, card); }

    /**
     * sameCity is a boxed Boolean: null leaves it out, otherwise it goes as true or false.
     */
    public <T> void searchCard(String q, Boolean sameCity, int page, int type, MyCallBack<T> cb) {
        get("cards", cb, "q", q, "sameCity", sameCity, "page", page, "type", type);
    }

    /**
     * tagIds nests as a JSON array in the PUT body; a null list sends {}.
     */
    public <T> void updateCardTags(String cardId, List<String> tagIds, MyCallBack<T> cb) { put("card-holder/" + cardId + "/tags", cb, "tagIds", tagIds); }

    public <T> void getCompanyDetail(String id, MyCallBack<T> cb) { get("card-companies/" + id, cb); }

    /**
     * Adds cardId to the request the one-argument overload makes; a null cardId makes the two
     * identical.
     */
    public <T> void getCompanyDetail(String id, String cardId, MyCallBack<T> cb) { get("card-companies/" + id, cb, "cardId", cardId); }

    public <T> void editCompany(String id, BusinessCard.CompanysBean bean, MyCallBack<T> cb) { put("card-companies/" + id, cb, BODY, bean); }

    public <T> void editQualia(String id, List<BusinessCard.CompanysBean.QualificationBean> list, MyCallBack<T> cb) {
        // Same path as editCompany, but this PUT body holds only the qualification array, where
        // editCompany merges every field of the bean.
        put("card-companies/" + id, cb, "qualification", list);
    }

    /**
     * Sends the same request as searchCardQua further down.
     */
    public <T> void searchCardCompany(String name, MyCallBack<T> cb) { get("company-certs", cb, "q", name); }

    public <T> void searchQualification(String userId, String q, MyCallBack<T> cb) { get("card-qualifications", cb, "userId", userId, "q", q); }

    public <T> void getCardCollection(MyCallBack<T> cb) { get("card-holder", cb); }

    /**
     * A null tagId makes this the no-argument request.
     */
    public <T> void getCardCollection(String tagId, MyCallBack<T> cb) { get("card-holder", cb, "tagId", tagId); }

    public <T> void addCardFriend(String id, MyCallBack<T> cb) { post("card-holder", cb, "cardId", id); }

    public <T> void deleteCardCollection(String cardId, MyCallBack<T> cb) { del("card-holder/" + cardId, cb); }

    public <T> void loadCardTagList(MyCallBack<T> cb) { get("card-tags", cb); }

    public <T> void createTag(String name, MyCallBack<T> cb) { post("card-tags", cb, "tagName", name); }

    /**
     * A null cardIds list is left out, so only tagName is sent.
     */
    public <T> void updateTags(String id, String name, List<String> cardIds, MyCallBack<T> cb) { put("card-tags/" + id, cb, "tagName", name, "cardIds", cardIds); }

    public <T> void deletaCardTag(String tagId, MyCallBack<T> cb) { del("card-tags/" + tagId, cb); }

    // card case
    public <T> void getCardcase(MyCallBack<T> cb) { get("cardcase/collected", cb); }

    public <T> void getCardcase(int page, String value, MyCallBack<T> cb) { get("cardcase", cb, "page", page, "q", value); }

    public <T> void getMyCard(MyCallBack<T> cb) { get("cardcase/mine", cb); }

    public <T> void getCardcaseDetail(String id, MyCallBack<T> cb) { get("cardcase/" + id, cb); }

    /**
     * Builds the same request as getCardcaseDetail.
     */
    public <T> void scanCode(String id, MyCallBack<T> cb) { get("cardcase/" + id, cb); }

    public <T> void newMyCard(CardcaseBean card, boolean isNew, MyCallBack<T> cb) {
        // isNew picks POST or PUT on the same path; either way the card's non-null fields form the
        // whole body.
        if (isNew) post("cardcase", cb, BODY, card);
        else put("cardcase", cb, BODY, card);
    }

    /**
     * ids fills one path segment exactly as given.
     */
    public <T> void deleteMyCards(String ids, MyCallBack<T> cb) { del("cardcase/" + ids, cb); }

    public <T> void addCollectCard(String id, MyCallBack<T> cb) { post("cardcase/collect", cb, "id", id); }

    public <T> void deleteCollectCard(String id, MyCallBack<T> cb) { del("cardcase/collect/" + id, cb); }

    /**
     * flag goes out as the text true or false.
     */
    public <T> void getCardCompany(int page, String value, boolean flag, MyCallBack<T> cb) { get("cardcase-companies", cb, "page", page, "q", value, "flag", flag); }

    public <T> void getAllCardCompany(int page, String value, boolean flag, MyCallBack<T> cb) { get("cardcase-companies/all", cb, "page", page, "q", value, "flag", flag); }

    public <T> void getCardCompanyDetail(String id, MyCallBack<T> cb) { get("cardcase-companies/" + id, cb); }

    public <T> void editCardCompany(CardcaseCompanyBean company, boolean isNew, MyCallBack<T> cb) {
        if (isNew) post("cardcase-companies", cb, BODY, company);
        else put("cardcase-companies", cb, BODY, company);
    }

    public <T> void relevanceCompany(String companyId, String position, MyCallBack<T> cb) { post("cardcase-companies/" + companyId + "/link", cb, "position", position); }

    public <T> void deleteCompany(String cardId, String companyId, Boolean isDelete, MyCallBack<T> cb) {
        // As a DELETE, isDelete rides in the query as true or false, and a null leaves it out.
        del("cardcase/" + cardId + "/companies/" + companyId, cb, "isDelete", isDelete);
    }

    public <T> void deleteCompany(String cardId, String companyId, Boolean isDelete, String deleteId, MyCallBack<T> cb) {
        // A null deleteId makes this the same request as the overload above.
        del("cardcase/" + cardId + "/companies/" + companyId, cb, "isDelete", isDelete, "deleteId", deleteId);
    }

    /**
     * Same name but a different path: this one-id overload deletes under bidder-companies.
     */
    public <T> void deleteCompany(String id, MyCallBack<T> cb) { del("bidder-companies/" + id, cb); }

    public <T> void searchCardQua(String name, MyCallBack<T> cb) { get("company-certs", cb, "q", name); }

    // circles and posts
    public <T> void getGroupType(MyCallBack<T> cb) { get("circle-types", cb); }

    public <T> void getGroupByTag(String type, int page, MyCallBack<T> cb) { get("circles", cb, "type", type, "page", page); }

    public <T> void getMyCircleList(MyCallBack<T> cb) { get("circles/mine", cb); }

    public <T> void getCircleByCompanyName(String companyName, MyCallBack<T> cb) { get("circles", cb, "company", companyName); }

    public <T> void creatCircle(String name, String typeId, MyCallBack<T> cb) { post("circles", cb, "name", name, "type", typeId); }

    /**
     * No pairs, yet as a POST it still sends {} with the JSON content type.
     */
    public <T> void joinGroup(String groupId, MyCallBack<T> cb) { post("circles/" + groupId + "/join", cb); }

    /**
     * pics nests as a JSON array in the body; a null list leaves the field out.
     */
    public <T> void postDynamic(String message, ArrayList<String> pics, MyCallBack<T> cb) { post("posts", cb, "message", message, "pics", pics); }

    public <T> void postGroupDynamic(String message, ArrayList<String> pics, String groupId, MyCallBack<T> cb) {
        post("posts", cb, "message", message, "pics", pics, "groupId", groupId);
    }

    public <T> void getComments(int page, String userId, String topId, MyCallBack<T> cb) { get("comments", cb, "page", page, "userId", userId, "topId", topId); }

    public <T> void comment(String token, String postId, String content, String topId, MyCallBack<T> cb) {
        // A null topId leaves that field out of the body.
        post("comments", cb, "postId", postId, "content", content, "topId", topId);
    }

    public <T> void like(String token, int kind, String targetId, boolean like, MyCallBack<T> cb) {
        String id = kind == 1 ? token : targetId;
        // true posts kind and the id in the body; false deletes by the id in the path without
        // kind.
        if (like) post("likes", cb, "kind", kind, "targetId", id);
        else del("likes/" + id, cb);
    }

    public <T> void likeCheck(String articleId, MyCallBack<T> cb) { get("likes/" + articleId, cb); }

    public <T> void follew(String userId, Boolean follow, MyCallBack<T> cb) {
        // follow is a boxed Boolean, so null throws NullPointerException on unboxing before any
        // request exists.
        if (follow) post("follows", cb, "targetId", userId);
        else del("follows/" + userId, cb);
    }

    public <T> void followCheck(String userId, MyCallBack<T> cb) { get("follows/" + userId, cb); }

    // collections
    public <T> void addCollection(String tenderId, MyCallBack<T> cb) { post("collections/tenders", cb, "targetId", tenderId); }

    /**
     * As a DELETE the list goes into the query, not a body: ["t1","t2"] gives ids the value t1,t2,
     * and an empty list still sends ids with an empty value.
     */
    public <T> void deleteCollection(ArrayList<String> tenderIds, MyCallBack<T> cb) { del("collections/tenders", cb, "ids", tenderIds); }

    public <T> void quaryCollectionStatus(String tenderId, MyCallBack<T> cb) { get("collections/tenders/" + tenderId, cb); }

    public <T> void quaryCollection(int page, int status, MyCallBack<T> cb) { get("collections/tenders", cb, "page", page, "status", status); }

    /**
     * pageSize is fixed at 20 here.
     */
    public <T> void quaryCollection(int page, int type, String keyword, MyCallBack<T> cb) {
        get("collections/tenders/search", cb, "page", page, "pageSize", 20, "type", type, "q", keyword);
    }

    /**
     * The screen is an object under the empty key, so its non-null fields become separate query
     * parameters next to page.
     */
    public <T> void getTenderCollectionList(int page, TenderCollectionScreen screen, MyCallBack<T> cb) {
        get("collections/tenders/search", cb, "page", page, BODY, screen);
    }

    public <T> void getArticleCollection(int page, MyCallBack<T> cb) { get("collections/articles", cb, "page", page); }

    public <T> void deleteArticleCollection(String articleId, MyCallBack<T> cb) { del("collections/articles/" + articleId, cb); }

    // company and person query
    public <T> void queryCompanyInfo(int page, String region, int province, String keyword, int type, String qualification, int regAmountType, int local, MyCallBack<T> cb) {
        get("companies", cb, "page", page, "region", region, "province", province, "q", keyword, "type", type, "qualification", qualification, "regAmountType", regAmountType, "local", local);
    }

    public <T> void queryCompanyDetail(String id, MyCallBack<T> cb) { get("companies/" + id, cb); }

    public <T> void queryCompanyDetailId(String id, int page, int kind, MyCallBack<T> cb) { get("companies/" + id, cb, "page", page, "kind", kind); }

    public <T> void queryCompanyNameDetail(String name, MyCallBack<T> cb) { get("companies/by-name", cb, "name", name); }

    public <T> void searchBindCompany(String keyword, int page, MyCallBack<T> cb) { get("companies/search", cb, "q", keyword, "page", page); }

    public <T> void getCompanySearch(String name, MyCallBack<T> cb) { get("companies/suggest", cb, "q", name); }

    public <T> void getCompanyPerson(String companyId, int page, MyCallBack<T> cb) { get("company-persons", cb, "companyId", companyId, "page", page); }

    public <T> void companyAudit(CompanyAuditBean bean, MyCallBack<T> cb) { post("company-audits", cb, BODY, bean); }

    public <T> void queryPersonInfo(String id, MyCallBack<T> cb) { get("persons/" + id, cb); }

    /**
     * province is an int and always goes out, 0 included, while each null string is dropped.
     */
    public <T> void queryPersonInfo(int page, String name, String region, int province, String type, MyCallBack<T> cb) {
        get("persons", cb, "page", page, "q", name, "region", region, "province", province, "type", type);
    }

    public <T> void querySearchPersonInfo(int page, String value, MyCallBack<T> cb) { get("persons", cb, "page", page, "q", value); }

    public <T> void qualificationsInfo(int page, String region, String keyword, String qualification, int time, MyCallBack<T> cb) {
        get("company-qualifications", cb, "page", page, "region", region, "q", keyword, "qualification", qualification, "time", time);
    }

    public <T> void querySearchQualificationsInfo(int page, String q, MyCallBack<T> cb) { get("qualification-beans", cb, "page", page, "q", q); }

    public <T> void getAchievement(int page, String companyName, MyCallBack<T> cb) { get("achievements", cb, "page", page, "company", companyName); }

    public <T> void getAchievementSearchInfo(int page, String text, MyCallBack<T> cb) { get("achievements/companies", cb, "page", page, "q", text); }

    public <T> void getAchievementDetailSearchInfo(int page, String companyName, String name, MyCallBack<T> cb) {
        get("achievements", cb, "page", page, "company", companyName, "q", name);
    }

    /**
     * The ints are renamed on the wire: wID goes as projectType and ctID as companyType.
     */
    public <T> void achievementInfo(int page, String cName, String rName, int region, int wID, int ctID, MyCallBack<T> cb) {
        get("achievements", cb, "page", page, "company", cName, "q", rName, "region", region, "projectType", wID, "companyType", ctID);
    }

    public <T> void getAchievementInfo(int page, String region, String keyword, int type, int price, int count, MyCallBack<T> cb) {
        get("achievements/companies", cb, "page", page, "region", region, "q", keyword, "type", type, "price", price, "count", count);
    }

    public <T> void getAchievementDetailInfo(int page, String region, String company, String keyword, int price, int time, MyCallBack<T> cb) {
        get("achievements", cb, "page", page, "region", region, "company", company, "q", keyword, "price", price, "time", time);
    }

    // coupons
    public <T> void getCouponUser(MyCallBack<T> cb) { get("coupons", cb); }

    /**
     * amount is a float and becomes decimal text, so 12.5f is sent as 12.5.
     */
    public <T> void getCouponUserInOrder(int kind, float amount, String bidder, MyCallBack<T> cb) {
        get("coupons/usable", cb, "kind", kind, "amount", amount, "bidder", bidder);
    }

    // dictionaries
    public <T> void getInfoRegion(MyCallBack<T> cb) { get("regions", cb); }

    public <T> void getInfoAllRegion(MyCallBack<T> cb) { get("regions/all", cb); }

    public <T> void getCertificateTypeData(MyCallBack<T> cb) { get("dict/certificate-types", cb); }

    public <T> void getConsultTypeData(MyCallBack<T> cb) { get("dict/consult-types", cb); }

    public <T> void getQuestionTheme(int type, MyCallBack<T> cb) { get("dict/question-themes", cb, "type", type); }

    public <T> void getStandardTypeData(MyCallBack<T> cb) { get("dict/evaluate-standards", cb); }

    public <T> void getSupplyDemandTradeList(MyCallBack<T> cb) { get("dict/trades", cb); }

    public <T> void getTagList(MyCallBack<T> cb) { get("news/tags", cb); }

    // guarantees
    public <T> void getBasichouseholdBankType(String type, MyCallBack<T> cb) { get("guarantee/bank-types", cb, "type", type); }

    public <T> void getBasichouseholdPricing(String bankId, MyCallBack<T> cb) { get("guarantee/pricing", cb, "bankId", bankId); }

    public <T> void getTBbankId(MyCallBack<T> cb) { get("guarantee/bidding-bank", cb); }

    public <T> void getBankInfo(String bankId, MyCallBack<T> cb) { get("banks/" + bankId, cb); }

    public <T> void searchBank(String bankName, MyCallBack<T> cb) { get("banks", cb, "q", bankName); }

    public <T> void checkBankName(String key, MyCallBack<T> cb) { get("banks/check", cb, "key", key); }

    /**
     * The json text is parsed and its object fields become the body, as in creatBidHoldOrder
     * below; malformed text throws before any request.
     */
    public <T> void creatBasichouseHoldOrder(String json, MyCallBack<T> cb) { post("guarantee/orders", cb, BODY, json); }

    public <T> void creatBidHoldOrder(String json, MyCallBack<T> cb) { post("guarantee/orders", cb, BODY, json); }

    /**
     * The parsed fields are merged first and offline is added after, so an offline field inside
     * json is replaced by true.
     */
    public <T> void creatorderOfflineOrder(String json, MyCallBack<T> cb) { post("guarantee/orders", cb, BODY, json, "offline", true); }

    public <T> void creatorderOther(String json, MyCallBack<T> cb) { post("guarantee/requests", cb, BODY, json); }

    public <T> void getBasicHouseHoldOrder(int page, MyCallBack<T> cb) { get("guarantee/orders", cb, "page", page); }

    public <T> void getBasichouseholdOrderDeatil(String orderId, MyCallBack<T> cb) { get("guarantee/orders/" + orderId, cb); }

    /**
     * Action posts like this one send {}; the order id is carried only by the path.
     */
    public <T> void cancelBasicOrder(String orderId, MyCallBack<T> cb) { post("guarantee/orders/" + orderId + "/cancel", cb); }

    public <T> void monthDeal(String orderId, MyCallBack<T> cb) { post("guarantee/orders/" + orderId + "/month-deal", cb); }

    public <T> void PayOrderFree(String orderId, MyCallBack<T> cb) { post("guarantee/orders/" + orderId + "/pay-free", cb); }

    public <T> void commitBondTender(BondTender bondTender, MyCallBack<T> cb) { post("bond-tenders", cb, BODY, bondTender); }

    public <T> void commitPerformance(PerformanceModel model, MyCallBack<T> cb) { post("performance/requests", cb, BODY, model); }

    public <T> void commitPerformanceTender(PerformanceOrder order, MyCallBack<T> cb) { post("performance/orders", cb, BODY, order); }

    public <T> void valuationPerformance(PerformanceOrder order, MyCallBack<T> cb) { post("performance/valuation", cb, BODY, order); }

    public <T> void getPerformanceOrder(int page, MyCallBack<T> cb) { get("performance/orders", cb, "page", page); }

    public <T> void getBasicInfoList(MyCallBack<T> cb) { get("basic-companies", cb); }

    public <T> void creatBasicInfo(BasicAccountCompanyInfo info, MyCallBack<T> cb) { post("basic-companies", cb, BODY, info); }

    public <T> void updateBasicInfo(BasicAccountCompanyInfo info, MyCallBack<T> cb) { put("basic-companies", cb, BODY, info); }

    /**
     * As a DELETE, the info's fields are flattened into query parameters; any list field among
     * them becomes comma-joined text.
     */
    public <T> void deleteBasicInfo(BasicAccountCompanyInfo info, MyCallBack<T> cb) { del("basic-companies", cb, BODY, info); }

    public <T> void setDefault(BasicAccountCompanyInfo info, MyCallBack<T> cb) { post("basic-companies/default", cb, BODY, info); }

    // home and service
    public <T> void getHomeInfo(MyCallBack<T> cb) { get("home", cb); }

    public <T> void getRollMessage(MyCallBack<T> cb) { get("roll-messages", cb); }

    public <T> void getServiceInfo(MyCallBack<T> cb) { get("service/banner", cb); }

    public <T> void getNewServiceInfo(int type, MyCallBack<T> cb) { get("service/banners", cb, "type", type); }

    // invoices
    public <T> void quaryBillingInfo(MyCallBack<T> cb) { get("billing-infos", cb); }

    public <T> void addBillingInfo(BillingInfo info, MyCallBack<T> cb) { post("billing-infos", cb, BODY, info); }

    public <T> void deleteInvoiceInfo(String id, MyCallBack<T> cb) { del("billing-infos/" + id, cb); }

    public <T> void applyInvoice(Invoice invoice, MyCallBack<T> cb) { post("invoices", cb, BODY, invoice); }

    /**
     * The text is parsed here and Gson passes the resulting element through as is, so items nests
     * the JSON as written; malformed text throws before send is reached.
     */
    public <T> void applyInvoice(String json, MyCallBack<T> cb) { post("invoices", cb, "items", JsonParser.parseString(json)); }

    /**
     * Differs from getInvoiceHistory only by the fixed pageSize of 20.
     */
    public <T> void quaryinvoices(int page, MyCallBack<T> cb) { get("invoices", cb, "page", page, "pageSize", 20); }

    public <T> void getInvoiceHistory(int page, MyCallBack<T> cb) { get("invoices", cb, "page", page); }

    public <T> void getInvoiceDetail(String id, MyCallBack<T> cb) { get("invoices/" + id, cb); }

    public <T> void quarynotInvoice(int page, MyCallBack<T> cb) { get("invoices/pending", cb, "page", page); }

    public <T> void getInvoiceOrderList(int page, MyCallBack<T> cb) { get("invoices/orders", cb, "page", page); }

    public <T> void getInoviceLogistics(String company, String number, MyCallBack<T> cb) { get("logistics", cb, "com", company, "num", number); }

    // monthly settlement
    public <T> void getCreateTemp(String company, String contact, String account, MyCallBack<T> cb) {
        post("month-deal/applications", cb, "companyName", company, "contact", contact, "account", account);
    }

    public <T> void getMonthDealOrders(int page, String year, MyCallBack<T> cb) { get("month-deal/orders", cb, "page", page, "year", year); }

    /**
     * kind is fixed to monthDeal, where the pay calls below use order or guarantee; payType passes
     * through as given.
     */
    public <T> void monthDealPay(int payType, String id, MyCallBack<T> cb) { post("pay", cb, "payType", payType, "orderId", id, "kind", "monthDeal"); }

    /**
     * Same bills path as walletBill, with typeId fixed at 4.
     */
    public <T> void monthDealPayBill(int page, MyCallBack<T> cb) { get("wallet/bills", cb, "page", page, "typeId", 4); }

    // notices
    public <T> void getSystemNotice(MyCallBack<T> cb) { get("notices/system/summary", cb); }

    public <T> void getSystemNoticeByType(int type, int page, MyCallBack<T> cb) { get("notices/system", cb, "type", type, "page", page); }

    public <T> void setSystemRead(String id, MyCallBack<T> cb) { post("notices/system/" + id + "/read", cb); }

    /**
     * type goes in the POST body, not the query.
     */
    public <T> void readAll(String type, MyCallBack<T> cb) { post("notices/system/read-all", cb, "type", type); }

    public <T> void getTenderNotice(MyCallBack<T> cb) { get("notices/tender/summary", cb); }

    public <T> void getTenderNoticeList(int type, int page, MyCallBack<T> cb) { get("notices/tender", cb, "type", type, "page", page); }

    public <T> void setTenderRead(String id, MyCallBack<T> cb) { post("notices/tender/" + id + "/read", cb); }

    public <T> void readTenderAll(String type, MyCallBack<T> cb) { post("notices/tender/read-all", cb, "type", type); }

    // tender document orders
    public <T> void getPageorder(MyCallBack<T> cb) { get("orders/form", cb); }

    public <T> void getOrderPrice(MyCallBack<T> cb) { get("order-pricing", cb); }

    /**
     * The order's fields are merged into the body first and vipId and regionName after, so those
     * two replace same-named order fields; a null vipId or region just drops out.
     */
    public <T> void createOrder(Order order, String vipId, String region, MyCallBack<T> cb) { post("orders", cb, BODY, order, "vipId", vipId, "regionName", region); }

    public <T> void getOrdersById(String id, MyCallBack<T> cb) { get("orders/" + id, cb); }

    public <T> void getOrdersByTy(int type, int page, MyCallBack<T> cb) { get("orders", cb, "type", type, "page", page); }

    /** The old 我的 tab counts its orders 0 all, 1 unpaid, 2 paid; 我的订单 (getOrdersByTy) numbers its tabs from 1 for all. */
    public <T> void getOrdersByType(int type, int page, MyCallBack<T> cb) { get("orders", cb, "type", type + 1, "page", page); }

    public <T> void getOrdersBy(String projectName, MyCallBack<T> cb) { get("orders", cb, "projectName", projectName); }

    public <T> void searchOrder(String value, int page, MyCallBack<T> cb) { get("orders", cb, "q", value, "page", page); }

    public <T> void getOrdersoff(int page, MyCallBack<T> cb) { get("orders/offline", cb, "page", page); }

    public <T> void cancelTenderOrder(String id, MyCallBack<T> cb) { post("orders/" + id + "/cancel", cb); }

    public <T> void deleteOrder(String id, MyCallBack<T> cb) { del("orders/" + id, cb); }

    public <T> void tenderMonthDeal(String id, MyCallBack<T> cb) { post("orders/" + id + "/month-deal", cb); }

    public <T> void getCompanyList(MyCallBack<T> cb) { get("bidder-companies", cb); }

    /**
     * The one company string fills both companyName and name.
     */
    public <T> void addCompany(String company, MyCallBack<T> cb) { post("bidder-companies", cb, "companyName", company, "name", company); }

    public <T> void getUserAddress(MyCallBack<T> cb) { get("addresses", cb); }

    public <T> void addAddress(String addressee, String telephone, String address, MyCallBack<T> cb) {
        post("addresses", cb, "addressee", addressee, "addresseeTelephone", telephone, "address", address);
    }

    public <T> void editAddress(String id, String addressee, String telephone, String address, MyCallBack<T> cb) {
        put("addresses/" + id, cb, "addressee", addressee, "addresseeTelephone", telephone, "address", address);
    }

    public <T> void deleteAddress(String id, MyCallBack<T> cb) { del("addresses/" + id, cb); }

    public <T> void setDefaultAddress(String id, MyCallBack<T> cb) { post("addresses/" + id + "/default", cb); }

    // payment and wallet
    public <T> void aliPay(String orderId, MyCallBack<T> cb) { post("pay", cb, "payType", 2, "orderId", orderId, "kind", "order"); }

    /**
     * payType is 2 for the aliPay pair, 1 for wxPay and 0 for walletPay; the boolean overloads
     * send kind guarantee and the others kind order.
     */
    public <T> void aliPay(String orderId, boolean guarantee, MyCallBack<T> cb) { post("pay", cb, "payType", 2, "orderId", orderId, "kind", "guarantee"); }

    public <T> void wxPay(String orderId, MyCallBack<T> cb) { post("pay", cb, "payType", 1, "orderId", orderId, "kind", "order"); }

    public <T> void wxPay(String orderId, boolean guarantee, MyCallBack<T> cb) { post("pay", cb, "payType", 1, "orderId", orderId, "kind", "guarantee"); }

    public <T> void walletPay(String orderId, MyCallBack<T> cb) { post("pay", cb, "payType", 0, "orderId", orderId, "kind", "order"); }

    public <T> void walletPay(String orderId, boolean guarantee, MyCallBack<T> cb) { post("pay", cb, "payType", 0, "orderId", orderId, "kind", "guarantee"); }

    public <T> void recharge(RechargeOrder order, MyCallBack<T> cb) { post("wallet/recharge", cb, BODY, order); }

    public <T> void getRechargeRule(MyCallBack<T> cb) { get("wallet/recharge-rules", cb); }

    public <T> void walletBill(int page, int typeId, MyCallBack<T> cb) { get("wallet/bills", cb, "page", page, "typeId", typeId); }

    // qualification and certificate services
    public <T> void GetBindCompcert(MyCallBack<T> cb) { get("me/company-certs", cb); }

    public <T> void getQualifications(MyCallBack<T> cb) { get("qualification-categories", cb); }

    /**
     * A null keyword or categoryId drops that parameter.
     */
    public <T> void getQualifications(String keyword, String categoryId, MyCallBack<T> cb) { get("qualification-beans", cb, "categoryId", categoryId, "q", keyword); }

    /**
     * certNo goes as certNum and provinceCode as province; type is always sent.
     */
    public <T> void getCertificateData(String name, String certNo, String idNo, int type, String provinceCode, MyCallBack<T> cb) {
        get("certificates/lookup", cb, "name", name, "certNum", certNo, "idNo", idNo, "type", type, "province", provinceCode);
    }

    public <T> void getEvaluateData(String ids, MyCallBack<T> cb) { get("evaluate", cb, "ids", ids); }

    /**
     * The two apply calls share one path and differ only in the fixed kind.
     */
    public <T> void certificateApply(String name, String phone, MyCallBack<T> cb) { post("service-applies", cb, "name", name, "phone", phone, "kind", "certificate"); }

    public <T> void qualificationApply(String name, String phone, MyCallBack<T> cb) { post("service-applies", cb, "name", name, "phone", phone, "kind", "qualification"); }

    public <T> void getVerifyApply(String type, String phone, String code, MyCallBack<T> cb) { post("service-applies/consult", cb, "type", type, "phone", phone, "code", code, "kind", "consult"); }

    // recruitment
    public <T> void getRecruitmentList(int page, MyCallBack<T> cb) { get("recruitments", cb, "page", page); }

    /**
     * This overload sends no page, only the two filters, with accurateId always present.
     */
    public <T> void getRecruitmentList(int accurateId, String companyId, MyCallBack<T> cb) { get("recruitments", cb, "accurateId", accurateId, "companyId", companyId); }

    public <T> void getRecruitmentDetail(String id, MyCallBack<T> cb) { get("recruitments/" + id, cb); }

    public <T> void GreatRecruits(String jobName, int experience, int education, int wages, String desc, int jobType, String companyName, String phone,
                                  List<String> tag, String companyId, ArrayList<String> regionList, String address, MyCallBack<T> cb) {
        // Every argument nests under its own name in the body; tag and regionList become JSON
        // arrays, and null strings or lists are left out.
        post("recruitments", cb, "jobName", jobName, "experience", experience, "education", education, "wages", wages, "desc", desc, "jobType", jobType,
                "companyName", companyName, "phone", phone, "tag", tag, "companyId", companyId, "regionList", regionList, "address", address);
    }

    public <T> void UpdataCompany(String id, String jobName, int experience, int education, int wages, String desc, int jobType, String companyName, String phone,
                                  List<String> tag, String companyId, ArrayList<String> regionList, String address, MyCallBack<T> cb) {
        // Same field set as GreatRecruits, sent as a PUT to the recruitment id, so a null field is
        // simply absent from the body.
        put("recruitments/" + id, cb, "jobName", jobName, "experience", experience, "education", education, "wages", wages, "desc", desc, "jobType", jobType,
                "companyName", companyName, "phone", phone, "tag", tag, "companyId", companyId, "regionList", regionList, "address", address);
    }

    public <T> void deleteCompanys(String recruitId, String companyName, MyCallBack<T> cb) { del("recruitments/" + recruitId, cb); }

    public <T> void getCheckout(String name, MyCallBack<T> cb) { get("recruitments/check", cb, "companyName", name); }

    public <T> void getTagLists(int page, int pageSize, MyCallBack<T> cb) { get("recruit-tags", cb, "page", page, "pageSize", pageSize); }

    public <T> void getRecruitmentDetailTag(String id, MyCallBack<T> cb) { get("recruit-tags/" + id, cb); }

    public <T> void createRecruitTags(String tagName, MyCallBack<T> cb) { post("recruit-tags", cb, "tagName", tagName); }

    public <T> void DeletTagList(String tagId, MyCallBack<T> cb) { del("recruit-tags/" + tagId, cb); }

    // stores
    public <T> void getStoreList(int page, String region, String service, MyCallBack<T> cb) { get("stores", cb, "page", page, "region", region, "service", service); }

    public <T> void getMyStoreList(int page, MyCallBack<T> cb) { get("stores/mine", cb, "page", page); }

    public <T> void getStoreDetail(String id, MyCallBack<T> cb) { get("stores/" + id, cb); }

    public <T> void getStoreConsult(MyCallBack<T> cb) { get("stores/consult", cb); }

    public <T> void getStoreServiceList(MyCallBack<T> cb) { get("store-services", cb); }

    public <T> void applyInStore(String json, MyCallBack<T> cb) { post("stores", cb, BODY, json); }

    public <T> void updateApplyInStore(String json, String id, MyCallBack<T> cb) { put("stores/" + id, cb, BODY, json); }

    public <T> void ApplyStroeAudit(CompanyAuditBean bean, MyCallBack<T> cb) { post("store-audits", cb, BODY, bean); }

    // salesman
    public <T> void getClienteleList(int page, MyCallBack<T> cb) { get("clienteles", cb, "page", page); }

    // subscriptions
    public <T> void getSubscription(MyCallBack<T> cb) { get("subscriptions", cb); }

    public <T> void addSubscription(String region, int projectType, String evaluationMethod, String targetMethod, MyCallBack<T> cb) {
        // The two method strings go out as given, unlike the tender filters that screen rewrites.
        post("subscriptions", cb, "region", region, "projectType", projectType, "evaluationMethod", evaluationMethod, "targetMethod", targetMethod);
    }

    public <T> void updateSubscription(String region, int projectType, String evaluationMethod, String targetMethod, String id, MyCallBack<T> cb) {
        put("subscriptions/" + id, cb, "region", region, "projectType", projectType, "evaluationMethod", evaluationMethod, "targetMethod", targetMethod);
    }

    public <T> void deleteSubscription(String id, MyCallBack<T> cb) { del("subscriptions/" + id, cb); }

    /**
     * receive maps to active 1 or 0, the only field in this PUT.
     */
    public <T> void receiveSubscriptionNotice(String id, boolean receive, MyCallBack<T> cb) { put("subscriptions/" + id, cb, "active", receive ? 1 : 0); }

    // supply and demand
    public <T> void getSupplyDemand(int page, String region, String value, int status, int type, int dateType, MyCallBack<T> cb) {
        get("supply-demands", cb, "page", page, "region", region, "q", value, "status", status, "types", type, "dateType", dateType);
    }

    public <T> void getMySupplyDemand(int page, int kind, MyCallBack<T> cb) { get("supply-demands/mine", cb, "page", page, "kind", kind); }

    public <T> void getSupplyDemandDetail(String id, MyCallBack<T> cb) { get("supply-demands/" + id, cb); }

    /**
     * The json fields are merged first and editType after, so editType replaces any field of that
     * name in json; a null editType keeps json's.
     */
    public <T> void creatSupplyDemand(String json, String editType, MyCallBack<T> cb) { post("supply-demands", cb, BODY, json, "editType", editType); }

    public <T> void deleteSupplyDemand(String id, MyCallBack<T> cb) { del("supply-demands/" + id, cb); }

    public <T> void AddSupplyDemandCollect(String id, MyCallBack<T> cb) { post("supply-demands/collect", cb, "targetId", id); }

    public <T> void DellSupplyDemandCollect(String id, MyCallBack<T> cb) { del("supply-demands/collect/" + id, cb); }

    /**
     * Builds the same request as DellSupplyDemandCollect.
     */
    public <T> void deleteCollectSupplyDemand(String id, MyCallBack<T> cb) { del("supply-demands/collect/" + id, cb); }

    public <T> void deletePartInSupplyDemand(String id, MyCallBack<T> cb) { del("supply-demands/join/" + id, cb); }

    public <T> void sendSupplyDemandComment(String id, String content, MyCallBack<T> cb) { post("supply-demands/" + id + "/comments", cb, "content", content); }

    public <T> void sendSupplyDemandComment1(String id, String userId, String content, MyCallBack<T> cb) {
        // userId goes as toWhom; id fills the comments segment of the path.
        post("supply-demands/comments/" + id + "/replies", cb, "toWhom", userId, "content", content);
    }

    // tenders
    public <T> void getTenderDetail(String id, MyCallBack<T> cb) { get("tenders/" + id, cb); }

    public <T> void getAfficheImg(String tenderId, MyCallBack<T> cb) { get("tender-images/" + tenderId, cb); }

    /**
     * Builds the same request as getAfficheImg.
     */
    public <T> void getAfficheImg1(String id, MyCallBack<T> cb) { get("tender-images/" + id, cb); }

    public <T> void getAllowBuy(MyCallBack<T> cb) { get("tenders/allow-buy", cb); }

    /**
     * screen rewrites the filter first, then its fields are spread into the query next to page.
     */
    public <T> void selectTenders(int page, TenderScreen screen, MyCallBack<T> cb) { get("tenders", cb, "page", page, BODY, screen(screen)); }

    public <T> void searchTender(String keyword, int page, int region, MyCallBack<T> cb) { get("tenders", cb, "q", keyword, "page", page, "region", region); }

    public <T> void searchNewTender(String key, int page, MyCallBack<T> cb) { get("tenders", cb, "q", key, "page", page); }

    public <T> void getNewtender(int page, MyCallBack<T> cb) { get("tenders", cb, "page", page); }

    public <T> void getNewtender(int page, TenderScreen screen, MyCallBack<T> cb) { get("tenders", cb, "page", page, BODY, screen(screen)); }

    /**
     * Unlike the TenderScreen calls, this filter is sent with its own field names, not rewritten
     * by screen.
     */
    public <T> void getNewSubscribeTender(int page, SubscribeTenderScreen screen, MyCallBack<T> cb) { get("tenders", cb, "page", page, BODY, screen); }

    public <T> void getNewWinningBid(int page, MyCallBack<T> cb) { get("tenders/winning", cb, "page", page); }

    public <T> void getNewWinningBid(int page, TenderScreen screen, MyCallBack<T> cb) { get("tenders/winning", cb, "page", page, BODY, screen(screen)); }

    public <T> void getSearchWinningBid(int page, int region, String q, MyCallBack<T> cb) { get("tenders/winning", cb, "page", page, "region", region, "q", q); }

    /** kind 0: the company's tenders (投标), 1: its winning bids (中标). */
    public <T> void getWinningBidList(int page, int kind, String q, MyCallBack<T> cb) { get("tenders/company", cb, "page", page, "kind", kind, "q", q); }

    public <T> void getTenderInfoRankList(int tenderType, int page, int lastType, MyCallBack<T> cb) {
        get("tender-ranks", cb, "tenderType", tenderType, "page", page, "lastType", lastType);
    }

    /**
     * Sends year in place of page on the same path.
     */
    public <T> void getTenderInfoRankList(int tenderType, String year, int lastType, MyCallBack<T> cb) {
        get("tender-ranks", cb, "tenderType", tenderType, "year", year, "lastType", lastType);
    }

    /**
     * The rank filter's non-null fields are flattened into the query beside page.
     */
    public <T> void getTenderInfoRankList(int page, TenderRankSceen screen, MyCallBack<T> cb) { get("tender-ranks", cb, "page", page, BODY, screen); }

    // uploads
    public <T> void getUploadToken(MyCallBack<T> cb) { get("upload/sts-token", cb); }

    public <T> void upTenderFormatPic(File file, MyCallBack<T> cb) {
        // With a raw body, send puts every pair in the query, so the file's name travels as the
        // name query parameter while the bytes go as octet-stream; OkHttp reads the file only when
        // the request is written, so a missing file fails through the callback rather than here.
        send("POST", "upload", RequestBody.create(MediaType.parse("application/octet-stream"), file), cb, "name", file.getName());
    }
}
