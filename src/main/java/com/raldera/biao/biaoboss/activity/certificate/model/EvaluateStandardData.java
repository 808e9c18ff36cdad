/*
 * Criteria of an evaluation, held as six lists of name and content pairs: property, range, and one
 * list for each worker category that EvaluateEngineerData also prices. The getters return the
 * stored lists themselves, so edits made by callers show up here. A list absent from the source
 * stays null.
 */
package com.raldera.biao.biaoboss.activity.certificate.model;

import java.util.List;

public class EvaluateStandardData {
    private List<EvaluatePropertyData> property;
    private List<EvaluatePropertyData> range;
    private List<EvaluatePropertyData> engineer;
    private List<EvaluatePropertyData> profession;
    private List<EvaluatePropertyData> professionMain;
    private List<EvaluatePropertyData> technicist;

    public List<EvaluatePropertyData> getEngineer() {
        return engineer;
    }

    public List<EvaluatePropertyData> getProfession() {
        return profession;
    }

    public List<EvaluatePropertyData> getProfessionMain() {
        return professionMain;
    }

    public List<EvaluatePropertyData> getProperty() {
        return property;
    }

    public List<EvaluatePropertyData> getRange() {
        return range;
    }

    public List<EvaluatePropertyData> getTechnicist() {
        return technicist;
    }
}
