/*
 * Reuses ProjectTypeAdapter for company qualifications by turning each model into its name before
 * the parent sees the list.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.content.Context;

import com.raldera.biao.biaoboss.activity.affiche.adapter.ProjectTypeAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CompanyQualificationModel;

import java.util.ArrayList;
import java.util.List;

public class CompanyQualificationTypeAdapter extends ProjectTypeAdapter {

    public CompanyQualificationTypeAdapter(Context context, List<CompanyQualificationModel> list) {
        super(context, names(list));
    }

    /**
     * Keeps list order, one name per model: an empty list gives an empty name list, and duplicate
     * names stay duplicated.
     */
    private static List<String> names(List<CompanyQualificationModel> list) {
        List<String> names = new ArrayList<>();
        for (CompanyQualificationModel model : list) {
            names.add(model.getName());
        }
        return names;
    }
}
