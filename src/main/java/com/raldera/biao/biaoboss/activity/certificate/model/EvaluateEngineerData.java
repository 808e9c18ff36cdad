/*
 * Labor cost breakdown, with one EvaluateWorkerModel for each of four worker categories: engineer,
 * profession, professionMain and technicist. The same four categories appear as criteria lists in
 * EvaluateStandardData.
 */
package com.raldera.biao.biaoboss.activity.certificate.model;

public class EvaluateEngineerData {
    private EvaluateWorkerModel engineer;
    private EvaluateWorkerModel profession;
    private EvaluateWorkerModel professionMain;
    private EvaluateWorkerModel technicist;

    public EvaluateWorkerModel getEngineer() {
        return engineer;
    }

    public EvaluateWorkerModel getProfession() {
        return profession;
    }

    public EvaluateWorkerModel getProfessionMain() {
        return professionMain;
    }

    public EvaluateWorkerModel getTechnicist() {
        return technicist;
    }
}
