/*
 * Holds strings for CreditCode, Icon, Money, Name, RegTime and Representative, ints for RegAmount
 * and Status, an _id string, and two lists, CorpName and CorpType. Every accessor only stores or
 * returns a field, with no checks, conversion or defaults beyond Java's own null and 0.
 */
package com.raldera.biao.biaoboss.bean;

import java.util.List;

/**
 * 描述:   注册
 */

public class NewCompanyBean
{

    private String CreditCode;
    private String Icon;
    private String Money;
    private String Name;
    /**
     * RegAmount and Status are ints, so an unset value reads 0 and cannot be told apart from a
     * stored 0.
     */
    private int RegAmount;
    private String RegTime;
    private String Representative;
    private int Status;
    private String _id;
    /**
     * CorpName and CorpType are separate lists; nothing here keeps their lengths equal or pairs
     * their items by index.
     */
    private List<String> CorpName;
    private List<Integer> CorpType;

    public String getCreditCode()
    {
        return CreditCode;
    }

    public void setCreditCode(String creditCode)
    {
        CreditCode = creditCode;
    }

    public String getIcon()
    {
        return Icon;
    }

    public void setIcon(String icon)
    {
        Icon = icon;
    }

    public String getMoney()
    {
        return Money;
    }

    public void setMoney(String money)
    {
        Money = money;
    }

    public String getName()
    {
        return Name;
    }

    public void setName(String name)
    {
        Name = name;
    }

    public int getRegAmount()
    {
        return RegAmount;
    }

    public void setRegAmount(int regAmount)
    {
        RegAmount = regAmount;
    }

    public String getRegTime()
    {
        return RegTime;
    }

    public void setRegTime(String regTime)
    {
        RegTime = regTime;
    }

    public String getRepresentative()
    {
        return Representative;
    }

    public void setRepresentative(String representative)
    {
        Representative = representative;
    }

    public int getStatus()
    {
        return Status;
    }

    public void setStatus(int status)
    {
        Status = status;
    }

    public String get_id()
    {
        return _id;
    }

    public void set_id(String _id)
    {
        // this._id is needed because the parameter shares the field's name.
        this._id = _id;
    }

    public List<String> getCorpName()
    {
        return CorpName;
    }

    public void setCorpName(List<String> corpName)
    {
        CorpName = corpName;
    }

    public List<Integer> getCorpType()
    {
        return CorpType;
    }

    public void setCorpType(List<Integer> corpType)
    {
        CorpType = corpType;
    }
}
