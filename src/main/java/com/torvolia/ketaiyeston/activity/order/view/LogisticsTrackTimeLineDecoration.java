/*
 * Draws a vertical timeline in the left margin of each visible row of a RecyclerView.
 * getItemOffsets reserves a fixed left inset, and onDraw centres a dot in that inset at each row's
 * mid-height and joins the dots with grey segments. The first visible row gets a larger green ring
 * with a filled centre, the others a plain grey dot.
 */
package com.torvolia.ketaiyeston.activity.order.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.util.ScreenUtils;

public class LogisticsTrackTimeLineDecoration extends RecyclerView.ItemDecoration {

    private final Paint circlePaint = new Paint();  //绘制圆圈
    private final Paint linePaint = new Paint();    //绘制连线

    private final int radius;           //绘制的圆圈的半径
    private final int outerRadius;      //外圈的半径
    private final int rectLeft;         //view的左边边距，记录时间轴的位置

    /**
     * All sizes are converted from dp to pixels once here; the line paint's colour and width never
     * change afterwards.
     */
    public LogisticsTrackTimeLineDecoration(Context context) {
        super();
        linePaint.setColor(Color.parseColor("#ECECEC"));
        linePaint.setStrokeWidth(ScreenUtils.dip2px(context,1.0F));
        circlePaint.setColor(Color.parseColor("#cccccc"));
        radius = ScreenUtils.dip2px(context,6.0F);
        outerRadius = ScreenUtils.dip2px(context,9.0F);
        rectLeft = ScreenUtils.dip2px(context,50.0F);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int childCount = parent.getChildCount();
        for(int i = 0;i < childCount;i++){
            View child = parent.getChildAt(i);
           Log.e("lxx",""+child.getLeft());
            //计算中间线的偏移值
            int measuredWidth = layoutManager.getLeftDecorationWidth(child)/2;
            int measuredHeight = child.getTop() + child.getHeight()/2;
            // i counts attached children, not adapter positions, so the highlighted row is
            // whichever one is topmost on screen. The 9dp outer circle is drawn first so the 6dp
            // one paints over its middle.
            if (i == 0){
                circlePaint.setColor(Color.parseColor("#B7EADD"));
                c.drawCircle(measuredWidth,measuredHeight,outerRadius,circlePaint);
                circlePaint.setColor(Color.parseColor("#0EB88D"));
                c.drawCircle(measuredWidth,measuredHeight,radius,circlePaint);
            }else{
                // circlePaint is shared by all dots, so its colour is set again for every one.
                circlePaint.setColor(Color.parseColor("#CCCCCC"));
                c.drawCircle(measuredWidth,measuredHeight,radius,circlePaint);
            }
            if (i != 0){//第一个view上面不画线
                // The segments stop radius pixels short of the centre so they meet the dot's edge
                // without crossing it.
                c.drawLine(measuredWidth,child.getTop(),measuredWidth,measuredHeight - radius,linePaint);
            }
            if (i != childCount -1){//最后一个view下面不划线
                c.drawLine(measuredWidth,measuredHeight+radius,measuredWidth,child.getTop()+child.getHeight(),linePaint);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = rectLeft;
    }
}
