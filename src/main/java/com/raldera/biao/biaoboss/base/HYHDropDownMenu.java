/*
 * Vertical layout with a row of tab labels over a content view; tapping a tab drops its popup over
 * a mask, and tapping the tab again or the mask closes it. The constructor adds the tab row, a 1
 * dp underline and a FrameLayout, which setDropDownMenu fills with the content, the mask and a
 * frame holding one popup per tab. A divider follows each tab but the last, so tab k is child 2k
 * of the row and its popup is child k. current_tab_position holds that even child index, or -1
 * while closed, and the list from setTextColorIndex decides which tabs keep the highlighted style
 * when they are not open.
 */
package com.raldera.biao.biaoboss.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldera.biao.biaoboss.utils.WindowUtil;
import com.yyydjk.library.DeviceUtils;
import com.yyydjk.library.R;

import java.util.ArrayList;
import java.util.List;

public class HYHDropDownMenu extends LinearLayout {


    /**
     * Delegates to the two-argument constructor with no attributes, which ends in the
     * three-argument one that builds the layout.
     */
    public HYHDropDownMenu(Context context) {
        this(context, null);
    }


    /**
     * Full-size overlay between the content and the popups; a click on it closes the menu. It
     * stays null until setDropDownMenu runs.
     */
    private View maskView;
    /**
     * One popup view per tab, at the tab's position among tabs; the frame as a whole is shown when
     * the menu opens and hidden when it closes.
     */
    private FrameLayout popupMenuViews;


    //tabMenuView里面选中的tab位置，-1表示未选中
    private int current_tab_position = -1;

    //属性
    private int dividerColor = 0XFFCCCCCC;
    /**
     * Colour for the open tab and for tabs flagged 1 in textColorIndex; the styled attribute at
     * index 2 replaces it when present.
     */
    private int textSelectedColor = 0XFF890C85;
    private int textUnselectedColor = 0XFF111111;
    /**
     * Per-tab flags in tab order: entry i applies to the tab at row child 2i, and 1 keeps that tab
     * in the selected style while another tab is open or the menu closes, any other value restores
     * the unselected style. While the list is empty, closing the menu restyles no tab.
     */
    private List<Integer> textColorIndex = new ArrayList<>();

    private int maskColor = 0x88888888;
    /**
     * Read with getDimensionPixelSize and applied with COMPLEX_UNIT_PX, so the default 14 means 14
     * px.
     */
    private int menuTextSize = 14;

    /**
     * Arrow shown on the open tab; switchMenu also compares other tabs' arrows with it to tell
     * which tab was open.
     */
    private int menuSelectedIcon;
    /**
     * Arrow for closed, unflagged tabs; both icon ids stay 0 unless the attributes set them.
     */
    private int menuUnselectedIcon;
    /**
     * Tabs sit at even child indices and dividers at odd ones, which is why loops over it step by
     * 2.
     */
    private LinearLayout tabMenuView;
    /**
     * Takes the remaining height; its children are added in the order content (0), mask (1), popup
     * frame (2).
     */
    private FrameLayout containerView;

    //menu最大高度百分比
    private float menuHeighPercent = 0.5f;

    public HYHDropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each styled attribute is read by index, keeping the field default when absent; the three
     * children are then added at fixed indices 0, 1 and 2.
     */
    public HYHDropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //为DropDownMenu添加自定义属性
        setOrientation(VERTICAL);
        // Indices follow the order of the DropDownMenu styleable; the array is recycled once all
        // ten values are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        int underlineColor = a.getColor(0, 0xffcccccc);
        dividerColor = a.getColor(1, dividerColor);
        textSelectedColor = a.getColor(2, textSelectedColor);
        textUnselectedColor = a.getColor(3, textUnselectedColor);
        int menuBackgroundColor = a.getColor(4, Color.WHITE);
        maskColor = a.getColor(5, maskColor);
        menuTextSize = a.getDimensionPixelSize(6, menuTextSize);
        menuSelectedIcon = a.getResourceId(7, menuSelectedIcon);
        menuUnselectedIcon = a.getResourceId(8, menuUnselectedIcon);
        // Fraction of the screen height given to the popup frame in setDropDownMenu.
        menuHeighPercent = a.getFloat(9, menuHeighPercent);
        a.recycle();

