package com.raldera.biao.biaoboss.activity.cardholder.interFace;

/**
 * 保存编辑信息
 */

public interface SaveEditListener {
    /**
     * type tells which field the new string belongs to.
     */
    void SaveEdit(int type, String string);
}
