/*
 * A square hold-to-record voice button that draws the elapsed recording time as a circular arc.
 * Touch down stops any chat voice playback, takes a wake lock, starts the recorder and schedules a
 * one-second timer task. Each tick raises the seconds count, turns it into a percentage of maxTime
 * and posts a redraw. On release the clip goes to the listener, or is discarded if the finger was
 * dragged above the view's top edge; a touch cancel always discards. When the count reaches
 * maxTime the timer task finishes the recording itself, and the later release reports nothing.
 */
package com.torvolia.ketaiyeston.widget.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.torvolia.ease.model.EaseVoiceRecorder;
import com.torvolia.ease.utils.EaseCommonUtils;
import com.torvolia.ease.widget.chatrow.EaseChatRowVoicePlayClickListener;
import com.torvolia.ketaiyeston.R;

import java.util.Timer;
import java.util.TimerTask;

public class CircleTimerView extends View implements View.OnTouchListener {
    public static final int MAX = 100;

    private Context mContext;

    private Paint mPaint;

    // 进度条的颜色以及背景色
    private int bgColor;
    private int progressColor;

    // 半径与进度条宽度的比例
    private int radius = WIDTH_RADIUS_RATIO;
    /**
     * Default divisor applied to the half-width to get the stroke width: a 280 px wide view gives
     * 140 / 14 = 10 px.
     */
    public static final int WIDTH_RADIUS_RATIO = 14;

    // 录音的时长
    private long maxTime = 60;

    /**
     * Several paths call this without a null check, so it must be set before the view is touched.
     */
    private OnCircleTimerListener mListener;

    /**
     * 进度圆弧的外接矩形
     */
    private RectF rectF;
    /**
     * 进度
     */
    private float progressPercent;
    /**
     * 当前秒数
     */
    private int now;
    /**
     * 计时器
     */
    private Timer      timer;

    /**
     * Held from the start of recording until stop or discard, so the screen stays on while
     * recording.
     */
    protected PowerManager.WakeLock    wakeLock;
    private EaseVoiceRecorder voiceRecorder;
    /**
     * True while the finger is above the view's top edge; decides on release whether the clip is
     * dropped.
     */
    private boolean isCancled;
    private boolean isVoiceGranted;
    /**
     * Set from outside through setFail; while true, release and cancel do not notify the listener.
     * Every touch down clears it.
     */
    private boolean isFail;


    /**
     * Colors stay 0 (fully transparent) here, and the radius keeps its default divisor.
     */
    public CircleTimerView(Context context) {
        super(context);
        init(context);
    }