        //初始化tabMenuView并添加到DropDownMenu
        tabMenuView = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(menuBackgroundColor);
        tabMenuView.setLayoutParams(params);
        addView(tabMenuView, 0);

        //为tabMenuView添加下划线
        View view = new View(getContext());
        // The underline is one dp tall and spans the full width below the tabs.
        LayoutParams params1 = new LayoutParams(LayoutParams.MATCH_PARENT, dpTpPx(1));
        view.setLayoutParams(params1);
        view.setBackgroundColor(underlineColor);
        addView(view, 1);

        //初始化containerView并将其添加到DropDownMenu
        containerView = new FrameLayout(context);
        containerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Index 2 matters: setDropDownMenu places content, mask and popups inside this container
        // by position.
        addView(containerView, 2);
    }



    /**
     * Read only in addTab, so it has an effect only if set before setDropDownMenu.
     */
    public void setTextBool(boolean textBool) {
        this.textBool = textBool;
    }

    /**
     * Starting styles in addTab: by default only the first tab starts selected; textBool true
     * makes every tab start selected; CollectBool true makes every tab start unselected,
     * overriding textBool.
     */
    private boolean textBool = false;
    private boolean CollectBool = false;

    /**
     * Like setTextBool, this must come before setDropDownMenu because tabs are styled only when
     * created.
     */
    public void setCollectBool(boolean collectBool) {
        CollectBool = collectBool;
    }

    /**
     * Keeps the given list itself; later edits to it change how closeMenu and switchMenu restyle
     * tabs.
     */
    public void setTextColorIndex(List<Integer> textColorIndex) {
        this.textColorIndex = textColorIndex;
    }

    /**
     * 初始化下拉菜单
     * <p>
     * - 一个tab对应一个popupMenuView则它们的位置也是一一对应的
     *
     * @param tabTexts
     * @param popupViews
     * @param contentView
     */
    public void setDropDownMenu(@NonNull List<String> tabTexts, @NonNull List<View> popupViews, @NonNull View contentView) {
        // Tab k opens popup k, so both lists must have the same length.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }

        //初始化tabMenuView
        for (int i = 0; i < tabTexts.size(); i++) {
            // addTab reads textBool and CollectBool here, which is why those setters must be
            // called earlier.
            addTab(tabTexts, i);
        }

        //初始化containerView
        containerView.addView(contentView, 0);

        //初始化maskView并且设置透明度和点击事件处理
        maskView = new View(getContext());
        // Covers the whole container, so a tap anywhere outside the popup reaches its listener and
        // closes the menu.
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, 1);//containerView的第二个孩子
        // Hidden until a tab is tapped; switchMenu shows it with the in animation.
        maskView.setVisibility(GONE);

        //初始化popupMenuViews
        if (containerView.getChildAt(2) != null) {
            // Frees index 2 so the popup frame added next becomes the third child.
            containerView.removeViewAt(2);
        }

        // Height is the screen height times menuHeighPercent, truncated; e.g. a 2000 px tall
        // screen at 0.5 gives a 1000 px frame.
        popupMenuViews = new FrameLayout(getContext());
        //这里设置popupMenuViews的高度，使菜单弹出时只显示屏幕的一部分
        popupMenuViews.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (DeviceUtils.getScreenSize(getContext()).y * menuHeighPercent)));
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, 2);//containerView的第三个孩子

        // Added in tab order so popup k matches tab k; each fills the width and wraps its height,
        // and all stack in the same frame.
        for (int i = 0; i < popupViews.size(); i++) {
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupMenuViews.addView(popupViews.get(i), i);
        }
    }

    /**
     * Recreated for each tab in addTab and used only to measure the label at text size 14.
     */
    Paint mPaint = null; //计算Text长度
    /**
     * Spacing and label width are recomputed for every tab, so after setup they hold the last
     * tab's values.
     */
    public float textWidthA;
    public float textWidthB;

    public float screenDensity;
    public float screenScaledDensity;

    /**
     * 初始化tab
     *
     * @param tabTexts
     * @param i
     */
    private void addTab(@NonNull List<String> tabTexts, int i) {
        // Builds one tab: styles it by its position and the start flags, sizes its padding from
        // the label width, wires the tap to switchMenu, and adds a divider after it unless it is
        // the last tab.
        final TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        // Width 0 with weight 1 gives every tab an equal share of the row.
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        tab.setLayoutParams(params);

        if (i != 0 && !textBool) { // 未选中
            tab.setTextColor(textUnselectedColor);
            Drawable nav_up = getResources().getDrawable(menuUnselectedIcon);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
        } else if (CollectBool) { // 默认值
            tab.setTextColor(textUnselectedColor);
            Drawable nav_up = getResources().getDrawable(menuUnselectedIcon);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
        } else { //已经选中的
            tab.setTextColor(textSelectedColor);
            // The selected start style uses a fixed project drawable rather than menuSelectedIcon.
            Drawable nav_up = getResources().getDrawable(com.raldera.biao.biaoboss.R.drawable.icon_bottom_selected);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
        }

        tab.setText(tabTexts.get(i));
        //获取手机的分辨率
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenDensity = dm.density;
        screenScaledDensity = dm.scaledDensity;

        mPaint = new Paint();
        mPaint.setTextSize(14);
        // The measured width goes through dpTpPx as if it were dp; e.g. a measure of 30 at density
        // 2 becomes 60.
        textWidthB = dpTpPx(mPaint.measureText(tabTexts.get(i)));

        // Two tabs: spacing is half the screen width minus the label width minus 20 dp, or 15 dp
        // when negative. E.g. 1080 px screen, density 3, label 150: 540 − 150 − 60 = 330, giving
        // left padding 165 − 21 = 144 and right 165 + 21 = 186.
        if(tabTexts.size()==2){
            textWidthA = (WindowUtil.getScreenWidth(getContext()) / tabTexts.size() - textWidthB - dpTpPx(20));
            if(textWidthA<0)textWidthA=dpTpPx(15);
            // Spacing is split by the tab count and 7 dp is moved from the left padding to the
            // right.
            tab.setPadding((int) (textWidthA / tabTexts.size()) - dpTpPx(7), dpTpPx(12), (int) ((textWidthA / tabTexts.size())) + dpTpPx(7), dpTpPx(12));
        }else {
            // Any other tab count: a label below 70 is treated as 40 and one below 87 as 55, and
            // the gap subtracted is 5 dp instead of 20.
            if (textWidthB < 70) {
                textWidthB = 40;
            } else if (textWidthB < 87) {
                textWidthB = 55;
            }
            textWidthA = (WindowUtil.getScreenWidth(getContext()) / tabTexts.size() - textWidthB - dpTpPx(5));
            if(textWidthA<0)textWidthA=dpTpPx(15);
            tab.setPadding((int) (textWidthA / tabTexts.size()) - dpTpPx(7), dpTpPx(12), (int) ((textWidthA / tabTexts.size())) + dpTpPx(7), dpTpPx(12));
        }

        // The tab view itself is passed, and switchMenu finds its position by identity.
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(tab);
            }
        });
        tabMenuView.addView(tab);

        //添加分割线
        if (i < tabTexts.size() - 1) {
            // Dividers go only between tabs, which puts tab k at row child 2k.
            View view = new View(getContext());
            // Half a dp goes through dpTpPx; at density 1 that is 0.5 + 0.5, so 1 px.
            LayoutParams params1 = new LayoutParams(dpTpPx(0.5f), LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params1);
            view.setBackgroundColor(dividerColor);
            tabMenuView.addView(view);
        }
    }


    /**
     * 修改tab的文字
     *
     * @param text
     */
    public void setTabText(String text) {
        // Renames the open tab and does nothing while the menu is closed; the stored child index
        // addresses the tab, not a divider.
        if (current_tab_position != -1)
            ((TextView) tabMenuView.getChildAt(current_tab_position)).setText(text);
    }

    /**
     * Gives the open tab the same colour and fixed icon that closeMenu uses for tabs flagged 1;
     * nothing happens while closed.
     */
    public void setTabTextColor() {
        if (current_tab_position != -1) {
            ((TextView) tabMenuView.getChildAt(current_tab_position)).setTextColor(textSelectedColor);
            Drawable nav_up = getResources().getDrawable(com.raldera.biao.biaoboss.R.drawable.icon_bottom_selected);
            ((TextView) tabMenuView.getChildAt(current_tab_position)).setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
        }

    }

    public void setTabClickable(boolean clickable) {
        // Stepping by 2 touches only tabs; a tab made non-clickable does not reach switchMenu.
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            tabMenuView.getChildAt(i).setClickable(clickable);
        }
    }


    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Restyles each tab listed in textColorIndex by its flag, then hides the popup frame and
        // mask with the out animations and marks the menu closed. Tabs beyond the list keep their
        // current style, including an open tab with menuSelectedIcon.
        if (current_tab_position != -1) {

            // Entry i maps to row child i * 2, skipping dividers.
            for (Integer i = 0; i < textColorIndex.size(); i++) {
                if (textColorIndex.get(i) == 1) {
                    ((TextView) tabMenuView.getChildAt(i * 2)).setTextColor(textSelectedColor);
                    Drawable nav_up = getResources().getDrawable(com.raldera.biao.biaoboss.R.drawable.icon_bottom_selected);
                    ((TextView) tabMenuView.getChildAt(i * 2)).setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
                } else {
                    ((TextView) tabMenuView.getChildAt(i * 2)).setTextColor(textUnselectedColor);
                    Drawable nav_up = getResources().getDrawable(menuUnselectedIcon);
                    ((TextView) tabMenuView.getChildAt(i * 2)).setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
                }

            }

            // Only the frame is hidden; the popup that was shown stays visible inside it until a
            // later switchMenu hides it.
            popupMenuViews.setVisibility(GONE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), com.raldera.biao.biaoboss.R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), com.raldera.biao.biaoboss.R.anim.dd_mask_out));
            // Back to -1, so isShowing returns false and the next tap opens instead of toggling.
            current_tab_position = -1;
        }
    }

    /**
     * Closes like closeMenu but leaves every tab's colour and icon unchanged, so the open tab
     * keeps menuSelectedIcon until switchMenu later resets it.
     */
    public void closeMenu1() {
        if (current_tab_position != -1) {
            popupMenuViews.setVisibility(GONE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), com.raldera.biao.biaoboss.R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), com.raldera.biao.biaoboss.R.anim.dd_mask_out));
            current_tab_position = -1;
        }
    }


    /**
     * DropDownMenu 是否处于可见状态
     *
     * @return
     */
    public boolean isShowing() {
        // Open exactly when a tab's child index is stored.
        return current_tab_position != -1;
    }


    /**
     * 改变tab文字颜色
     *
     * @param view
     */
    private void switchMenu(View view) {
        // Walks every tab. The tapped tab closes if already open; otherwise it shows its popup,
        // becomes current with menuSelectedIcon, and the other listed tabs are restyled by their
        // flags. Each other tab whose arrow still matches menuSelectedIcon is reset by its flag,
        // and its popup is hidden.
        System.out.println(current_tab_position);

        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            if (view == tabMenuView.getChildAt(i)) {
                // Both values are row child indices; e.g. the second tab is i = 2.
                if (current_tab_position == i) {
                    closeMenu();
                } else {
                    // Only opening from the closed state plays the in animations; switching
                    // between tabs just changes which popup is visible.
                    if (current_tab_position == -1) {
                        popupMenuViews.setVisibility(View.VISIBLE);
                        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), com.raldera.biao.biaoboss.R.anim.dd_menu_in));
                        maskView.setVisibility(View.VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), com.raldera.biao.biaoboss.R.anim.dd_mask_in));
                        // Row child i maps to popup i / 2; e.g. child 4 opens popup 2.
                        popupMenuViews.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    } else {
                        popupMenuViews.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    }

                    current_tab_position = i;

                    ((TextView) tabMenuView.getChildAt(i)).setTextColor(textSelectedColor);
                    Drawable nav_up = getResources().getDrawable(menuSelectedIcon);
                    ((TextView) tabMenuView.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);

                    // Skips j * 2 == i so the newly opened tab keeps menuSelectedIcon while every
                    // other listed tab gets its flag style.
                    for (Integer j = 0; j < textColorIndex.size(); j++) {
                        Integer ij = textColorIndex.get(j);
                        if (i != j * 2) {
                            if (ij == 1) {
                                ((TextView) tabMenuView.getChildAt(j * 2)).setTextColor(textSelectedColor);
                                Drawable nav_up1 = getResources().getDrawable(com.raldera.biao.biaoboss.R.drawable.icon_bottom_selected);
                                ((TextView) tabMenuView.getChildAt(j * 2)).setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up1, null);
                            } else {
                                ((TextView) tabMenuView.getChildAt(j * 2)).setTextColor(textUnselectedColor);
                                Drawable nav_up1 = getResources().getDrawable(menuUnselectedIcon);
                                ((TextView) tabMenuView.getChildAt(j * 2)).setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up1, null);
                            }
                        }
                    }

                }
            } else {
                // Keeps the last non-null compound drawable; tabs here carry only a right-hand
                // one, so that is the arrow.
                Drawable.ConstantState cs = null;
                for (int index = 0; index < ((TextView) tabMenuView.getChildAt(i)).getCompoundDrawables().length; index++) {
                    Drawable d = ((TextView) tabMenuView.getChildAt(i)).getCompoundDrawables()[index];

                    if (d != null) {
                        cs = d.getConstantState();
                    }
                }

                // A matching arrow marks the tab that was open. j steps by 2 and reads flag j / 2,
                // so j follows the child index and only child indices below the list size are
                // checked.
                if (cs.equals(getResources().getDrawable(menuSelectedIcon).getConstantState())) {
                    for (Integer j = 0; j < textColorIndex.size(); j = j + 2) {
                        Integer ij = textColorIndex.get(j / 2);
                        if (i == j) {
                            if (ij == 1) {
                                ((TextView) tabMenuView.getChildAt(i)).setTextColor(textSelectedColor);
                                Drawable nav_up1 = getResources().getDrawable(com.raldera.biao.biaoboss.R.drawable.icon_bottom_selected);
                                ((TextView) tabMenuView.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up1, null);
                                break;
                            } else {
                                ((TextView) tabMenuView.getChildAt(i)).setTextColor(textUnselectedColor);
                                Drawable nav_up1 = getResources().getDrawable(menuUnselectedIcon);
                                ((TextView) tabMenuView.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up1, null);
                                break;
                            }
                        }
                    }

                }
                // Every tab other than the tapped one has its popup hidden, leaving only the
                // tapped popup visible.
                popupMenuViews.getChildAt(i / 2).setVisibility(View.GONE);
            }
        }
    }


    /**
     * Scales dp by the screen density and adds 0.5 before truncating; e.g. 7 dp at density 3 gives
     * 21.5, so 21 px.
     */
    public int dpTpPx(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()) + 0.5);
    }
}
