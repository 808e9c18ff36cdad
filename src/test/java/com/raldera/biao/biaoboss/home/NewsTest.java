/*
 * Opens the older news fragments in Host and starts the news activities directly, then checks
 * against the shared backend what they list, which screens need login, how posts are stored and
 * how the web page answers its script bridge. posts finds stored posts by message, and title reads
 * a row's title after scrolling and idling it into view. Several tests change shared static state,
 * such as Constants.URLS.BASEURL or the city constants, and set it again before they end.
 */
package com.raldera.biao.biaoboss.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.article.ArticleActivity;
import com.raldera.biao.biaoboss.activity.dynamic.DynamicActivity;
import com.raldera.biao.biaoboss.activity.newswebview.NewsWebViewActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.fragment.news.DynamicFragment;
import com.raldera.biao.biaoboss.fragment.news.NewsItemFragment;
import com.raldera.biao.biaoboss.fragment.news.NewsListFragment;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older news screens nothing reaches any more: news home, articles by tag, collected articles, posting, the news web page. */
public class NewsTest extends AppTest {

    private static List<JsonObject> posts(String text) {
        List<JsonObject> found = new ArrayList<>();
        // Posts without a message are skipped, and a result of size 1 shows a post was stored
        // exactly once.
        for (JsonObject o : backend.collection("posts")) if (o.has("message") && text.equals(o.get("message").getAsString())) found.add(o);
        return found;
    }

