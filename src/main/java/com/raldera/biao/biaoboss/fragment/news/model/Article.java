/*
 * Read-only news article with an id, a title, a creation time, a list of cover strings, an int top
 * value and a nested UserBean holding an id and a user name.
 */
package com.raldera.biao.biaoboss.fragment.news.model;

import java.util.List;

public class Article {

    private String _id;
    private String title;
    private String createAt;
    /**
     * Null, not empty, when never assigned, as is user.
     */
    private List<String> cover;
    private int top;
    private UserBean user;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateAt() {
        return createAt;
    }

    public List<String> getCover() {
        return cover;
    }

    public int getTop() {
        return top;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {

        private String _id;
        private String userName;

        public String get_id() {
            return _id;
        }

        public String getUserName() {
            return userName;
        }
    }
}
