/*
 * Stand-in for the app's server, which cannot be had: a small in-memory HTTP server (JDK HttpServer + Gson)
 * under /api/v1. It keeps collections of JSON documents seeded from seed.json and answers every NetAPI route
 * from them through the route table below. SMS codes are kept in an outbox a test reads; WeChat and Alipay
 * payments stay unpaid (only the wallet, which this server keeps, can pay); files are kept in memory.
 */
package com.raldera.biao.biaoboss.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
    /** VERB path op collection ("-" for none) options. Path parts starting with ':' are variables. */
    private static final String[] ROUTES = {
            "GET version one versions platform=platform",
            "POST sms/code sms -",
            "POST auth/sms-login login -",
            "POST auth/onetap-login onetap -",
            "POST auth/wx-login wxlogin -",
            "POST auth/bind-phone bindphone -",
            "POST auth/bind-wx bindwx -",
            "GET me me -",
            "PUT users/:id update users flat",
            "GET me/salesman one salesmen userId=$uid pick=_id",
            "GET me/vip-check vipcheck -",
            "GET me/vip one vips userId=$uid",
            "GET me/dynamic-count count - posts=posts follows=follows comments=comments",
            "GET me/new-tender-total count - orderCount=orders tenderCount=tender_collections",
            "GET me/company-certs list me_companies userId=$uid pick=name",
            "POST info-errors create info_errors",
            "POST feedback create feedback",
            "GET me/companies list me_companies userId=$uid pick=name",
            "POST me/companies create me_companies uniq=name",
            "DELETE me/companies/:id delete me_companies by=name userId=$uid",
            "GET affiches/grouped group affiches size=20 by=type keys=,change,controlPrice,submitEndTender,meeting,opened,evaluation,picketage,winningBid,qualificationAuditAndPerformance name~q projectType=?projectType",
            "GET affiches list affiches type=type regionList=?region projectType=projectType name~q size=20 recent=timeRange:releaseTime:3,7,30,60",
            "GET articles/:id get articles",
            "GET articles list articles tag=type title~q",
            "GET calendar/day calday tenders",
            "GET calendar/day/collected calday tender_collections",
            "GET calendar/day/ordered calday orders",
            "GET calendar/marks marks tenders",
            "GET calendar/marks/collected marks tender_collections",
            "GET calendar/marks/ordered marks orders",
            "GET cards/mine get cards by=userId from=$uid",
            "GET cards/:id get cards holder",
            "GET cards list cards qby=type:0>name,1>companys.companyName,2>companys.qualification.fullName holder",
            "POST cards card cards set:user=$uid",
            "PUT cards card cards",
            "GET card-companies/:id get cards.companys",
            "PUT card-companies/:id update cards.companys",
            "GET company-certs list companies Name~q",
            "GET card-qualifications list cards.companys userId=userId qualification.fullName~q",
            "GET card-holder list card_holder userId=$uid tagIds=tagId join=targetId>cards>cardInfo into=cards",
            "POST card-holder reladd card_holder target=cardId",
            "PUT card-holder/:id/tags update card_holder by=targetId userId=$uid",
            "DELETE card-holder/:id reldel card_holder",
            "GET card-tags list card_tags userId=$uid countof=card_holder:tagIds",
            "POST card-tags create card_tags",
            "PUT card-tags/:id retag card_tags",
            "DELETE card-tags/:id delete card_tags",
            "GET cardcase/collected list cardcase_collect userId=$uid join=targetId>cardcase>.",
            "GET cardcase/mine list cardcase userId=$uid",
            "POST cardcase/collect reladd cardcase_collect target=id",
            "DELETE cardcase/collect/:id reldel cardcase_collect",
            "DELETE cardcase/:card/companies/:company unlink cardcase",
            "GET cardcase/:id get cardcase",
            "GET cardcase list cardcase name|companys.companyName~q size=20",
            "POST cardcase create cardcase set:user=$uid",
            "PUT cardcase update cardcase",
            "DELETE cardcase/:id delete cardcase",
            "GET cardcase-companies/all list cardcase_companies companyName~q size=20",
            "GET cardcase-companies list cardcase_companies qby=flag:true>companyName,false>qualification size=20",
            "GET cardcase-companies/:id get cardcase_companies",
            "POST cardcase-companies/:id/link link cardcase_companies",
            "POST cardcase-companies create cardcase_companies set:user=$uid set:card=[]",
            "PUT cardcase-companies update cardcase_companies",
            "DELETE bidder-companies/:id delete bidder_companies",
            "GET circle-types list circle_types",
            "GET circles/mine list circle_members userId=$uid join=targetId>circles>.",
            "GET circles list circles type=type company~company",
            "POST circles create circles",
            "POST circles/:id/join reladd circle_members target=id",
            "POST posts create posts",
            "GET comments list comments topId=topId",
            "POST comments create comments",
            "POST likes reladd likes",
            "DELETE likes/:id reldel likes",
            "GET likes/:id relcheck likes",
            "POST follows reladd follows",
            "DELETE follows/:id reldel follows",
            "GET follows/:id relcheck follows",
            "POST collections/tenders reladd tender_collections",
            "DELETE collections/tenders reldel tender_collections",
            "GET collections/tenders/search list tender_collections userId=$uid join=targetId>tenders>. tenderName|projectName~q projectType=projectType open=status|type:endTime",
            "GET collections/tenders/:id relcheck tender_collections bool",
            "GET collections/tenders list tender_collections userId=$uid join=targetId>tenders>. open=status:endTime size=20",
            "GET collections/articles list article_collections userId=$uid join=targetId>articles>articleId",
            "DELETE collections/articles/:id reldel article_collections",
            "GET companies/by-name get companies by=Name from=name",
            "GET companies/search list companies Name~q",
            "GET companies/suggest list companies Name~q",
            "GET companies/:id get companies paged=changeList,CountNotices,Judgment,Announcement,administrativePenalty",
            "GET companies list companies Name~q CorpType=?type CityCode=?region ProvinceCode=?province Local=local range=regAmountType:Money:0-500,500-1000,1000-2000,2000-3000,3000-:0 Status=?status CompanyCertList.Details.qualificationId=?qualification",
            "GET company-persons list company_persons companyId|companyName=companyId",
            "POST company-audits audit company_audits",
            "GET persons/:id get persons",
            "GET persons list person_list Name~q Certificate.RegCity=?region Certificate.RegProCode=?province Certificate.RegTypeFull~type",
            "GET company-qualifications list company_qualifications Name~q CityCode|ProvinceCode=?region CompanyCertListUnfold.qualificationId=?qualification recent=time:CompanyCertListUnfold.CertStart:30,180,365,730,-730",
            "GET qualification-categories list qualification_categories",
            "GET qualification-beans list qualification_beans categoryId=categoryId name|fullName~q",
            "GET achievements/companies list achievement_companies tally=achievements Name~q regionList=?region CorpType=?type range=price:tenderPrice:100-500,500-1000,1000-5000,5000-10000,10000-;count:tenderCount:-50,50-200,200-500,500-",
            "GET achievements list achievements Name~company achievement.name|Name~q achievement.regionList=?region achievement.projectType=?projectType range=price:achievement.price:100-500,500-1000,1000-5000,5000-10000,10000- recent=time:achievement.date:30,180,365,730,-730",
            "GET coupons/usable list coupons userId=$uid status=1",
            "GET coupons list coupons userId=$uid",
            "GET regions/all list regions_all",
            "GET regions list regions",
            "GET dict/certificate-types list certificate_types",
            "GET dict/consult-types list consult_types pick=name",
            "GET dict/question-themes list question_themes type=type",
            "GET dict/evaluate-standards list evaluate_standards",
            "GET dict/trades list trades pick=name",
            "GET news/tags list news_tags",
            "GET guarantee/bank-types list bank_types type=?type",
            "GET guarantee/pricing pricing guarantee_pricing",
            "GET guarantee/bidding-bank one banks bidding=true",
            "GET banks/check list banks bankName~key",
            "GET banks/:id get banks",
            "GET banks list banks bankName~q",
            "POST guarantee/orders gorder guarantee_orders set:status=-1 set:isPayed=0 set:orderNumber=$seq cast=subjection:int",
            "POST guarantee/requests create guarantee_requests",
            "GET guarantee/orders/:id get guarantee_orders",
            "GET guarantee/orders list guarantee_orders userId=$uid cast=subjection:bool field=status keys=0,1,2 size=20",
            "POST guarantee/orders/:id/cancel set guarantee_orders set:canceling=1",
            "POST guarantee/orders/:id/month-deal set guarantee_orders set:isMonthDeal=1 set:status=0 set:updatedAt=$now",
            "POST guarantee/orders/:id/pay-free set guarantee_orders set:isPayed=1 set:status=0 set:totalAmount=0 set:invoiced=false set:beginAt=$now set:paySuccessTime=$now set:updatedAt=$now set:paySuccessDay=$weekday set:month=$month",
            "POST bond-tenders create bond_tenders",
            "POST performance/requests create performance_requests",
            "POST performance/valuation valuation performance_rates",
            "POST performance/orders create performance_orders set:state=0 set:orderNumber=$seq",
            "GET performance/orders list performance_orders userId=$uid size=20",
            "POST basic-companies/default exclusive basic_companies field=isDefault front",
            "GET basic-companies list basic_companies userId=$uid",
            "POST basic-companies create basic_companies",
            "PUT basic-companies update basic_companies",
            "DELETE basic-companies delete basic_companies",
            "GET home one home extra:fileHost=$files",
            "GET roll-messages list roll_messages",
            "GET service/banner one service_banner",
            "GET service/banners list service_banner_items place=?type",
            "GET billing-infos list billing_infos userId=$uid",
            "POST billing-infos create billing_infos",
            "DELETE billing-infos/:id delete billing_infos",
            "POST invoices invoice invoices",
            "GET invoices/pending pending orders size=20",
            "GET invoices/orders list guarantee_orders userId=$uid isPayed=1 invoiced=false",
            "GET invoices/:id get invoices",
            "GET invoices list invoices userId=$uid",
            "GET logistics one logistics shipmentNumber=num",
            "POST month-deal/applications create month_deal_apps",
            "GET month-deal/orders monthorders guarantee_orders",
            "POST pay pay -",
            "GET wallet/bills list wallet_bills userId=$uid typeId=?typeId",
            "POST wallet/recharge recharge -",
            "GET wallet/recharge-rules list recharge_rules",
            "GET notices/system/summary summary system_notices by=kind keys=kuaidi,pendingPayment,order,system",
            "GET notices/system list system_notices userId=$uid kind=type",
            "POST notices/system/read-all setall system_notices set:isRead=true userId=$uid type=type",
            "POST notices/system/:id/read set system_notices set:isRead=true",
            "GET notices/tender/summary summary tender_notices keys=endBid,bidOpen,bidDecision,bidWinning",
            "GET notices/tender list tender_notices userId=$uid type=type",
            "POST notices/tender/read-all setall tender_notices set:isRead=true userId=$uid code=type",
            "POST notices/tender/:id/read set tender_notices set:isRead=true",
            "GET orders/form orderform -",
            "GET order-pricing list order_pricing",
            "POST orders createorder -",
            "GET orders/offline list offline_orders userId=$uid",
            "GET orders/:id get orders extra:fileHost=$files",
            "GET orders list guarantee_orders userId=$uid tabs=,,-1,0|1,2,4 projectName=projectName projectName|bidderName|orderNumber~q extra:fileHost=$files",
            "POST orders/:id/cancel set orders set:canceling=1",
            "POST orders/:id/month-deal set orders set:isMonthDeal=1 set:status=1 set:payType=3 set:paySuccessTime=$now set:updatedAt=$now",
            "DELETE orders/:id delete guarantee_orders,orders,offline_orders:biao_userid",
            "GET bidder-companies list bidder_companies userId=$uid asc",
            "POST bidder-companies create bidder_companies",
            "GET addresses list addresses userId=$uid field=defaultAddress front",
            "POST addresses create addresses set:defaultAddress=false",
            "PUT addresses/:id update addresses",
            "DELETE addresses/:id delete addresses",
            "POST addresses/:id/default exclusive addresses field=defaultAddress",
            "GET certificates/lookup one certificates name=name certNum=certNum type=type province=?province",
            "GET evaluate evaluate evaluate_standards",
            "POST service-applies create service_applies",
            "POST service-applies/consult consult service_applies",
            "GET recruitments/check check recruitments companyName=companyName",
            "GET recruitments/:id get recruitments",
            "GET recruitments list recruitments companyId=companyId",
            "POST recruitments create recruitments",
            "PUT recruitments/:id update recruitments",
            "DELETE recruitments/:id delete recruitments",
            "GET recruit-tags/:id get recruit_tags",
            "GET recruit-tags list recruit_tags",
            "POST recruit-tags create recruit_tags",
            "DELETE recruit-tags/:id delete recruit_tags",
            "GET stores/mine list stores userId=$uid",
            "GET stores/consult storeconsult stores",
            "GET stores/:id get stores",
            "GET stores storelist stores companyName|introduce|service~q serviceRegion=?region service=?service status=?status",
            "POST stores store stores set:status=0 set:contactCount=0 set:acceptPercent=0",
            "PUT stores/:id store stores set:status=0",
            "POST store-audits create store_audits",
            "GET store-services list store_services",
            "GET clienteles list clienteles userId=$uid size=20",
            "GET subscriptions list subscriptions userId=$uid asc",
            "POST subscriptions create subscriptions set:active=1",
            "PUT subscriptions/:id update subscriptions",
            "DELETE subscriptions/:id delete subscriptions",
            "GET supply-demands/mine mysd supply_demands",
            "POST supply-demands/collect reladd sd_collect",
            "DELETE supply-demands/collect/:id reldel sd_collect",
            "DELETE supply-demands/join/:id reldel sd_join",
            "POST supply-demands/:id/comments sdcomment sd_comments set:supplyDemand=$id set:user=$uid set:userName=$uname set:userHeadPortrait=$uhead set:createAt=$iso",
            "POST supply-demands/comments/:id/replies push sd_comments field=contentComment set:user=$uid set:userName=$uname set:userHeadPortrait=$uhead set:createAt=$iso",
            "GET supply-demands/:id get supply_demands flag=isCollect:sd_collect sub=supplyDemandComment:sd_comments:supplyDemand",
            "GET supply-demands list supply_demands flag=isCollect:sd_collect status=1 regionList=?region types=types name|content|companyName~q recent=dateType:createAt:3,7,30,90,180",
            "POST supply-demands sdsave supply_demands set:headPortrait=$uhead set:createAt=$iso",
            "DELETE supply-demands/:id delete supply_demands",
            "GET tenders/allow-buy one allow_buy",
            "GET tenders/winning list tenders winningBid.winningBidder~ regionList=?region projectType=projectType tenderee.tendereeCompany~tendereeCompany evaluationMethod=?evaluationMethod targetMethod=?targetMethod qualifications.tid=?qualification tenderName|projectName|winningBid.winningBidder~q newest=winningBid.releaseTime",
            "GET tenders/company bids tenders",
            "GET tenders/:id get tenders alias=affiches:tenderId",
            "GET tenders list tenders regionList=?region projectType=projectType tenderee.tendereeCompany~tendereeCompany evaluationMethod=?evaluationMethod targetMethod=?targetMethod qualifications.tid=?qualification tenderName|projectName|tenderNum~q",
            "GET tender-images/:id tenderimg tender_images",
            "GET tender-ranks ranks tenders regionList=?city",
            "GET upload/sts-token sts -",
            "POST upload upload -",
    };

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern TODAY = Pattern.compile("\\{\\{today([+-]\\d+)?}}");
    /** Stands in the seed for this server's file host, which replies give as a full address. */
    private static final String FILES = "{{files}}";
    private final List<String[]> routes = new ArrayList<>();
    private final Map<String, List<JsonObject>> store = new LinkedHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The SMS outbox: phone number to the last code sent to it. */
    public final Map<String, String> outbox = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private int seq = 1000;

    public Backend() {
        for (String r : ROUTES) routes.add(r.split(" "));
        reset();
    }

    /** Puts the store back to the seed and forgets sessions, files and codes, as a fresh server. */
    public synchronized void reset() {
        store.clear();
        sessions.clear();
        files.clear();
        outbox.clear();
        seq = 1000;
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> docs = new ArrayList<>();
            for (JsonElement d : e.getValue().getAsJsonArray()) docs.add(d.getAsJsonObject());
            store.put(e.getKey(), docs);
        }
        for (JsonObject a : collection("articles")) for (String c : values(a.get("cover"))) files.put(c.replace(FILES, ""), plainImage());
        for (String c : new String[]{"guarantee_orders", "invoices"}) for (JsonObject d : collection(c)) weekdays(d);
    }

    /** Seed dates move with today: the weekday (0 = Sunday) and month the screens show beside them are taken from the dates. */
    private static void weekdays(JsonObject d) {
        if (d.has("paySuccessDay")) d.addProperty("paySuccessDay", LocalDate.parse(day(str(d, "paySuccessTime"))).getDayOfWeek().getValue() % 7);
        if (d.has("month")) d.addProperty("month", LocalDate.parse(day(str(d, "paySuccessTime"))).getMonthValue());
        if (d.has("createDay")) d.addProperty("createDay", LocalDate.parse(day(str(d, "createAt"))).getDayOfWeek().getValue() % 7);
        if (d.has("orders")) for (JsonElement o : d.getAsJsonArray("orders")) weekdays(o.getAsJsonObject());
    }

    /** A plain image (one solid colour), as the server renders for a tender's card and keeps for an article's cover. */
    private static byte[] plainImage() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x3F7FBF));
        g.fillRect(0, 0, 300, 300);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String readSeed() {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            byte[] b = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/backend/com/raldera/biao/biaoboss/backend/seed.json"));
            String s = new String(b, StandardCharsets.UTF_8);
            Matcher m = TODAY.matcher(s);
            StringBuffer sb = new StringBuffer();
            while (m.find()) m.appendReplacement(sb, LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1))).toString());
            return m.appendTail(sb).toString();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The base URL the app takes as Constants.URLS.BASEURL (system property biaoboss.baseurl). */
    public String url() {
        return root() + "/api/v1";
    }

    private String root() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** The documents of one collection, for tests to read or change. */
    public synchronized List<JsonObject> collection(String name) {
        return store.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Logs the user with this phone in (creating it if new) and returns the token, as the SMS login does. */
    public synchronized String login(String phone) {
        JsonObject user = find("users", "mobilePhone", phone);
        if (user == null) user = insert("users", obj("mobilePhone", phone, "userName", phone, "editUserName", phone, "gender", "", "balance", 0, "receiveWinningBidNotice", true));
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, str(user, "_id"));
        return token;
    }

    public static void main(String[] args) throws IOException {
        Backend b = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.url());
    }

    private void exchange(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/api/v1/") || path.startsWith("/api/v3/")) {
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                String token = ex.getRequestHeaders().getFirst("token");
                synchronized (this) {
                    out = GSON.toJson(api(ex.getRequestMethod(), path.substring(8), q, body, token)).replace(FILES, root() + "/files/").getBytes(StandardCharsets.UTF_8);
                }
            } else {
                String key = path.replaceFirst("^/(files/)?", "");
                // A PUT to any path other than /api/v1/ or /api/v3/ is stored as given, and its
                // authorization header is not checked. OSS would instead check the request's
                // signature against the STS credentials.
                if (ex.getRequestMethod().equals("PUT")) {
                    files.put(key, body);
                    // The ETag is the hex of the body's Java array hash code, unlike OSS, which
                    // gives the MD5 of the content for a simple upload.
                    ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
                    out = new byte[0];
                } else {
                    out = files.containsKey(key) ? files.get(key) : files.get(key.replaceFirst("^[^/]+/", ""));
                    type = "application/octet-stream";
                    if (out == null) {
                        ex.sendResponseHeaders(404, -1);
                        ex.close();
                        return;
                    }
                }
            }
        } catch (RuntimeException e) {
            out = GSON.toJson(fail(1001, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        return m;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private JsonObject api(String verb, String path, Map<String, String> q, byte[] body, String token) {
        String[] parts = path.split("/");
        String[] route = null;
        Map<String, String> vars = new HashMap<>();
        int best = -1;
        for (String[] r : routes) {
            String[] rp = r[1].split("/");
            if (!r[0].equals(verb) || rp.length != parts.length) continue;
            Map<String, String> v = new HashMap<>();
            int literal = 0;
            boolean ok = true;
            for (int i = 0; i < rp.length && ok; i++) {
                if (rp[i].startsWith(":")) v.put(rp[i].substring(1), dec(parts[i]));
                else if (rp[i].equals(parts[i])) literal++;
                else ok = false;
            }
            if (ok && literal > best) {
                best = literal;
                route = r;
                vars = v;
            }
        }
        if (route == null) return fail(1001, "no route " + verb + " " + path);
        JsonObject p = new JsonObject();
        for (Map.Entry<String, String> e : q.entrySet()) p.addProperty(e.getKey(), e.getValue());
        String ct = new String(body, StandardCharsets.UTF_8).trim();
        if (ct.startsWith("{") && !verb.equals("GET")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(ct).getAsJsonObject().entrySet()) p.add(e.getKey(), whole(e.getValue()));
        }
        for (Map.Entry<String, String> e : vars.entrySet()) p.addProperty(e.getKey(), e.getValue());
        p.remove("token");
        String uid = token == null ? null : sessions.get(token);
        JsonObject user = uid == null ? null : get("users", uid);
        Req r = new Req(route, p, user, body);
        return op(route[2], route.length > 3 ? route[3] : null, r);
    }

    private final class Req {
        final Map<String, String> opt = new LinkedHashMap<>();
        final List<String> filters = new ArrayList<>();
        final JsonObject p;
        final JsonObject user;
        final byte[] body;

        Req(String[] route, JsonObject p, JsonObject user, byte[] body) {
            this.p = p;
            this.user = user;
            this.body = body;
            for (int i = 4; i < route.length; i++) {
                String o = route[i];
                Matcher m = Pattern.compile("^(by|from|join|into|size|pick|keys|target|countof|field|flag|sub|uniq|open|cast|tabs|recent|newest|range|alias|qby|paged|tally|extra:\\w+|set:\\w+)=(.*)$").matcher(o);
                if (m.matches()) opt.put(m.group(1), m.group(2));
                else if (o.equals("bool") || o.equals("flat") || o.equals("holder") || o.equals("front") || o.equals("asc")) opt.put(o, "");
                else filters.add(o);
            }
            // qby=PARAM:VALUE>FIELDS,...: the search word q is looked for in the fields the PARAM's value names (in all of them for another value).
            if (opt.containsKey("qby")) {
                String[] o = opt.get("qby").split(":", 2);
                String by = null, all = "";
                for (String c : o[1].split(",")) {
                    String[] vf = c.split(">");
                    all += (all.isEmpty() ? "" : "|") + vf[1];
                    if (vf[0].equals(param(o[0]))) by = vf[1];
                }
                filters.add((by != null ? by : all) + "~q");
            }
        }

        String uid() {
            return user == null ? null : str(user, "_id");
        }

        String param(String name) {
            if (name.equals("$uid")) return uid() == null ? "-" : uid();
            JsonElement e = p.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String id() {
            for (String k : new String[]{"id", "_id"}) if (param(k) != null) return param(k);
            return null;
        }

        JsonElement value(String v) {
            switch (v) {
                case "$uid": return user == null ? JsonNull.INSTANCE : new JsonPrimitive(uid());
                case "$uname": return user == null ? JsonNull.INSTANCE : user.get("userName");
                case "$uhead": return user == null ? JsonNull.INSTANCE : user.get("headPortrait");
                case "$seq": return new JsonPrimitive(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq));
                case "$files": return new JsonPrimitive(root() + "/files/");
                case "$iso": return new JsonPrimitive(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)));
                case "$now": return new JsonPrimitive(now());
                case "$weekday": return new JsonPrimitive(LocalDate.now().getDayOfWeek().getValue() % 7);
                case "$month": return new JsonPrimitive(LocalDate.now().getMonthValue());
                case "[]": return new JsonArray();
                default:
                    if (v.startsWith("$")) return p.get(v.substring(1));
                    return JsonParser.parseString(v.matches("-?\\d+(\\.\\d+)?|true|false") ? v : GSON.toJson(v));
            }
        }

        List<JsonObject> filter(List<JsonObject> docs) {
            return filter(docs, filters);
        }

        List<JsonObject> filter(List<JsonObject> docs, List<String> fs) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : docs) if (matches(d, fs)) out.add(d);
            return out;
        }

        boolean matches(JsonObject d, List<String> fs) {
            for (String f : fs) {
                Matcher m = Pattern.compile("^([\\w.|]+)(=\\?|=|~)(.*)$").matcher(f);
                if (!m.matches()) continue;
                String op = m.group(2);
                String want = m.group(3).matches("-?\\d+|true|false") ? m.group(3) : param(m.group(3));
                if (op.equals("~") && m.group(3).isEmpty()) {
                    if (!present(at(d, m.group(1)))) return false;
                    continue;
                }
                if (want == null || want.isEmpty() || want.equals("-1") || want.equals("null") || want.equals("全部") || want.equals("不限")) continue;
                if (op.equals("=?") && want.equals("0")) continue;
                boolean any = false;
                for (String field : m.group(1).split("\\|")) {
                    for (String have : values(at(d, field))) {
                        if (op.equals("~") ? have.toLowerCase().contains(want.toLowerCase()) : have.equals(want) || op.equals("=?") && List.of(want.split("[|-]")).contains(have)) any = true;
                    }
                }
                if (!any) return false;
            }
            return true;
        }

        JsonObject page(List<JsonObject> docs) {
            int size = 10;
            String s = opt.get("size");
            if (s != null) size = s.matches("\\d+") ? Integer.parseInt(s) : param(s) != null && param(s).matches("\\d+") ? Integer.parseInt(param(s)) : 10;
            if (param("pageSize") != null && param("pageSize").matches("\\d+")) size = Integer.parseInt(param("pageSize"));
            List<JsonObject> rows = docs;
            // A company's job posts send their page as accurateId.
            String page = param("page") != null ? param("page") : param("accurateId");
            if (page != null && page.matches("\\d+") && size > 0) {
                int from = Math.max(0, Integer.parseInt(page) - 1) * size;
                rows = docs.subList(Math.min(from, docs.size()), Math.min(from + size, docs.size()));
            }
            JsonObject r = ok(array(rows));
            r.addProperty("totalCount", docs.size());
            return r;
        }

        List<JsonObject> join(List<JsonObject> docs) {
            String j = opt.get("join");
            if (j == null) return docs;
            String[] a = j.split(">");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : docs) {
                JsonObject t = get(a[1], str(d, a[0]));
                if (t == null) continue;
                if (a[2].equals(".")) out.add(t.deepCopy());
                else {
                    JsonObject c = d.deepCopy();
                    c.add(a[2], t);
                    out.add(c);
                }
            }
            return out;
        }
    }

    private JsonObject op(String op, String col, Req r) {
        String uid = r.uid();
        switch (op) {
            case "list": {
                List<JsonObject> docs = new ArrayList<>(col.contains(".") ? nested(col) : collection(col));
                List<String> own = new ArrayList<>(), rest = new ArrayList<>();
                for (String f : r.filters) (f.startsWith("userId=") ? own : rest).add(f);
                docs = r.filter(r.join(r.filter(docs, own)), rest);
                // tally=COL: a company's 中标数, 累计金额 and latest project are worked out from its projects in COL, as its project list shows them.
                if (r.opt.containsKey("tally")) docs.replaceAll(d -> tally(d.deepCopy(), r.opt.get("tally")));
                if (r.opt.containsKey("open")) {
                    String[] o = r.opt.get("open").split(":");
                    String today = LocalDate.now().toString(), v = r.param(o[0].split("\\|")[0]) != null ? r.param(o[0].split("\\|")[0]) : r.param(o[0].replaceFirst("^[^|]*\\|", ""));
                    docs.removeIf(d -> "1".equals(v) ? day(str(d, o[1])).compareTo(today) < 0 : "2".equals(v) && day(str(d, o[1])).compareTo(today) >= 0);
                }
                if (r.opt.containsKey("recent") && r.param(r.opt.get("recent").split(":")[0]) != null) {
                    String[] o = r.opt.get("recent").split(":"), days = o[2].split(",");
                    int i = Integer.parseInt(r.param(o[0]));
                    if (i > 0 && i <= days.length) {
                        int n = Integer.parseInt(days[i - 1]);
                        String from = LocalDate.now().minusDays(Math.abs(n)).toString();
                        docs.removeIf(d -> day(str(at(d, o[1]))).compareTo(from) < 0 == n > 0);
                    }
                }
                // range=PARAM:FIELD:FROM-TO,...[:0]: the Nth band (1-based, or 0-based with :0; end excluded) keeps the documents whose number lies in it.
                if (r.opt.containsKey("range")) for (String spec : r.opt.get("range").split(";")) {
                    String[] o = spec.split(":"), bands = o[2].split(",");
                    int i = r.param(o[0]) != null && r.param(o[0]).matches("\\d+") ? Integer.parseInt(r.param(o[0])) + (o.length > 3 ? 1 : 0) : 0;
                    if (i < 1 || i > bands.length) continue;
                    String[] b = bands[i - 1].split("-", -1);
                    docs.removeIf(d -> {
                        double v = str(at(d, o[1])).matches("-?\\d+(\\.\\d+)?") ? Double.parseDouble(str(at(d, o[1]))) : -1;
                        return v < (b[0].isEmpty() ? 0 : Double.parseDouble(b[0])) || !b[1].isEmpty() && v >= Double.parseDouble(b[1]);
                    });
                }
                if (r.opt.containsKey("tabs") && r.param("type") != null) {
                    String[] t = r.opt.get("tabs").split(",", -1);
                    int i = Integer.parseInt(r.param("type"));
                    if (i < t.length && !t[i].isEmpty()) docs.removeIf(d -> !java.util.Arrays.asList(t[i].split("\\|")).contains(str(d, "status")));
                }
                if (r.opt.containsKey("countof")) {
                    String[] c = r.opt.get("countof").split(":");
                    for (JsonObject d : docs) {
                        int n = 0;
                        for (JsonObject x : collection(c[0])) if (values(at(x, c[1])).contains(str(d, "_id"))) n++;
                        d.addProperty("count", n);
                    }
                }
                if (r.opt.containsKey("pick")) {
                    JsonArray a = new JsonArray();
                    for (JsonObject d : docs) a.add(d.get(r.opt.get("pick")));
                    return ok(a);
                }
                if (r.opt.containsKey("keys")) docs.removeIf(d -> !java.util.Arrays.asList(r.opt.get("keys").split(",")).contains(str(d, r.opt.get("field"))));
                // asc: oldest first, as the server keeps them (the store is newest first); newest=FIELD: the latest date in FIELD first.
                if (r.opt.containsKey("asc")) java.util.Collections.reverse(docs);
                if (r.opt.containsKey("newest")) docs.sort((a, b) -> day(str(at(b, r.opt.get("newest")))).compareTo(day(str(at(a, r.opt.get("newest"))))));
                if (r.opt.containsKey("front")) docs.sort((a, b) -> Boolean.compare("true".equals(str(b, r.opt.get("field"))), "true".equals(str(a, r.opt.get("field")))));
                if (r.opt.containsKey("cast")) docs.replaceAll(d -> cast(d.deepCopy(), r));
                if (r.opt.containsKey("holder")) docs.replaceAll(d -> holder(d.deepCopy(), uid));
                // The card holder's own search box (sameCity false; the menu's 搜索名片 sends true) looks among the user's own card and the cards held.
                if (r.opt.containsKey("holder") && "false".equals(r.param("sameCity"))) docs.removeIf(d -> !d.get("addis").getAsBoolean() && !str(d, "userId").equals(uid));
                if (r.opt.containsKey("flag")) {
                    String[] f = r.opt.get("flag").split(":");
                    docs.replaceAll(d -> {
                        JsonObject c = d.deepCopy();
                        c.addProperty(f[0], relation(f[1], uid, str(d, "_id")) != null ? 1 : 0);
                        return c;
                    });
                }
                JsonObject res = r.page(docs);
                if (r.opt.containsKey("into")) res.add("data", obj(r.opt.get("into"), res.get("data")));
                return extra(res, r);
            }
            case "group": {
                String[] keys = r.opt.get("keys").split(",");
                List<JsonObject> docs = r.filter(collection(col));
                JsonObject data = new JsonObject();
                for (int i = 0; i < keys.length; i++) {
                    List<JsonObject> g = new ArrayList<>();
                    for (JsonObject d : docs) if (String.valueOf(i).equals(str(d, r.opt.get("by")))) g.add(d);
                    data.add(keys[i], r.page(g).get("data"));
                }
                return ok(data);
            }
            case "get": {
                String by = r.opt.getOrDefault("by", "_id");
                String want = r.opt.containsKey("from") ? r.param(r.opt.get("from")) : r.id();
                JsonObject d = by.equals("_id") ? get(col, want) : find(col, by, want);
                if (d == null && r.opt.containsKey("alias")) {
                    String[] a = r.opt.get("alias").split(":");
                    JsonObject x = get(a[0], want);
                    if (x != null) d = get(col, str(x, a[1]));
                }
                if (d == null) return fail(1001, "数据不存在");
                d = d.deepCopy();
                if (r.opt.containsKey("flag")) {
                    String[] f = r.opt.get("flag").split(":");
                    d.addProperty(f[0], relation(f[1], uid, str(d, "_id")) != null ? 1 : 0);
                }
                if (r.opt.containsKey("sub")) {
                    String[] s = r.opt.get("sub").split(":");
                    List<JsonObject> subs = new ArrayList<>();
                    for (JsonObject x : collection(s[1])) if (str(d, "_id").equals(str(x, s[2]))) subs.add(x);
                    d.add(s[0], array(subs));
                }
                if (r.opt.containsKey("holder")) holder(d, uid);
                // paged=F,...: with a page, each listed array keeps that page's ten rows; the arrays inside a listed object are paged as one list, in their key order (the order the app appends them).
                if (r.opt.containsKey("paged") && r.param("page") != null && r.param("page").matches("\\d+")) {
                    int from = Math.max(0, Integer.parseInt(r.param("page")) - 1) * 10;
                    for (String f : r.opt.get("paged").split(",")) if (d.has(f)) d.add(f, slice(d.get(f), from, from + 10));
                }
                return extra(ok(d), r);
            }
            case "one": {
                List<JsonObject> docs = r.filter(collection(col));
                if (docs.isEmpty()) return ok(JsonNull.INSTANCE);
                String pick = r.opt.get("pick");
                return extra(ok(pick == null ? docs.get(0) : docs.get(0).get(pick)), r);
            }
            case "create": {
                String uniq = r.opt.get("uniq");
                if (uniq != null) for (JsonObject d : collection(col)) {
                    if (str(d, uniq).equals(r.param(uniq)) && str(d, "userId").equals(String.valueOf(uid))) return fail(1000, "已存在");
                }
                JsonObject d = r.p.deepCopy();
                d.remove("id");
                if (uid != null) d.addProperty("userId", uid);
                set(d, r);
                return ok(cast(insert(col, d), r));
            }
            case "update": {
                JsonObject d = r.opt.containsKey("by") ? relationBy(col, r.opt.get("by"), r.id(), uid) : get(col, r.id());
                if (d == null) return fail(1001, "数据不存在");
                for (Map.Entry<String, JsonElement> e : r.p.entrySet()) {
                    if (!e.getKey().equals("id") && !e.getKey().equals("_id")) d.add(e.getKey(), r.opt.containsKey("flat") ? flatten(e.getValue()) : e.getValue());
                }
                if (col.equals("users") && r.p.has("userName")) d.add("editUserName", d.get("userName"));
                if (d.has("receiveWinningBidNoticeForApp")) d.add("receiveWinningBidNotice", d.get("receiveWinningBidNoticeForApp"));
                d.addProperty("updateAt", now());
                // A card shows its companies as they are now (the app reloads the card after a company edit); each card keeps its own position unless it is the editor's.
                if (col.equals("cardcase_companies")) for (JsonObject card : collection("cardcase")) if (card.has("companys")) for (JsonElement c : card.getAsJsonArray("companys")) {
                    if (str(c.getAsJsonObject(), "_id").equals(str(d, "_id"))) for (Map.Entry<String, JsonElement> e : d.entrySet()) if (!e.getKey().equals("position") || str(card, "userId").equals(uid)) c.getAsJsonObject().add(e.getKey(), e.getValue().deepCopy());
                }
                return ok(d);
            }
            case "delete": {
                int n = 0;
                String ids = r.id();
                for (String id : ids == null ? new String[0] : ids.split(",")) {
                    for (String c : col.split(",")) {
                        String[] cf = c.split(":");
                        String by = cf.length > 1 ? cf[1] : r.opt.get("by");
                        JsonObject d = by == null ? get(cf[0], id) : relationBy(cf[0], by, id, uid);
                        if (d != null && r.matches(d, r.filters) && collection(cf[0]).remove(d)) n++;
                    }
                }
                return n == 0 ? fail(1001, "数据不存在") : ok(JsonNull.INSTANCE);
            }
            case "set":
            case "setall": {
                List<JsonObject> docs = new ArrayList<>();
                if (op.equals("setall")) docs.addAll(r.filter(collection(col)));
                else if (get(col, r.id()) != null) docs.add(get(col, r.id()));
                else return fail(1001, "数据不存在");
                for (JsonObject d : docs) set(d, r);
                return ok(JsonNull.INSTANCE);
            }
            case "exclusive": {
                JsonObject d = get(col, r.id());
                if (d == null) return fail(1001, "数据不存在");
                String field = r.opt.get("field");
                for (JsonObject x : collection(col)) {
                    if (str(x, "userId").equals(str(d, "userId"))) x.addProperty(field, x == d);
                }
                if (r.opt.containsKey("front")) {
                    collection(col).remove(d);
                    collection(col).add(0, d);
                }
                return ok(d);
            }
            case "reladd": {
                if (uid == null) return fail(1001, "请先登录");
                String target = r.param(r.opt.getOrDefault("target", "targetId"));
                if (relation(col, uid, target) != null) return fail(1000, "已收藏");
                JsonObject d = r.p.deepCopy();
                d.addProperty("userId", uid);
                d.addProperty("targetId", target);
                d.addProperty("status", 1);
                liked(col, target, 1);
                return ok(insert(col, d));
            }
            case "reldel": {
                String ids = r.id() != null ? r.id() : r.param("ids");
                int n = 0;
                for (String id : ids == null ? new String[0] : ids.split(",")) {
                    JsonObject d = relation(col, uid, id);
                    if (d != null && collection(col).remove(d)) {
                        n++;
                        liked(col, id, -1);
                    }
                }
                return n == 0 ? fail(1001, "数据不存在") : ok(JsonNull.INSTANCE);
            }
            case "relcheck": {
                JsonObject d = relation(col, uid, r.id());
                JsonObject s = d == null ? new JsonObject() : d.deepCopy();
                if (r.opt.containsKey("bool")) s.addProperty("status", d != null);
                else s.addProperty("status", d != null ? 1 : 0);
                return ok(s);
            }
            case "count": {
                JsonObject data = new JsonObject();
                for (String f : r.filters) {
                    String[] kv = f.split("=");
                    int n = 0;
                    for (JsonObject d : collection(kv[1])) if (uid != null && uid.equals(str(d, "userId"))) n++;
                    data.addProperty(kv[0], n);
                }
                return ok(data);
            }
            case "summary": {
                String[] keys = r.opt.get("keys").split(",");
                JsonObject data = new JsonObject();
                for (int i = 0; i < keys.length; i++) {
                    JsonObject s = new JsonObject();
                    int n = 0;
                    for (JsonObject d : collection(col)) {
                        if (!String.valueOf(i).equals(str(d, r.opt.getOrDefault("by", "type"))) || uid == null || !uid.equals(str(d, "userId"))) continue;
                        if (n == 0 && s.size() == 0) for (Map.Entry<String, JsonElement> e : d.entrySet()) s.add(e.getKey(), e.getValue());
                        if (!"true".equals(str(d, "isRead"))) n++;
                    }
                    s.addProperty("count", n);
                    data.add(keys[i], s);
                }
                return ok(data);
            }
            case "unlink": {
                // 删除 of a staff row in the company editor (isDelete false, deleteId the person's userId): the person leaves the company, the editor's card keeps it.
                JsonObject firm = "true".equals(r.param("isDelete")) || r.param("deleteId") == null ? null : get("cardcase_companies", r.param("company"));
                if (firm != null && firm.has("card")) {
                    JsonArray kept = new JsonArray();
                    for (JsonElement p : firm.getAsJsonArray("card")) if (!r.param("deleteId").equals(str(p.getAsJsonObject(), "userId"))) kept.add(p);
                    firm.add("card", kept);
                    return ok(firm);
                }
                JsonObject card = get(col, r.param("card"));
                if (card == null || !card.has("companys")) return fail(1001, "数据不存在");
                JsonArray left = new JsonArray();
                for (JsonElement c : card.getAsJsonArray("companys")) {
                    if (!r.param("company").equals(str(c.getAsJsonObject(), "_id"))) left.add(c);
                }
                card.add("companys", left);
                if ("true".equals(r.param("isDelete"))) {
                    JsonObject c = get("cardcase_companies", r.param("deleteId") != null ? r.param("deleteId") : r.param("company"));
                    if (c != null) collection("cardcase_companies").remove(c);
                }
                return ok(card);
            }
            case "link": {
                JsonObject company = get(col, r.id());
                if (company == null) return fail(1001, "数据不存在");
                JsonObject c = company.deepCopy();
                c.add("position", r.p.get("position"));
                return ok(c);
            }
            case "retag": {
                JsonObject tag = get(col, r.id());
                if (tag == null) return fail(1001, "数据不存在");
                if (r.p.has("tagName")) tag.add("tagName", r.p.get("tagName"));
                List<String> cards = values(r.p.get("cardIds"));
                for (JsonObject h : collection("card_holder")) {
                    if (!str(h, "userId").equals(uid) || !cards.contains(str(h, "targetId"))) continue;
                    JsonArray tags = new JsonArray();
                    for (String t : values(h.get("tagIds"))) if (!t.equals(r.id())) tags.add(t);
                    h.add("tagIds", tags);
                }
                return ok(tag);
            }
            case "push": {
                JsonObject d = get(col, r.id());
                if (d == null) return fail(1001, "数据不存在");
                JsonObject sub = r.p.deepCopy();
                sub.remove("id");
                set(sub, r);
                if (sub.has("toWhom") && get("users", str(sub, "toWhom")) != null) sub.add("toWhomName", get("users", str(sub, "toWhom")).get("userName"));
                sub.addProperty("_id", String.format("%024x", ++seq));
                if (!sub.has("createAt")) sub.addProperty("createAt", now());
                if (!d.has(r.opt.get("field"))) d.add(r.opt.get("field"), new JsonArray());
                d.getAsJsonArray(r.opt.get("field")).add(sub);
                return ok(d);
            }
            case "check": {
                int n = r.filter(collection(col)).size();
                return n < 10 ? ok(obj("count", n)) : fail(1001, "发布数量已达上限");
            }
            case "storeconsult": {
                JsonObject s = collection("store_consult").isEmpty() ? new JsonObject() : collection("store_consult").get(0).deepCopy();
                s.addProperty("count", String.valueOf(collection(col).size()));
                return ok(s);
            }
            default:
                return special(op, col, r);
        }
    }

    private JsonObject special(String op, String col, Req r) {
        JsonObject user = r.user;
        switch (op) {
            case "sms": {
                String phone = r.param("phone");
                if (phone == null || !phone.matches("1\\d{10}")) return fail(1001, "手机号格式不正确");
                String code = String.format("%06d", random.nextInt(1000000));
                outbox.put(phone, code);
                return ok(obj("phone", phone));
            }
            case "login":
            case "bindphone": {
                String phone = r.param("phone");
                String code = r.param("code");
                if (code == null || !code.equals(outbox.get(phone))) return fail(1001, "验证码错误");
                outbox.remove(phone);
                String token = login(phone);
                JsonObject u = get("users", sessions.get(token));
                if (op.equals("bindphone") && r.p.has("wx") && r.p.get("wx").isJsonObject()) {
                    JsonObject wx = r.p.getAsJsonObject("wx");
                    u.add("unionId", wx.get("uid"));
                    if (!u.has("headPortrait")) u.add("headPortrait", wx.get("iconurl"));
                }
                return session(u, token);
            }
            case "gorder": {
                if ("true".equals(str(r.p, "offline"))) {
                    // An offline report (申请报单) is one of the user's offline orders (线下订单), under the names that list reads.
                    JsonObject off = insert("offline_orders", obj("userId", r.uid(), "contact_name", r.p.get("contactPerson"), "contact_phone", r.p.get("contactPhone"), "created_at", now(),
                            "project_region", r.p.get("projectAddress"), "project_price", r.p.get("guaranteeMoney"), "project_name", r.p.get("projectName")));
                    off.add("biao_userid", off.get("_id"));
                    return ok(off);
                }
                String[] column = {"inside_city", "outside_city", "outside_province"};
                double money = Double.parseDouble("0" + str(r.p, "guaranteeMoney"));
                for (String f : new String[]{"guaranteeFormatFile", "openingPermit"}) {
                    List<String> v = values(r.p.get(f));
                    r.p.addProperty(f, v.isEmpty() ? "" : v.get(0));
                }
                for (JsonObject t : collection("guarantee_pricing")) {
                    if (!str(t, "bankId").equals(str(r.p, "bankId")) || !str(t, "branch").equals(String.valueOf("true".equals(str(r.p, "subjection"))))
                            || money <= num(t, "min") || money > num(t, "max")) continue;
                    JsonObject c = get("coupons", str(r.p, "couponUserId"));
                    boolean free = c != null && "2".equals(str(c.getAsJsonObject("coupons"), "discountsType"));
                    r.p.addProperty("totalAmount", String.valueOf(free ? 0 : Math.max(0, num(t, column[Math.min(2, Math.max(0, num(r.p, "city")))]) - num(r.p, "couponPrice"))));
                }
                JsonObject coupon = str(r.p, "couponUserId").isEmpty() ? null : get("coupons", str(r.p, "couponUserId"));
                if (coupon != null) coupon.addProperty("status", 2);
                JsonObject bank = get("banks", str(r.p, "bankId"));
                if (bank != null && !present(r.p.get("bankName"))) r.p.add("bankName", bank.get("bankName"));
                JsonObject res = op("create", col, r);
                JsonObject made = res.getAsJsonObject("data");
                if (num(made, "isMonthDeal") == 1) for (JsonObject d : new JsonObject[]{made, get(col, str(made, "_id"))}) d.addProperty("status", 0);
                return res;
            }
            case "card": {
                for (String p : values(r.p.get("mobilePhone"))) if (!p.matches("1\\d{10}")) return fail(1001, "手机格式不正确");
                for (String e : values(r.p.get("email"))) if (!e.matches("[^@\\s]+@[^@\\s]+\\.\\w+")) return fail(1002, "邮箱格式不正确");
                if (r.p.has("companys")) for (JsonElement c : r.p.getAsJsonArray("companys")) {
                    if (!c.getAsJsonObject().has("_id")) c.getAsJsonObject().addProperty("_id", String.format("%024x", ++seq));
                    if (!c.getAsJsonObject().has("qualification")) c.getAsJsonObject().add("qualification", new JsonArray());
                }
                return op(r.id() == null ? "create" : "update", col, r);
            }
            case "sdcomment": {
                // A comment makes the post one the user takes part in (我的参与).
                JsonObject res = op("create", col, r);
                if (r.uid() != null && relation("sd_join", r.uid(), r.id()) == null) insert("sd_join", obj("userId", r.uid(), "targetId", r.id()));
                return res;
            }
            case "audit": {
                // A company applied for is under review (Status 1, 企业审核中), as the company page marks it once the audit is sent.
                JsonObject company = find("companies", "Name", r.param("companyName"));
                if (company != null) company.addProperty("Status", 1);
                return op("create", col, r);
            }
            case "sdsave":
                return op("1".equals(r.param("editType")) && r.id() != null ? "update" : "create", col, r);
            case "store":
            case "storelist": {
                JsonArray names = new JsonArray();
                for (String id : values(r.p.get("service"))) {
                    JsonObject s = find("store_services", "id", id);
                    names.add(s == null ? id : str(s, "name"));
                }
                if (r.p.has("service")) r.p.add("service", r.p.get("service").isJsonArray() ? names : names.get(0));
                if (op.equals("storelist")) return op("list", col, r);
                JsonObject res = op(r.id() == null ? "create" : "update", col, r);
                if (res.get("data") != null && res.get("data").isJsonObject()) set(res.getAsJsonObject("data"), r);
                return res;
            }
            case "consult": {
                if (r.param("code") == null || !r.param("code").equals(outbox.get(r.param("phone")))) return fail(1001, "验证码错误");
                outbox.remove(r.param("phone"));
                JsonObject d = r.p.deepCopy();
                d.remove("code");
                return ok(insert(col, d));
            }
            case "onetap":
                return fail(1001, "一键登录不可用，请使用验证码登录");
            case "wxlogin": {
                JsonObject u = find("users", "unionId", r.param("uid"));
                if (u == null || r.param("uid") == null) return fail(1001, "请先绑定手机号");
                String token = login(str(u, "mobilePhone"));
                return session(u, token);
            }
            case "bindwx": {
                if (user == null) return fail(1001, "请先登录");
                JsonObject other = find("users", "unionId", r.param("uid"));
                if (other != null && other != user) return fail(1001, "该微信已绑定其他账号");
                user.add("unionId", r.p.get("uid"));
                return session(user, null);
            }
            case "me":
                return user == null ? fail(1001, "请先登录") : session(user, null);
            case "vipcheck":
                return user != null && user.has("vip") && !user.get("vip").isJsonNull() ? ok(JsonNull.INSTANCE) : fail(1001, "开通会员后可查看");
            case "calday":
            case "marks":
                return calendar(op, col, r);
            case "bids":
                return r.page(r.filter(collection(col), List.of(("1".equals(r.param("kind")) ? "" : "picketage.tenderCandidate|") + "winningBid.winningBidder~q")));
            case "tenderimg": {
                JsonObject d = find(col, "tenderId", r.id());
                if (d == null && get("tenders", r.id()) == null && get("affiches", r.id()) == null) return fail(1001, "数据不存在");
                if (d == null) d = insert(col, obj("tenderId", r.id(), "path", "tender/" + r.id() + ".png"));
                files.putIfAbsent(str(d, "path"), plainImage());
                return ok(d);
            }
            case "ranks": {
                Map<String, Integer> count = new LinkedHashMap<>();
                for (JsonObject t : r.filter(collection(col))) {
                    // A win counts in the year and month it was published (winningBid.releaseTime, the time the winning list shows).
                    String w = str(at(t, "winningBid.winningBidder")), won = day(str(at(t, "winningBid.releaseTime")));
                    String year = r.param("year") != null ? r.param("year") : r.param("time");
                    if (w.isEmpty() || year != null && !won.startsWith(year.split("-")[0])) continue;
                    String month = year == null || !year.contains("-") ? "" : year.split("-", 2)[1].replaceAll("\\D", "");
                    if (!month.isEmpty() && Integer.parseInt(month) != Integer.parseInt(won.substring(5, 7))) continue;
                    String corp = r.param("companyType");
                    JsonObject firm = null;
                    for (JsonObject c : collection("companies")) if (w.equals(str(c, "Name"))) firm = c;
                    if (corp != null && !corp.equals("0") && (firm == null || !values(at(firm, "CorpType")).contains(corp))) continue;
                    if (r.param("tenderType") != null && !r.param("tenderType").equals("0") && !r.param("tenderType").equals(str(t, "projectType"))) continue;
                    count.merge(w, 1, Integer::sum);
                }
                List<JsonObject> rows = new ArrayList<>();
                count.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                        .forEach(e -> rows.add(obj("_id", obj("winningBidder", e.getKey()), "count", e.getValue())));
                return ok(obj("data", r.page(rows).get("data")));
            }
            case "pending": {
                // The rows are the user's invoices applied for and not yet issued (status 1, 正在处理); mayApply totals the paid orders not yet invoiced.
                List<JsonObject> docs = new ArrayList<>();
                int total = 0;
                for (JsonObject i : collection("invoices")) {
                    if (!str(i, "userId").equals(r.uid()) || num(i, "status") != 1) continue;
                    JsonObject d = i.deepCopy();
                    d.add("applyDate", i.get("createAt"));
                    docs.add(d);
                }
                for (JsonObject o : collection(col)) {
                    if (str(o, "userId").equals(r.uid()) && str(o, "isPayed").equals("1") && !"true".equals(str(o, "invoiced"))) total += num(o, "totalAmount");
                }
                JsonObject res = r.page(docs);
                res.add("mayApply", obj("date", LocalDate.now().toString().substring(0, 7), "totalAmount", total,
                        "endApplyDate", LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth()).toString()));
                return res;
            }
            case "monthorders": {
                List<JsonObject> docs = new ArrayList<>();
                int total = 0, done = 0;
                String month = day(r.param("year") + "-1").substring(0, 7);
                for (JsonObject o : collection(col)) {
                    if (str(o, "userId").equals(r.uid()) && str(o, "isMonthDeal").equals("1") && day(str(o, "createdAt")).startsWith(month)) {
                        docs.add(o);
                        total += num(o, "totalAmount");
                        if (num(o, "status") >= 1) done++;
                    }
                }
                JsonObject res = r.page(docs);
                res.addProperty("totalAmount", total);
                res.addProperty("completed", done);
                return res;
            }
            case "pricing": {
                JsonArray data = new JsonArray(), branch = new JsonArray();
                for (JsonObject d : collection(col)) {
                    if (r.param("bankId") != null && !r.param("bankId").equals(str(d, "bankId"))) continue;
                    ("true".equals(str(d, "branch")) ? branch : data).add(d);
                }
                JsonObject res = ok(data);
                res.add("branchPrice", branch);
                return res;
            }
            case "valuation": {
                double money = Double.parseDouble(str(r.p.get("guaranteeMoney")).isEmpty() ? "0" : str(r.p.get("guaranteeMoney")));
                JsonObject rate = collection(col).isEmpty() ? obj("rate", 0.01, "min", 500, "depositRate", 0) : collection(col).get(0);
                JsonObject d = r.p.deepCopy();
                d.addProperty("formalitiesFee", (int) Math.max(num(rate, "min"), Math.round(money * rate.get("rate").getAsDouble())));
                d.addProperty("deposit", (int) Math.round(money * rate.get("depositRate").getAsDouble()));
                return ok(d);
            }
            case "evaluate": {
                List<String> ids = List.of(String.valueOf(r.param("ids")).replaceAll("[\\[\\] ]", "").split(","));
                JsonObject standard = new JsonObject();
                Map<String, Map<String, JsonObject>> workers = new LinkedHashMap<>();
                int safe = 0, service = 0;
                for (JsonObject one : collection(col)) {
                    for (JsonElement two : one.getAsJsonArray("data")) {
                        for (JsonElement three : two.getAsJsonObject().getAsJsonArray("data")) {
                            JsonObject t = three.getAsJsonObject();
                            if (!ids.contains(str(t, "id")) || !t.has("req")) continue;
                            JsonObject req = t.getAsJsonObject("req");
                            for (Map.Entry<String, JsonElement> e : req.getAsJsonObject("standard").entrySet()) {
                                if (!standard.has(e.getKey())) standard.add(e.getKey(), new JsonArray());
                                standard.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                            }
                            for (Map.Entry<String, JsonElement> e : req.getAsJsonObject("workers").entrySet()) {
                                Map<String, JsonObject> kind = workers.computeIfAbsent(e.getKey(), k -> new LinkedHashMap<>());
                                for (JsonElement w : e.getValue().getAsJsonArray()) {
                                    JsonObject have = kind.get(str(w.getAsJsonObject(), "name"));
                                    if (have == null || num(have, "count") < num(w.getAsJsonObject(), "count")) kind.put(str(w.getAsJsonObject(), "name"), w.getAsJsonObject());
                                }
                            }
                            safe = Math.max(safe, num(req, "safeCost"));
                            service += num(req, "serviceCost");
                        }
                    }
                }
                JsonObject man = new JsonObject();
                int total = safe + service;
                for (String k : new String[]{"engineer", "profession", "professionMain", "technicist"}) {
                    int cost = 0;
                    JsonArray list = new JsonArray();
                    for (JsonObject w : workers.getOrDefault(k, new LinkedHashMap<>()).values()) {
                        cost += num(w, "count") * num(w, "price");
                        list.add(obj("name", str(w, "name"), "count", str(w, "count"), "price", str(w, "price")));
                    }
                    total += cost;
                    man.add(k, obj("cost", String.valueOf(cost), "worker", list));
                }
                JsonObject cost = obj("safeCost", obj("name", "安全生产许可证", "cost", String.valueOf(safe)), "serviceCost", obj("name", "代办服务费", "cost", String.valueOf(service)),
                        "manCost", man, "total", String.valueOf(total));
                return ok(obj("standard", standard, "cost", cost));
            }
            case "orderform": {
                JsonObject form = collection("order_form").isEmpty() ? new JsonObject() : collection("order_form").get(0).deepCopy();
                List<JsonObject> addresses = new ArrayList<>();
                for (JsonObject a : collection("addresses")) if (str(a, "userId").equals(r.uid())) addresses.add(a);
                form.add("address", array(addresses));
                form.add("allowBuy", collection("allow_buy").isEmpty() ? new JsonObject() : collection("allow_buy").get(0));
                JsonObject res = ok(form);
                res.add("fileHost", r.value("$files"));
                return res;
            }
            case "createorder": {
                if (user == null) return fail(1001, "请先登录");
                JsonObject o = r.p.deepCopy();
                JsonObject tender = get("tenders", str(o, "tenderId"));
                // As the form's 应付金额: the band that holds the 担保金额 sent, less the order form's VIP rule sent, for each company.
                double money = Double.parseDouble("0" + str(o, "guaranteeMoney"));
                int price = 0;
                for (JsonObject pr : collection("order_pricing")) {
                    if (price == 0 && money > num(pr, "min") && money <= num(pr, "max")) price = num(pr, "money");
                }
                int discount = 0, n = values(o.get("companyName")).size();
                for (JsonObject f : collection("order_form")) for (JsonElement v : f.has("vip") ? f.getAsJsonArray("vip") : new JsonArray())
                    if (str(v.getAsJsonObject(), "_id").equals(r.param("vipId")) && price >= num(v.getAsJsonObject(), "full")) discount = num(v.getAsJsonObject(), "value");
                o.addProperty("totalAmount", String.valueOf((price - discount) * n));
                o.addProperty("formalitiesFee", price * n);
                o.addProperty("totalPromotion", discount * n);
                o.addProperty("status", 0);
                o.addProperty("isPayed", 0);
                o.addProperty("userId", r.uid());
                o.add("orderNumber", r.value("$seq"));
                if (tender != null) for (String k : new String[]{"tenderName", "tenderNum", "projectName", "projectNum"}) if (!o.has(k)) o.add(k, tender.get(k));
                JsonObject saved = insert("orders", o);
                saved.addProperty("id", str(saved, "_id"));
                JsonObject res = ok(saved);
                res.add("fileHost", r.value("$files"));
                return res;
            }
            case "pay":
            case "recharge":
                return pay(op, r);
            case "invoice": {
                if (r.user == null) return fail(1001, "请先登录");
                JsonObject d = (r.p.has("items") ? r.p.getAsJsonObject("items") : r.p).deepCopy();
                d.remove("_id");
                d.addProperty("userId", r.uid());
                d.addProperty("status", 1);
                d.addProperty("createAt", now());
                d.addProperty("createDay", LocalDate.now().getDayOfWeek().getValue() % 7);
                for (JsonElement o : d.has("orders") ? d.getAsJsonArray("orders") : new JsonArray()) {
                    JsonObject g = get("guarantee_orders", str(o.getAsJsonObject(), "id"));
                    if (g == null) continue;
                    g.addProperty("invoiced", true);
                    for (String k : new String[]{"projectName", "bidderName", "paySuccessTime", "paySuccessDay"}) o.getAsJsonObject().add(k, g.get(k));
                    o.getAsJsonObject().addProperty("money", num(g, "totalAmount"));
                }
                return ok(insert(col, d));
            }
            case "mysd": {
                String kind = String.valueOf(r.param("kind"));
                String[] keys = {"mySubmit", "myUnSubmit", "myPartIn", "myCollect"};
                JsonObject res = null;
                int[] counts = new int[4];
                for (int k = 0; k < 4; k++) {
                    List<JsonObject> docs = new ArrayList<>();
                    if (k >= 2) {
                        for (JsonObject x : collection(k == 2 ? "sd_join" : "sd_collect")) {
                            JsonObject t = get(col, str(x, "targetId"));
                            if (t != null && str(x, "userId").equals(r.uid())) docs.add(t);
                        }
                    } else for (JsonObject d : collection(col)) {
                        if (str(d, "userId").equals(r.uid()) && str(d, "status").equals(k == 1 ? "0" : "1")) docs.add(d);
                    }
                    counts[k] = docs.size();
                    for (int i = 0; i < docs.size(); i++) {
                        // 留言N counts the post's comments; 我的留言 is the user's latest comment on it (their first, the store being newest first).
                        JsonObject d = docs.get(i).deepCopy();
                        int n = 0;
                        boolean mine = false;
                        for (JsonObject c : collection("sd_comments")) {
                            if (!str(c, "supplyDemand").equals(str(d, "_id"))) continue;
                            n++;
                            if (!mine && (mine = str(c, "user").equals(r.uid()))) { d.add("message", c.get("content")); d.add("messageDate", c.get("createAt")); }
                        }
                        d.addProperty("count", n);
                        docs.set(i, d);
                    }
                    if (kind.equals(String.valueOf(k + 1))) res = r.page(docs);
                }
                if (res == null) res = ok(new JsonArray());
                for (int k = 0; k < 4; k++) res.addProperty(keys[k], counts[k]);
                return res;
            }
            case "sts": {
                if (user == null) return fail(1001, "请先登录");
                // These credentials are random strings that nothing here checks. The file PUTs
                // above accept any signature, whereas real STS credentials must sign OSS requests
                // that OSS verifies.
                return ok(obj("AccessKeyId", "local-" + r.uid(), "AccessKeySecret", Long.toHexString(random.nextLong()), "SecurityToken", Long.toHexString(random.nextLong()),
                        "Expiration", LocalDate.now().plusDays(1) + "T00:00:00Z", "Bucket", "biao", "Filehost", root(), "Region", "local"));
            }
            case "upload": {
                String key = "biao-admin/" + (++seq) + "-" + String.valueOf(r.param("name")).replaceAll("[^\\w.-]", "_");
                files.put(key, r.body);
                return ok(obj("url", key, "path", key));
            }
            default:
                return fail(1001, "unknown op " + op);
        }
    }

    private JsonObject pay(String op, Req r) {
        if (r.user == null) return fail(1001, "请先登录");
        int type = Integer.parseInt(String.valueOf(op.equals("recharge") ? r.param("rechargeType") : r.param("payType")));
        String kind = op.equals("recharge") ? "recharge" : r.param("kind");
        List<JsonObject> orders = new ArrayList<>();
        if (kind.equals("monthDeal")) {
            String month = day(r.param("orderId") + "-1").substring(0, 7);
            for (JsonObject o : collection("guarantee_orders")) {
                if (str(o, "userId").equals(r.uid()) && num(o, "isMonthDeal") == 1 && num(o, "isPayed") != 1 && day(str(o, "createdAt")).startsWith(month)) orders.add(o);
            }
        } else if (!kind.equals("recharge")) {
            JsonObject o = get(kind.equals("order") ? "orders" : "guarantee_orders", r.param("orderId"));
            if (o == null) return fail(1001, "订单不存在");
            if (num(o, "isPayed") == 1) return fail(1001, "订单已支付");
            orders.add(o);
        }
        int amount = kind.equals("recharge") ? num(r.p, "money") : 0;
        for (JsonObject o : orders) amount += num(o, "totalAmount");
        if (amount <= 0) return fail(1001, "没有需要支付的金额");
        if (type == 0) {
            if (num(r.user, "balance") < amount) return fail(1002, "余额不足");
            r.user.addProperty("balance", num(r.user, "balance") - amount);
            for (JsonObject o : orders) {
                o.addProperty("isPayed", 1);
                if (!kind.equals("monthDeal")) o.addProperty("status", kind.equals("order") ? 1 : 0);
                o.addProperty("payType", 0);
                o.addProperty("paySuccessTime", now());
                o.addProperty("updatedAt", now());
                o.addProperty("beginAt", now());
                if (!o.has("invoiced")) o.addProperty("invoiced", false);
                o.addProperty("paySuccessDay", LocalDate.now().getDayOfWeek().getValue() % 7);
                o.addProperty("month", LocalDate.now().getMonthValue());
                insert("wallet_bills", obj("userId", r.uid(), "typeId", kind.equals("monthDeal") ? 4 : 2, "money", num(o, "totalAmount"), "payMoney", num(o, "totalAmount"),
                        "orderNumber", str(o, "orderNumber"), "rechargeType", 0));
            }
            return ok(obj("balance", num(r.user, "balance")));
        }
        List<String> ids = new ArrayList<>();
        for (JsonObject o : orders) ids.add(str(o, "_id"));
        JsonObject payment = insert("payments", obj("userId", r.uid(), "payType", type, "amount", amount, "orders", ids, "kind", kind, "status", "unpaid"));
        String id = str(payment, "_id");
        if (type == 1) {
            // The sign is the hex of the payment id's Java hash code, not a signature over the
            // fields made with the merchant key as WeChat Pay makes it. The appid and partnerid
            // are fixed values.
            return ok(obj("payParameter", obj("appid", "wx-local", "partnerid", "local", "prepayid", id, "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString(id.hashCode()))));
        }
        // The Alipay order string carries only out_trade_no, total_amount and subject, with no
        // app_id, method or sign. An order string signed for the Alipay SDK carries all of those.
        return ok(obj("payParameter", "out_trade_no=" + id + "&total_amount=" + amount + "&subject=" + kind));
    }

    private JsonObject calendar(String op, String col, Req r) {
        List<JsonObject> tenders = new ArrayList<>();
        if (col.equals("tenders")) tenders.addAll(collection("tenders"));
        else for (JsonObject x : collection(col)) {
            if (!str(x, "userId").equals(r.uid())) continue;
            JsonObject t = get("tenders", col.equals("orders") ? str(x, "tenderId") : str(x, "targetId"));
            if (t != null) tenders.add(t);
        }
        String[][] cats = {{"endTender", "endTime"}, {"winningBid", "winningBid.releaseTime"}, {"openedBid", "opened.releaseTime"}, {"picketage", "picketage.picketageTime"}};
        if (op.equals("calday")) {
            String from = day(r.param("date") != null ? r.param("date") : r.param("start"));
            String to = r.param("end") != null ? day(r.param("end")) : from;
            JsonObject data = new JsonObject();
            for (String[] c : cats) {
                JsonArray a = new JsonArray();
                for (JsonObject t : tenders) {
                    String d = day(str(at(t, c[1])));
                    if (r.param("region") != null && !r.param("region").isEmpty() && !values(at(t, "regionList")).contains(r.param("region"))) continue;
                    if (!d.isEmpty() && d.compareTo(from) >= 0 && d.compareTo(to) <= 0) a.add(t);
                }
                int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
                JsonArray shown = new JsonArray();
                for (int i = (page - 1) * 10; i < Math.min(a.size(), page * 10); i++) shown.add(a.get(i));
                a = shown;
                data.add(c[0], a);
            }
            return ok(data);
        }
        String month = day(r.param("month") + "-1").substring(0, 7);
        Map<String, JsonObject> marks = new LinkedHashMap<>();
        for (JsonObject t : tenders) {
            for (String[] c : new String[][]{cats[0], cats[1]}) {
                String d = day(str(at(t, c[1])));
                if (!d.startsWith(month)) continue;
                JsonObject m = marks.computeIfAbsent(d, k -> obj("date", k, "winningBid", false, "endBid", false));
                m.addProperty(c[0].equals("endTender") ? "endBid" : "winningBid", true);
            }
        }
        return ok(array(new ArrayList<>(marks.values())));
    }

    private JsonObject tally(JsonObject company, String col) {
        int n = 0;
        double sum = 0;
        JsonObject latest = null;
        for (JsonObject a : collection(col)) if (str(a, "Name").equals(str(company, "Name"))) {
            n++;
            sum += str(at(a, "achievement.price")).matches("-?\\d+(\\.\\d+)?") ? Double.parseDouble(str(at(a, "achievement.price"))) : 0;
            if (latest == null || day(str(at(a, "achievement.date"))).compareTo(day(str(at(latest, "achievement.date")))) > 0) latest = a;
        }
        company.addProperty("tenderCount", String.valueOf(n));
        company.addProperty("tenderPrice", sum == Math.rint(sum) ? String.valueOf((long) sum) : String.valueOf(sum));
        company.addProperty("tenderFirst", latest == null ? "" : str(at(latest, "achievement.tenderName")));
        return company;
    }

    private static String day(String s) {
        Matcher m = Pattern.compile("(\\d{4})[-/.](\\d{1,2})[-/.](\\d{1,2})").matcher(s == null ? "" : s);
        return m.find() ? String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))) : "";
    }

    private JsonObject session(JsonObject user, String token) {
        JsonObject u = user.deepCopy();
        JsonArray addresses = new JsonArray();
        for (JsonObject a : collection("addresses")) if (str(a, "userId").equals(str(user, "_id"))) addresses.add(a);
        u.add("address", addresses);
        // The companies the user bound (我的公司) are the ones the app counts and picks qualifications from.
        JsonArray companies = new JsonArray();
        for (JsonObject c : collection("me_companies")) if (str(c, "userId").equals(str(user, "_id"))) companies.add(c.get("name"));
        u.add("compcertNew", companies);
        JsonObject r = ok(u);
        if (token == null) for (Map.Entry<String, String> e : sessions.entrySet()) if (e.getValue().equals(str(user, "_id"))) token = e.getKey();
        r.addProperty("token", token);
        r.addProperty("msg", "登录成功");
        return r;
    }

    private static JsonObject cast(JsonObject d, Req r) {
        if (!r.opt.containsKey("cast")) return d;
        for (String c : r.opt.get("cast").split(",")) {
            String[] f = c.split(":");
            String v = str(d, f[0]);
            if (v.isEmpty()) continue;
            boolean on = v.equals("true") || v.equals("1");
            if (f[1].equals("int")) d.addProperty(f[0], on ? 1 : 0);
            else d.addProperty(f[0], on);
        }
        return d;
    }

    private static void set(JsonObject d, Req r) {
        for (Map.Entry<String, String> e : r.opt.entrySet()) if (e.getKey().startsWith("set:")) d.add(e.getKey().substring(4), r.value(e.getValue()));
    }

    private JsonObject extra(JsonObject res, Req r) {
        for (Map.Entry<String, String> e : r.opt.entrySet()) if (e.getKey().startsWith("extra:")) res.add(e.getKey().substring(6), r.value(e.getValue()));
        return res;
    }

    private JsonObject insert(String col, JsonObject d) {
        String id = String.format("%024x", ++seq);
        d.addProperty("_id", id);
        if (!d.has("id")) d.addProperty("id", seq);
        if (!d.has("createAt")) d.addProperty("createAt", now());
        d.addProperty("updateAt", now());
        if (!d.has("createdAt")) d.addProperty("createdAt", now());
        d.addProperty("__v", 0);
        collection(col).add(0, d);
        return d;
    }

    private JsonObject get(String col, String id) {
        if (id == null) return null;
        String[] c = col.split("\\.");
        for (JsonObject d : collection(c[0])) {
            if (c.length == 1 && (id.equals(str(d, "_id")) || id.equals(str(d, "id")))) return d;
            if (c.length > 1 && d.has(c[1])) for (JsonElement x : d.getAsJsonArray(c[1])) if (id.equals(str(x.getAsJsonObject(), "_id"))) return x.getAsJsonObject();
        }
        return null;
    }

    /** The items of an array field (collection.field) of every document, each with its document's userId. */
    private List<JsonObject> nested(String col) {
        String[] c = col.split("\\.");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : collection(c[0])) {
            if (d.has(c[1])) for (JsonElement x : d.getAsJsonArray(c[1])) {
                JsonObject o = x.getAsJsonObject().deepCopy();
                o.add("userId", d.get("userId"));
                out.add(o);
            }
        }
        return out;
    }

    /** Marks a card as in the user's card holder (addis) with the tags the user gave it there. */
    private JsonObject holder(JsonObject d, String uid) {
        JsonObject h = relation("card_holder", uid, str(d, "_id"));
        d.addProperty("addis", h != null);
        JsonArray tags = new JsonArray();
        if (h != null) for (String t : values(h.get("tagIds"))) if (get("card_tags", t) != null) tags.add(get("card_tags", t));
        d.add("tagList", tags);
        return d;
    }

    /** A like given or taken back counts in the liked article's likeCount (its 赞 N). */
    private void liked(String col, String target, int by) {
        JsonObject a = col.equals("likes") ? get("articles", target) : null;
        if (a != null) a.addProperty("likeCount", num(a, "likeCount") + by);
    }

    private JsonObject find(String col, String field, String value) {
        if (value == null) return null;
        for (JsonObject d : collection(col)) if (value.equals(str(d, field))) return d;
        return null;
    }

    private JsonObject relation(String col, String uid, String target) {
        return uid == null ? null : relationBy(col, "targetId", target, uid);
    }

    private JsonObject relationBy(String col, String field, String value, String uid) {
        for (JsonObject d : collection(col)) if (String.valueOf(value).equals(str(d, field)) && str(d, "userId").equals(uid)) return d;
        return null;
    }

    private static JsonElement at(JsonElement e, String path) {
        for (String k : path.split("\\.")) {
            if (e != null && e.isJsonArray()) {
                JsonArray a = new JsonArray();
                for (JsonElement x : e.getAsJsonArray()) if (at(x, k) != null) a.add(at(x, k));
                e = a;
            } else e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(k) : null;
        }
        return e;
    }

    private static boolean present(JsonElement e) {
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    private static List<String> values(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.addAll(values(x));
        else out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return out;
    }

    /** A whole number the app sends as a float (5.0) is kept as 5, as the server gives numbers back (the seeded orders' 50000). */
    private static JsonElement whole(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() && e.getAsString().matches("-?\\d+\\.0+") ? new JsonPrimitive(e.getAsBigDecimal().longValue()) : e;
    }

    private static JsonElement flatten(JsonElement e) {
        if (e.isJsonArray() && e.getAsJsonArray().size() == 1 && e.getAsJsonArray().get(0).isJsonPrimitive()) {
            String s = e.getAsJsonArray().get(0).getAsString();
            return s.matches("-?\\d+(\\.\\d+)?|true|false") ? JsonParser.parseString(s) : new JsonPrimitive(s);
        }
        return e;
    }

    private static String str(JsonObject d, String k) {
        return str(d == null ? null : d.get(k));
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject d, String k) {
        try {
            return (int) Math.round(Double.parseDouble(str(d, k)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject ok(JsonElement data) {
        return obj("errorCode", 0, "msg", "ok", "data", data);
    }

    private static JsonObject fail(int code, String msg) {
        return obj("errorCode", code, "msg", msg);
    }

    /** The rows from..to-1 of an array; an object's arrays count on from one another, in key order. */
    private static JsonElement slice(JsonElement e, int from, int to) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                o.add(m.getKey(), slice(m.getValue(), from, to));
                int n = m.getValue().isJsonArray() ? m.getValue().getAsJsonArray().size() : 0;
                from -= n;
                to -= n;
            }
            return o;
        }
        if (!e.isJsonArray()) return e;
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(to, e.getAsJsonArray().size()); i++) a.add(e.getAsJsonArray().get(i));
        return a;
    }

    private static JsonArray array(List<JsonObject> docs) {
        JsonArray a = new JsonArray();
        for (JsonObject d : docs) a.add(d);
        return a;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }
}