    public CircleTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleTimerView);
        bgColor = typedArray.getColor(R.styleable.CircleTimerView_ctv_bgColor, Color.parseColor("#ffffffff"));
        progressColor = typedArray.getColor(R.styleable.CircleTimerView_ctv_progressColor, Color.parseColor("#0FB88D"));
        // Read as the width-to-stroke divisor, not a pixel radius; it must be positive because
        // onDraw divides by it.
        radius = typedArray.getInt(R.styleable.CircleTimerView_ctv_radius, WIDTH_RADIUS_RATIO);
        typedArray.recycle();

        init(context);
    }

    /**
     * Ignores attrs, so styled attributes have no effect through this constructor.
     */
    public CircleTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Forces a square by reusing the measured width as the height.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width  = getWidth();
        int r      = width / 2;

        int paintWidth = r / radius;
        mPaint.setShader(null);
        mPaint.setStrokeWidth(paintWidth);
        mPaint.setColor(bgColor);
        mPaint.setStyle(Paint.Style.FILL);
        // The fill circle is inset by half a stroke: width 280 gives r 140, stroke 10 and a drawn
        // radius of 135.
        canvas.drawCircle(r, r, r - paintWidth / 2, mPaint);

        // Built only on the first draw, so it keeps the first size and stroke width.
        if (rectF == null) {
            rectF = new RectF(paintWidth / 2, paintWidth / 2, r * 2 - paintWidth / 2, r * 2 - paintWidth / 2);
        }
        mPaint.setColor(progressColor);
        mPaint.setStyle(Paint.Style.STROKE);
        // Starts at 12 o'clock and sweeps clockwise 3.6 degrees per percent, so 50 percent draws
        // 180 degrees.
        canvas.drawArc(rectF, -90, progressPercent * 3.6f, false, mPaint);
    }

    private void init(Context context) {
        mContext = context;
        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
        // The Handler binds to the constructing thread's looper, so the view must be created on a
        // looper thread.
        voiceRecorder = new EaseVoiceRecorder(new Handler());
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
        // Only a placeholder until recording starts; startRecording replaces it because a
        // cancelled Timer cannot schedule again.
        timer = new Timer();
        this.setOnTouchListener(this);
    }

    /**
     * Used on the next draw, but the cached arc rectangle keeps the old inset.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Resets the count and flags so that nothing from the previous press carries over.
                now=0;
                isCancled=false;
                isFail=false;
                try {
                    if (EaseChatRowVoicePlayClickListener.isPlaying)
                        EaseChatRowVoicePlayClickListener.currentPlayListener.stopPlayVoice();

                    startRecording();
                    v.setPressed(true);
                } catch (Exception e) {
                    v.setPressed(false);
                }

                break;
            case MotionEvent.ACTION_UP:
                // Stops the ticks; startRecording builds a fresh Timer for the next press.
                timer.cancel();
                progressPercent=0;
                invalidate();
                // When now has reached maxTime, the timer task has already sent the result, so the
                // release does nothing more.
                if (mListener != null&&!isFail&&now < maxTime) {
                    if (isCancled){
                        discardRecording();
                        mListener.cancel("已取消发送");
                    }
                    else
                        getVoice();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                timer.cancel();
                progressPercent=0;
                invalidate();
                discardRecording();
                if (mListener != null && !isFail && now < maxTime)
                    mListener.cancel("已取消发送");
                break;
            case MotionEvent.ACTION_MOVE:
                // Negative Y means the finger is above the view; moving back down clears the
                // cancel intent.
                if (event.getY() < 0) {
                    isCancled = true;
                } else isCancled = false;
                break;

        }

        // Consumes every event so the view keeps receiving move and up events.
        return true;
    }

    public void setFail(){
        isFail=true;
    }

    public boolean isFail(){
        return isFail;
    }

    /**
     * Runs on the UI thread after a release, or on the timer thread at maxTime, so listener
     * callbacks can arrive on either thread. A positive recorder result is passed on as the
     * length.
     */
    private void getVoice() {
        try {
            int res = stopRecoding();
            if (res > 0) {
                if (mListener != null) {
                    mListener.onVoiceRecordComplete(getVoiceFilePath(), res);
                }
            } else {
                if (res==401){
                    mListener.cancel("无录音权限");
                }else
                mListener.cancel("录音时间太短");

            }
        } catch (Exception e) {
            e.printStackTrace();
            mListener.cancel("发送失败，请检测服务器是否连接");
        }
    }

    public String getVoiceFilePath() {
        return voiceRecorder.getVoiceFilePath();
    }

    /**
     * Releases the wake lock before the recorder is stopped, whatever the stop returns.
     */
    public int stopRecoding() {
        if (wakeLock.isHeld())
            wakeLock.release();
        return voiceRecorder.stopRecoding();
    }

    public void discardRecording() {
        if (wakeLock.isHeld())
            wakeLock.release();
        try {
            // stop recording
            if (voiceRecorder.isRecording()) {
                voiceRecorder.discardRecording();
            }
        } catch (Exception e) {
        }
    }

    public void startRecording() {
        // Returns before the wake lock and the timer are touched, so no ticks run.
        if (!EaseCommonUtils.isSdcardExist()) {
            mListener.cancel("发送语音需要sdcard支持");
            return;
        }

        try {
            wakeLock.acquire();
            voiceRecorder.startRecording(mContext);
            isFail=false;
            isCancled=false;
            if (mListener != null) {
                mListener.start();
            }
            timer=new Timer();
            // The first tick comes after one second, then one tick each second.
            timer.schedule(new MyTimerTask(), 1000,1000);

        } catch (Exception e) {
            e.printStackTrace();
            if (wakeLock.isHeld())
                wakeLock.release();
            if (voiceRecorder != null)
                voiceRecorder.discardRecording();
            mListener.cancel("录音失败，请重试！");
        }
    }

    public void setListener(OnCircleTimerListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Runs on the Timer's background thread and shares now and progressPercent with the UI thread.
     */
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            now++;
            // Integer division on longs before the float conversion: now 15 of 60 gives 25, so the
            // arc is 90 degrees; now 7 gives 11, truncated.
            progressPercent = now * 100 / maxTime;
            if (mListener != null) {
                mListener.progress(now);
            }
            Log.e("tjs", "progressPercent="+progressPercent);

            // invalidate must run on the UI thread, so it goes through the view's handler; this
            // requires the view to be attached.
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    invalidate();
                }
            });

            // Ends this task and sends the clip, which leaves now equal to maxTime so the later
            // release reports nothing.
            if (now >= maxTime) {
                cancel();
                if (mListener != null) {
                    getVoice();
                }
            }
        }

    }

}
