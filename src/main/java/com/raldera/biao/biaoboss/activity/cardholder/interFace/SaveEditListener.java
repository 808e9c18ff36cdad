package com.raldera.biao.biaoboss.activity.cardholder.interFace;

/**
 * 保存编辑信息
 */

public interface SaveEditListener {
    /**
     * position tells which row the new string belongs to.
     */
    void SaveEdit(int position, String string);
}
