/*
 * Collects tender filter choices and turns some of them into strings. Region and project type pass
 * through as ints. Evaluation and target methods are stored as indices into fixed label arrays,
 * where -1 means no choice and maps to an empty string. getQualificaList joins the chosen
 * qualifications into one id string, while qualification and tenderee company are plain strings.
 */
package com.raldera.biao.biaoboss.bean;

import com.raldera.biao.biaoboss.activity.qualification.model.QualificationChooose;

import java.util.List;

public class TenderScreen {
    private int region;
    /**
     * -1 marks "unset" for this field and for the two method indices. Region has no such marker
     * and starts at 0.
     */
    private int projectType = -1;
    private int evaluationMethod = -1;
    private int targetMethod = -1;
    private String qualification;
    private String tendereeCompany;

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    /**
     * Returns the raw list, which may be null, whereas getQualificaList returns the joined id
     * string.
     */
    public List<QualificationChooose> getQualificationsChoose() {
        return qualificaList;
    }

    private List<QualificationChooose> qualificaList;

    /**
     * Joins qualification ids in list order, putting "-" between neighbours with the same subtitle
     * and "|" where the subtitle changes. For example, ids 3, 5, 8 with subtitles A, A, B give
     * "3-5|8". Only adjacent items are compared, so subtitles A, B, A give two "|" separators. A
     * null list returns "" and also sets qualification to ""; an empty list returns "" and leaves
     * qualification unchanged.
     */
    public String getQualificaList() {
        int i;
        boolean isSame;
        String quaStr = "";
        if (qualificaList == null) {
            qualification = "";
        } else {
            for (i = 0; i < qualificaList.size(); i++) {
                isSame = true;
                if (i > 0) {
                    if (!qualificaList.get(i).getSubTitle().equals(qualificaList.get(i - 1).getSubTitle())) {
                        isSame = false;
                    }
                }

                if (i != 0) {
                    if (isSame) {
                        quaStr += "-";
                    } else {
                        quaStr += "|";
                    }
                }
                quaStr+=qualificaList.get(i).getId();
            }
        }
        return quaStr;

    }

    public void setQualificaList(List<QualificationChooose> qualificaList) {
        this.qualificaList = qualificaList;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    /**
     * Valid indices are 0 to 4, and -1 gives "". Any other value makes the array lookup throw
     * ArrayIndexOutOfBoundsException.
     */
    public String getEvaluationMethod() {
        return evaluationMethod != -1 ? evaluationMethods[evaluationMethod] : "";
    }

    public void setEvaluationMethod(int evaluationMethod) {
        this.evaluationMethod = evaluationMethod;
    }

    /**
     * Valid indices are 0 to 7, and -1 gives "". Other values fail the array lookup in the same
     * way.
     */
    public String getTargetMethod() {
        return targetMethod != -1 ? targetMethods[targetMethod] : "";
    }

    public void setTargetMethod(int targetMethod) {
        this.targetMethod = targetMethod;
    }

    private String[] evaluationMethods = new String[]{"抽签法", "抽签淘汰法", "定性评审法", "记名投标法", "综合定性评标法"};
    private String[] targetMethods = new String[]{"抽签定标", "先评后抽", "票决抽签", "直接票决", "逐轮票决", "直接定标", "其他方法低价法", "价格竞争低价法"};

    public String getQualification() {
        return qualification;

    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getTendereeCompany() {
        return tendereeCompany;
    }

    public void setTendereeCompany(String tendereeCompany) {
        this.tendereeCompany = tendereeCompany;
    }
}
