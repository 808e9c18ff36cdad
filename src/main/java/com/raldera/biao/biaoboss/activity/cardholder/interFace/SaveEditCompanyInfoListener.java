/*
 * Callback contract for reporting an edited string together with its row position and a type code.
 */
package com.raldera.biao.biaoboss.activity.cardholder.interFace;

public interface SaveEditCompanyInfoListener{
    void SaveEdit(int position,int type,String string);
}
