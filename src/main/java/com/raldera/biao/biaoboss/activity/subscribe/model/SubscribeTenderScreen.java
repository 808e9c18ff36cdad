/*
 * Holds the filter choices for tender subscription screening: project type, evaluation method,
 * target method and region, each with a getter and a setter. projectType starts at -1 until
 * setProjectType is called. That value lies outside the 0 to 8 range that type indexes use
 * elsewhere. The tenderee company, qualification and qualification list fields have no accessors
 * in this class.
 */
package com.raldera.biao.biaoboss.activity.subscribe.model;

import com.raldera.biao.biaoboss.activity.qualification.model.QualificationChooose;

import java.util.List;

public class SubscribeTenderScreen {


    private int projectType = -1;


    private String evaluationMethod;



    private String targetMethod;




    private String region;

    private String tendereeCompany;

    private String qualification;
    private List<QualificationChooose> qualificaList;


    public String getRegion() {
        return region;
    }



    public String getTargetMethod() {
        return targetMethod;
    }

    public String getEvaluationMethod() {
        return evaluationMethod;
    }



    public void setEvaluationMethod(String evaluationMethod) {
        this.evaluationMethod = evaluationMethod;
    }







    public void setTargetMethod(String targetMethod) {
        this.targetMethod = targetMethod;
    }





    public void setRegion(String region) {
        this.region = region;
    }





    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }
}
