/*
 * Article record exposing title, content, creation time text, like count and a nested author with
 * portrait and user name, all through getters; the class defines no setters.
 */
package com.raldera.biao.biaoboss.activity.article;

public class ArticleBean {
    private String title;
    private String content;
    private String createAt;
    private int likeCount;
    private UserBean user;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateAt() {
        return createAt;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private String headPortrait;
        private String userName;

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getUserName() {
            return userName;
        }
    }
}
