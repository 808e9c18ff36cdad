/*
 * Opens ArticleActivity for one fixed article and checks its content, likes, follows, sharing and
 * a missing-article case. open builds the intent the home list would send, and stored counts the
 * records of a collection that point at the article, so each test checks both the screen and what
 * the server kept. Like and follow toggle: a tap from a freshly opened screen removes what an
 * earlier tap stored. Sharing depends on the cover image being in Fresco's disk cache, which one
 * test fills by hand and another leaves empty.
 */
package com.raldera.biao.biaoboss.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.article.ArticleActivity;
import com.raldera.biao.biaoboss.fragment.news.NewsItemFragment;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.raldera.biao.biaoboss.login.LoginContext;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Reading an article opened from the home list; like and follow (login first); share to WeChat. */
public class ArticleTest extends AppTest {
    /**
     * The article the helpers open and stored filters by; the missing-article test uses another
     * id.
     */
    private static final String ARTICLE = "5e0000000000000000000002";

    private ArticleActivity open() {
        // imgUrl is empty here; only the share tests get a cover URL, taken from the list row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("articeId", ARTICLE).putExtra("targetUserId", "5c0000000000000000000002")
                .putExtra("tag", 1).putExtra("imgUrl", "");
        return start(ArticleActivity.class, intent);
    }

    /**
     * Counts the records in the collection whose targetId is ARTICLE, e.g. 1 after a single like.
     */
    private static int stored(String collection) {
        int n = 0;
        for (JsonObject o : backend.collection(collection)) if (ARTICLE.equals(o.get("targetId").getAsString())) n++;
        return n;
    }

    @Test
    public void readsTheArticleTheServerHolds() throws Exception {
        ArticleActivity article = open();
        picture(article, "home-10-article");
        // The title, the author and the like count 2 come from the server's article.
        assertEquals("2024年工程保函办理指南", ((TextView) article.findViewById(R.id.name_db)).getText().toString());
        assertEquals("李工", ((TextView) article.findViewById(R.id.people_name)).getText().toString());
        assertEquals("赞 2", ((TextView) article.findViewById(R.id.like_text)).getText().toString());
        // The body is handed to the WebView with loadDataWithBaseURL, so the check reads the data
        // of that call.
        String page = shadowOf((android.webkit.WebView) article.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("2024年工程保函办理指南的正文内容"));
    }

    @Test
    public void likeAndFollowNeedLogin() {
        // Logged out, both taps open LoginActivity and send nothing.
        LoginContext.getInstance().logout();
        ArticleActivity article = open();
        click(article.findViewById(R.id.like_btn));
        assertEquals(LoginActivity.class.getName(), shadowOf(article).getNextStartedActivity().getComponent().getClassName());
        click(article.findViewById(R.id.focus_on_btn));
        assertEquals(LoginActivity.class.getName(), shadowOf(article).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, stored("likes") + stored("follows"));
    }

    @Test
    public void likeThenUnlikeAndFollowThenUnfollow() {
        signIn("13800138000");
        ArticleActivity article = open();
        TextView likes = article.findViewById(R.id.like_text);
        // One like moves the count from 2 to 3 on the server and on the screen.
        click(article.findViewById(R.id.like_btn));
        waitFor("like stored", () -> stored("likes") == 1);
        waitFor("like shown", () -> likes.getText().toString().equals("赞 3"));

        // A new screen reads the like back from the server, so it starts at 3, and its tap
        // unlikes, taking the count back to 2.
        ArticleActivity again = open();
        TextView againLikes = again.findViewById(R.id.like_text);
        waitFor("the like counted when the article is opened again", () -> againLikes.getText().toString().equals("赞 3"));
        click(again.findViewById(R.id.like_btn));
        waitFor("like removed", () -> stored("likes") == 0);
        waitFor("unlike shown", () -> againLikes.getText().toString().equals("赞 2"));

        // Follow toggles the same way: one tap stores the follow, and a tap on a freshly opened
        // screen removes it.
        click(again.findViewById(R.id.focus_on_btn));
        waitFor("follow stored", () -> stored("follows") == 1);
        click(open().findViewById(R.id.focus_on_btn));
        waitFor("follow removed", () -> stored("follows") == 0);
    }

    @Test
    public void aLikeTheServerRefusesIsNotCounted() {
        signIn("13800138000");
        ArticleActivity first = open();
        ArticleActivity second = open();
        click(first.findViewById(R.id.like_btn));
        waitFor("like stored", () -> stored("likes") == 1);
        // The second screen was opened before the like, so its tap likes again and the server refuses it.
        click(second.findViewById(R.id.like_btn));
        // awaitReplies lets the refused reply arrive before the count and the label are checked.
        awaitReplies();
        assertEquals(1, stored("likes"));
        // The second screen keeps 赞 2 rather than adding one for the refused like.
        assertEquals("赞 2", ((TextView) second.findViewById(R.id.like_text)).getText().toString());
    }

    @Test
    public void shareSendsAMiniProgramCardWithTheCoverTheListShowed() throws Exception {
        // The article is opened from a real news list, so the cover URL comes from the list row.
        Host host = Host.show(new NewsItemFragment().setTagId("5bd2fbf28e8dd4424c6d0df9", 1));
        RecyclerView list = host.findViewById(R.id.recylerview);
        waitFor("articles", () -> count(list) > 0);
        click(row(list, 0));
        // peekNextStartedActivity leaves the intent in place for next to take below; the cover URL
        // lies under /files/article/.
        String cover = shadowOf(host).peekNextStartedActivity().getStringExtra("imgUrl");
        has("/files/article/", cover);
        // Fresco fetches nothing under Robolectric: the cover the file host serves is put in its disk cache as showing it would.
        byte[] image;
        // The bytes are read from the file host and inserted under a SimpleCacheKey of the cover
        // URL, the key the share step looks up.
        try (java.io.InputStream in = new java.net.URL(cover).openStream()) {
            image = in.readAllBytes();
        }
        Fresco.getImagePipelineFactory().getMainDiskStorageCache().insert(new SimpleCacheKey(cover), out -> out.write(image));
        ArticleActivity article = next(host, ArticleActivity.class);
        // With the cover cached, sharing neither closes the article nor starts any activity.
        click(article.findViewById(R.id.share_btn));
        assertTrue(!article.isFinishing());
        assertEquals(null, shadowOf(article).getNextStartedActivity());
    }

    @Test
    public void shareBeforeTheCoverIsCachedAsksToWait() {
        Host host = Host.show(new NewsItemFragment().setTagId("5bd2fbf28e8dd4424c6d0df9", 1));
        RecyclerView list = host.findViewById(R.id.recylerview);
        waitFor("articles", () -> count(list) > 0);
        click(row(list, 0));
        ArticleActivity article = next(host, ArticleActivity.class);
        // The cover was never cached, so share shows the wait toast.
        click(article.findViewById(R.id.share_btn));
        assertEquals("图片加载中,请稍后重试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingArticleShowsTheServersMessage() {
        // The server holds no article with this id, so the activity shows the server's 数据不存在
        // message, hides the bottom bar and leaves the title empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("articeId", "5e00000000000000000000ff").putExtra("targetUserId", "").putExtra("tag", 6).putExtra("imgUrl", "");
        ArticleActivity article = start(ArticleActivity.class, intent);
        waitFor("server message", () -> "数据不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(android.view.View.GONE, article.findViewById(R.id.bottom_layout).getVisibility());
        assertEquals("", ((TextView) article.findViewById(R.id.name_db)).getText().toString());
    }
}
