/*
 * Plain data holder for one follow record, delivered inside BaseModel<Attention> by the
 * follow-check and follow requests. Its private fields are exposed as getter/setter pairs. In the
 * shown code, ArticlePresenter reads only the status value, which it forwards to the view.
 */
package com.raldera.biao.biaoboss.activity.article;

public class Attention {

    private String createAt;
    private String followedUser;
    /**
     * The only field read by ArticlePresenter.checkFollow, which passes it unchanged to
     * onReceivedAttentionState. It defaults to 0 if never set.
     */
    private int status;
    private String updateAt;
    private String user;
    /**
     * Accessed through get_id/set_id, which keep the leading underscore of the field name.
     */
    private String _id;
    private int __v;

    public int get__v() {
        return __v;
    }

    public void set__v(int __v) {
        this.__v = __v;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getFollowedUser() {
        return followedUser;
    }

    public void setFollowedUser(String followedUser) {
        this.followedUser = followedUser;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

}
