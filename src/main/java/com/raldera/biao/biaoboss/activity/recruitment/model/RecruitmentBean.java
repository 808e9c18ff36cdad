/*
 * Carries one job posting: identifiers, company and job details, contact phone, creation time, and
 * lists of regions, company size, requirements and tags. Every field except requires is read-only
 * through a getter; requires also has a setter. Being Serializable, a whole posting can be passed
 * as an Intent extra.
 */
package com.raldera.biao.biaoboss.activity.recruitment.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecruitmentBean implements Serializable {
    private String _id;
    private String companyId;
    private String companyName;
    private String corpName;
    private String avatar;
    private String jobName;
    /**
     * jobType, wages, education and experience are stored as ints, not text, so callers get raw
     * numbers from their getters.
     */
    private int jobType;
    private int wages;
    private int education;
    private int experience;
    private String address;
    private String desc;
    private String phone;
    private String createAt;
    /**
     * Declared as ArrayList rather than List, so getRegionList hands callers that concrete type,
     * which suits Intent and Bundle calls that take an ArrayList.
     */
    private ArrayList<String> regionList;
    private List<String> companySize;
    private List<String> requires;
    private List<String> tag;

    public String get_id() {
        return _id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getJobName() {
        return jobName;
    }

    public int getJobType() {
        return jobType;
    }

    public int getWages() {
        return wages;
    }

    public int getEducation() {
        return education;
    }

    public int getExperience() {
        return experience;
    }

    public String getAddress() {
        return address;
    }

    public String getDesc() {
        return desc;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreateAt() {
        return createAt;
    }

    public ArrayList<String> getRegionList() {
        return regionList;
    }

    public List<String> getCompanySize() {
        return companySize;
    }

    public List<String> getRequires() {
        return requires;
    }

    /**
     * The only setter, so the requirement list is the one part of a posting that can be replaced
     * after it is built.
     */
    public void setRequires(List<String> requires) {
        this.requires = requires;
    }

    public List<String> getTag() {
        return tag;
    }
}
