/*
 * Holds one saved subscription for the banner: active flag, project type, server id, region code
 * and two method strings, all read-only through getters. It extends the banner library's
 * SimpleBannerInfo but returns null as its banner URL. The page content is built from these fields
 * by CustomViewHolder.
 */
package com.raldera.biao.biaoboss.activity.subscribe.model;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class SubscribeModel extends SimpleBannerInfo {

    public String getEvaluationMethod() {
        return evaluationMethod;
    }

    public String getTargetMethod() {
        return targetMethod;
    }

    /**
     * 1 means daily push notices are on; CustomViewHolder treats every other value as off.
     */
    public int getActive() {
        return active;
    }

    public int getProjectType() {
        return projectType;
    }

    /**
     * active : 1
     * projectType : 5
     * _id : 5a03c6097b26f7fe1cb07a6a
     * region : 120000
     */

    private int active;
    private int projectType;
    private String _id;
    private String region;
    private String evaluationMethod;
    private String targetMethod;

    public String get_id() {
        return _id;
    }

    public String getRegion() {
        return region;
    }

    @Override
    public Object getXBannerUrl() {
        return null;
    }

}
