/*
 * Shows text folded to five lines with a toggle, expanding it line by line on tap. setText fills
 * the inflated row and adds a layout listener that removes itself, reads the line count once, caps
 * the text and reveals the toggle when there are more than five lines. A tap flips isExp and
 * starts a worker thread that posts line-cap messages to mHander, which applies them on the thread
 * that created the view. The handler acts only on TEXT_OPEN, so fold messages reach it but change
 * nothing.
 */
package com.raldera.biao.biaoboss.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;

public class MyTableRawView extends RelativeLayout {
    FoldTextViewHolder mFoldTextViewHolder;
    /**
     * Line count of the text at its first layout; stays zero until then.
     */
    int realLineCounts = 0;
    /**
     * Folded line cap; the fold check and both step loops start from this value.
     */
    int defaultLineCounts = 5;
    int realHeight = 0;
    int foldHeight = 0;
    boolean isFirstLoad = true;
    boolean isExp = false;

    public MyTableRawView(Context context) {
        super(context);
        init();
    }

    public MyTableRawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    View myView;

    /**
     * Inflates the row layout, adds it full width with wrapped height and binds the holder; both
     * constructors call this so setText can use the holder at once.
     */
    private void init() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        myView = mInflater.inflate(R.layout.item_mycompanytextview, null);
        addView(myView, layoutParams);
        mFoldTextViewHolder = new FoldTextViewHolder(this);
    }

    final int TEXT_OPEN = 1;
    final int TEXT_CLOSE = 2;

    //构造显示方法
    public void setText(String str) {
        mFoldTextViewHolder.tvFold.setText(str);

        //作用：在像素级别上获取组件属性值
        ViewTreeObserver vto = mFoldTextViewHolder.tvFold.getViewTreeObserver();
        // Line counts exist only after layout, so they are read in a global layout callback.
        vto.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mFoldTextViewHolder.tvFold.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // The listener removes itself on its first call, and this flag limits
                        // measuring to the first layout pass. It is never reset, so later setText
                        // calls keep the first line count.
                        if (!isFirstLoad) {
                            return;
                        }
                        realLineCounts = mFoldTextViewHolder.tvFold.getLineCount();//获得当前TextView Lines
                        realHeight = mFoldTextViewHolder.tvFold.getMeasuredHeight();//当前TextView的高度
                        if (realLineCounts > defaultLineCounts) {
                            //如果大于5行保存好数据，将5行的高度保存起来，未来可以Fold与 Open
                            //将显示设置为5行
                            mFoldTextViewHolder.tvFold.setMaxLines(defaultLineCounts);//默认5行
                            //重新测试高度
                            int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                            int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                            // An unconstrained re-measure after capping gives the height of the
                            // five visible lines, kept as foldHeight.
                            mFoldTextViewHolder.tvFold.measure(w, h);
                            foldHeight = mFoldTextViewHolder.tvFold.getMeasuredHeight();//折叠后的高度
                            //显示展开按钮
                            mFoldTextViewHolder.ivFold.setVisibility(VISIBLE);
                            //设置点击监听
                            mFoldTextViewHolder.tvFold.setOnClickListener(FoldOnclick);
                            mFoldTextViewHolder.ivFold.setOnClickListener(FoldOnclick);
                            //初始化赋值
                            isExp = false;
                        } else {
                            // Text within the cap hides the toggle and counts as expanded, and no
                            // click listener is attached, so it cannot be toggled.
                            mFoldTextViewHolder.ivFold.setVisibility(GONE);
                            isExp = true;
                        }
                        isFirstLoad = false;
                    }
                }
        );
    }

    /**
     * isExp is flipped on the tap itself, before the worker has posted its steps, so a second tap
     * acts on the new state.
     */
    OnClickListener FoldOnclick = new OnClickListener() {
        @Override
        public void onClick(View view) {
             /*
             * 点击触发事件
             * */
            if (isExp) {
                //是展开状态代表要折叠开
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //逐行减少行数
                        int count = realLineCounts;
                        // Sends caps realLineCounts-1 down to defaultLineCounts; with 8 lines that
                        // is 7, 6, 5, posted with no pause between them.
                        while (count-- > defaultLineCounts) {
                            Message msg = Message.obtain();
                            msg.what = TEXT_CLOSE;
                            msg.obj = count;
                            mHander.sendMessage(msg);
                        }
                    }
                }).start();
                //添加动画转折效果
                if (foldIconAnimation != null) {
                    // Runs only when an animation has been assigned to foldIconAnimation; the
                    // toggle label animates while the worker posts its steps.
                    mFoldTextViewHolder.ivFold.setAnimation(foldIconAnimation);
                    foldIconAnimation.startNow();
                }
                isExp = false;
            } else {
                //代表的是要展开层
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //逐行加行数
                        int count = defaultLineCounts;
                        // Sends caps defaultLineCounts+1 up to realLineCounts, e.g. 6, 7, 8 for 8
                        // lines, 20 ms apart.
                        while (count++ < realLineCounts) {
                            Message msg = Message.obtain();
                            msg.what = TEXT_OPEN;
                            msg.obj = count;
                            mHander.sendMessage(msg);
                            try {
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).start();
                isExp = true;
            }
        }
    };
    /**
     * Bound to the creating thread's looper by the no-argument constructor; the workers only send
     * messages, and text changes happen here.
     */
    Handler mHander = new Handler() {
        RelativeLayout.LayoutParams layoutParma;

        @Override
        public void handleMessage(Message msg) {
            int count = (int) msg.obj;
            // An expand step raises the cap and hides and disables the toggle; any other code,
            // TEXT_CLOSE included, leaves the view unchanged.
            if (msg.what == TEXT_OPEN) {
                mFoldTextViewHolder.tvFold.setMaxLines(count);
                mFoldTextViewHolder.tvFold.setClickable(false);
                mFoldTextViewHolder.ivFold.setVisibility(GONE);
                mFoldTextViewHolder.ivFold.setClickable(false);
            }
        }
    };
    RotateAnimation foldIconAnimation, expIconAnimation;

    /**
     * Looks up the text view and the toggle label by id in the inflated row.
     */
    static class FoldTextViewHolder {
        TextView tvFold, ivFold;

        public FoldTextViewHolder(View view) {
            tvFold = (TextView) view.findViewById(R.id.item_tabletext);
            ivFold = (TextView) view.findViewById(R.id.item_tableview_more);
        }
    }
}
