/*
 * Holds two integer codes, type and cotype, and a list of QualificationChooose entries, exposed
 * through plain getters and setters. The class attaches no meaning or checks to these values.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo;

import com.raldera.biao.biaoboss.activity.qualification.model.QualificationChooose;

import java.util.List;

public class TenderQualificationChoose {
    private int type;
    private int cotype;
    private List<QualificationChooose> list;

    public int getType() {
        return type;
    }

    public int getCotype() {
        return cotype;
    }

    public void setCotype(int cotype) {
        this.cotype = cotype;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<QualificationChooose> getList() {
        return list;
    }

    public void setList(List<QualificationChooose> list) {
        this.list = list;
    }
}
