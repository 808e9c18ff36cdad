/*
 * A HYHDropDownMenu subclass that adds a stored isTender flag and passes setDropDownMenu straight
 * to its parent. The static get helper reads a private field by name through reflection, for code
 * that needs values the parent class keeps hidden.
 */
package com.raldera.biao.biaoboss.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldera.biao.biaoboss.base.HYHDropDownMenu;
import com.yyydjk.library.DropDownMenu;

import java.lang.reflect.Field;
import java.util.List;

public class MyDropDownMenu extends HYHDropDownMenu {

    private TextView mChildAt;
    private LinearLayout mTabMenuView;
    /**
     * Only stored and returned here; setting it changes nothing else in this class.
     */
    private boolean isTender = false;

    public MyDropDownMenu(Context context) {
        super(context);
    }

    public MyDropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isTender() {
        return isTender;
    }

    public void setTender(boolean tender) {
        isTender = tender;
    }

    @Override
    public void setDropDownMenu(@NonNull List<String> tabTexts, @NonNull List<View> popupViews, @NonNull View contentView) {
        super.setDropDownMenu(tabTexts, popupViews, contentView);
    }

    // 通过反射读取父类DropDownMenu中的私有字段
    public static Object get(Object object, String fieldName) {

        // Only the direct superclass of the object's runtime class is searched, because
        // getDeclaredField looks no further up. For a MyDropDownMenu this means the field must be
        // declared in HYHDropDownMenu.
        Class<?> superclass = object.getClass().getSuperclass();
        // This cast sits outside the try, so an object that is not a DropDownMenu throws
        // ClassCastException here.
        DropDownMenu menu = (DropDownMenu) superclass.cast(object);

        try {
            Field field = superclass.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(menu);
        } catch (Exception e) {
            // A missing field or a refused access prints the stack trace and returns null, which
            // callers cannot tell apart from a field that holds null.
            e.printStackTrace();
        }

        return null;

    }


}
