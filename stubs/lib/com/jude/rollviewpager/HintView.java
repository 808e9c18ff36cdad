// Stand-in for RollViewPager HintView: shows which of the pages is current.
package com.jude.rollviewpager;

public interface HintView {
    void setCurrent(int current, int count);
}