    private static String title(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void newsHomeShowsServerTagsAndGatesFollowTabAndNotices() throws Exception {
        LoginContext.getInstance().logout();
        Host host = Host.show(new NewsListFragment());
        ViewPager pages = host.findViewById(R.id.viewpager);
        // Tags come from the server, and the pager gets its adapter only once they arrive.
        waitFor("tags", () -> pages.getAdapter() != null);
        picture(host, "home-30-news");
        // One page per server tag plus the 关注 page at 0, with the first tag page selected.
        assertEquals(1 + backend.collection("news_tags").size(), pages.getAdapter().getCount());
        assertEquals("关注", pages.getAdapter().getPageTitle(0));
        assertEquals("行业资讯", pages.getAdapter().getPageTitle(1));
        assertEquals(1, pages.getCurrentItem());
        // While signed out, turning to 关注 bounces back to page 1 and starts LoginActivity.
        pages.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pages.getCurrentItem());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(host.findViewById(R.id.notice));
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The dynamic button opens the composer even when signed out.
        click(host.findViewById(R.id.dynamic));
        assertEquals(DynamicActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // The city overlay opens on city_Click and closes on bg_view0.
        View cities = host.findViewById(R.id.bg_view);
        click(host.findViewById(R.id.city_Click));
        assertEquals(View.VISIBLE, cities.getVisibility());
        click(host.findViewById(R.id.bg_view0));
        assertEquals(View.INVISIBLE, cities.getVisibility());

        click(host.findViewById(R.id.city_Click));
        android.view.ViewGroup pickers = host.findViewById(R.id.cityView0);
        // The right-hand list fills from the server, so the test waits until it offers 广州市 before
        // looking up its position.
        waitFor("server regions", () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) pickers.getChildAt(0).findViewById(R.id.recyclerview_right)).getAdapter()).getData().contains("广州市"));
        assertEquals("one picker", 1, pickers.getChildCount());
        RecyclerView right = pickers.getChildAt(0).findViewById(R.id.recyclerview_right);
        shadowOf(Looper.getMainLooper()).idle();
        int guangzhou = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) right.getAdapter()).getData().indexOf("广州市");
        assertTrue("广州市 offered", guangzhou >= 0);
        right.scrollToPosition(guangzhou);
        shadowOf(Looper.getMainLooper()).idle();
        click(right.findViewHolderForAdapterPosition(guangzhou).itemView);
        // Picking it stores the city id the test expects, shows the name and closes the overlay.
        assertEquals(440100, com.raldera.biao.biaoboss.config.Constants.CITYID);
        assertEquals("广州市", ((TextView) host.findViewById(R.id.city_Text)).getText().toString());
        assertEquals(View.INVISIBLE, cities.getVisibility());
        // The shared city constants are set to fixed values, so later tests don't start from 广州市.
        com.raldera.biao.biaoboss.config.Constants.CITYID = 440300;
        com.raldera.biao.biaoboss.config.Constants.CITYName = "深圳市";
        com.raldera.biao.biaoboss.config.Constants.provinceCode = 440000;
    }

    @Test
    public void articlesUnderATagOpenTheTappedOne() {
        // The second argument of setTagId comes back as the tag extra of the article intent.
        Host host = Host.show(new NewsItemFragment().setTagId("5d0000000000000000000002", 2));
        RecyclerView list = host.findViewById(R.id.recylerview);
        waitFor("articles", () -> list.getAdapter().getItemCount() > 0);
        int expected = 0;
        // The list must show every backend article with this tag.
        for (JsonObject o : backend.collection("articles")) if ("5d0000000000000000000002".equals(o.get("tag").getAsString())) expected++;
        assertEquals(expected, list.getAdapter().getItemCount());
        String shown = title(list, 0);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("tag", 0));
        // Only the opened article is checked: its title must match the first row.
        for (JsonObject o : backend.collection("articles")) if (o.get("_id").getAsString().equals(intent.getStringExtra("articeId"))) assertEquals(shown, o.get("title").getAsString());
    }

    @Test
    public void collectedArticlesNeedLoginThenListTheUsersCollection() {
        LoginContext.getInstance().logout();
        // Tag id 0 is the collection; while signed out, the list stays empty.
        Host out = Host.show(new DynamicFragment().setTagId("0"));
        assertTrue(((RecyclerView) out.findViewById(R.id.recylerview)).getAdapter().getItemCount() == 0);

        signIn("13800138000");
        Host host = Host.show(new DynamicFragment().setTagId("0"));
        RecyclerView list = host.findViewById(R.id.recylerview);
        waitFor("collection", () -> list.getAdapter().getItemCount() > 0);
        // The signed-in user's collection starts with this article, and the tap passes its id on.
        assertEquals("深圳发布建设工程招标投标新规", title(list, 0));
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals("5e0000000000000000000001", intent.getStringExtra("articeId"));
    }

    private static DynamicActivity composer(Intent intent) {
        // setClass fills in the component, so callers pass only the extras.
        return start(DynamicActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), DynamicActivity.class));
    }

    @Test
    public void postNeedsTextOrPhotosThenIsStored() {
        signIn("13800138000");
        DynamicActivity empty = composer(new Intent());
        // title_text is the publish action. With no text or photos it only shows a toast, and the
        // screen stays open.
        click(empty.findViewById(R.id.title_text));
        assertEquals("请输入内容再发布", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());

        DynamicActivity post = composer(new Intent());
        ((EditText) post.findViewById(R.id.content)).setText("今天去看了新工地");
        click(post.findViewById(R.id.title_text));
        waitFor("post stored", () -> posts("今天去看了新工地").size() == 1);
        waitFor("closed", post::isFinishing);

        // A group post carries the id extra through to the stored groupId and closes with
        // RESULT_OK.
        DynamicActivity group = composer(new Intent().putExtra("group", true).putExtra("id", "8e0000000000000000000001"));
        ((EditText) group.findViewById(R.id.content)).setText("小组里的第一帖");
        click(group.findViewById(R.id.title_text));
        waitFor("group post stored", () -> posts("小组里的第一帖").size() == 1);
        assertEquals("8e0000000000000000000001", posts("小组里的第一帖").get(0).get("groupId").getAsString());
        waitFor("closed", group::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(group).getResultCode());
    }

    @Test
    public void postWithPhotosUploadsThemFirst() throws Exception {
        signIn("13800138000");
        DynamicActivity post = composer(new Intent());
        RecyclerView photos = post.findViewById(R.id.imglist);
        // The first child of the first tile starts the photo picker, which allows nine.
        click(((android.view.ViewGroup) photos.getChildAt(0)).getChildAt(0));
        Intent pick = shadowOf(post).getNextStartedActivity();
        assertEquals(9, pick.getIntExtra("max_select_count", 0));
        ArrayList<String> chosen = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Two tiny files in the cache dir make up the selection returned from the picker.
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) i});
            }
            chosen.add(f.getPath());
        }
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        // Two photos plus the add tile make 3.
        assertEquals(3, photos.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        // The add tile, now at position 2, reopens the picker with a maximum of 9 counting the two
        // already chosen, as the message says.
        click(((android.view.ViewGroup) photos.findViewHolderForAdapterPosition(2).itemView).getChildAt(0));
        assertEquals("two chosen, up to nine in all", 9, shadowOf(post).getNextStartedActivity().getIntExtra("max_select_count", 0));
        ((EditText) post.findViewById(R.id.content)).setText("两张现场照片");
        // Reflection reads the private mOssService, and posting waits until it is non-null.
        java.lang.reflect.Field oss = DynamicActivity.class.getDeclaredField("mOssService");
        oss.setAccessible(true);
        waitFor("upload token", () -> { try { return oss.get(post) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        // The first attempt goes to an address nothing answers and must fail with a toast; once
        // the base URL points back at the backend, a second tap stores the post with both photos.
        Constants.URLS.BASEURL = "http://localhost:9/api/v1";
        click(post.findViewById(R.id.title_text));
        waitFor("post failed", () -> "网络错误,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        Constants.URLS.BASEURL = backend.url();
        click(post.findViewById(R.id.title_text));
        waitFor("post stored", () -> posts("两张现场照片").size() == 1);
        assertEquals(2, posts("两张现场照片").get(0).getAsJsonArray("pics").size());
    }

    @Test
    public void newsWebPageLoadsAndObeysItsScript() {
        // The page is served by the test backend.
        String url = backend.url() + "/news/page";
        NewsWebViewActivity page = start(NewsWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsWebViewActivity.class).putExtra("url", url));
        BridgeWebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // jsBridgeSend calls the page's named handlers: hideTitle hides the toolbar and shows the
        // empty view, showTitle brings the toolbar back and finish closes the activity, with the
        // main looper idled after each call.
        web.jsBridgeSend("hideTitle", "", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.findViewById(R.id.title_toolbar).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty).getVisibility());
        web.jsBridgeSend("showTitle", "", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.title_toolbar).getVisibility());
        web.jsBridgeSend("finish", "", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
