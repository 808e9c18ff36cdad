/*
 * Wraps one Tender together with a selection flag.
 */
package com.raldera.biao.biaoboss.bean;

/**
 * 描述:   招标收藏
 */

public class CollectionTender
{
    private Tender mTender;
    /**
     * Boxed Boolean starting false; setSelecter accepts null, so getSelecter can return null and
     * unboxing it would throw.
     */
    private Boolean isSelecter = false;

    public Tender getTender()
    {
        return mTender;
    }

    public void setTender(Tender tender)
    {
        mTender = tender;
    }


    public Boolean getSelecter()
    {
        return isSelecter;
    }

    public void setSelecter(Boolean selecter)
    {
        isSelecter = selecter;
    }
}
