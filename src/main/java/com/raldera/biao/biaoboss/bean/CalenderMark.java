/*
 * Pairs a date string with two flags, winningBid and endBid, which both start false until set; the
 * date is stored as given and never parsed or checked.
 */
package com.raldera.biao.biaoboss.bean;

public class CalenderMark
{
    private String date;
    private boolean winningBid;
    private boolean endBid;

    public boolean isEndBid()
    {
        return endBid;
    }

    public void setEndBid(boolean endBid)
    {
        this.endBid = endBid;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public boolean isWinningBid()
    {
        return winningBid;
    }

    public void setWinningBid(boolean winningBid)
    {
        this.winningBid = winningBid;
    }
}
