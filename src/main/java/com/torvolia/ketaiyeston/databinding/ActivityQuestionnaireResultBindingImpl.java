/*
 * Binds the questionnaire result screen. From an optional integer score it derives the score text,
 * a pass or fail color, the action label, the message text and whether the suggestion view shows.
 * setScore stores the value, sets dirty bit 0x2 and requests a rebind; invalidateAll sets bit 0x4
 * and invalidates the included title; a change reported by the title sets 0x1. executeBindings
 * snapshots and clears these bits under the lock, recomputes the score-derived values when 0x2 or
 * 0x4 is set, writes the title only on 0x4, and finishes with the title binding's own pending
 * work.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityQuestionnaireResultBindingImpl extends ActivityQuestionnaireResultBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the bound text views at 1 to 5, the included title at 6 and
        // the id-only views at 7 to 10.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {6},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.tv_terminal_page, 9);
        sViewsWithIds.put(R.id.tv_ques_callback, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Begins with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityQuestionnaireResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags of the five views that receive bound values; the id-only views
        // in slots 7 to 10 are not touched.
        this.textView1.setTag(null);
        this.tvOperate.setTag(null);
        this.tvQuesSuggestion.setTag(null);
        this.tvScore.setTag(null);
        this.tvShows.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        consTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included title counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the score variable is accepted, and its value must be an Integer or null or the
        // cast fails; any other id returns false so the caller knows nothing was set.
        if (BR.score == variableId) {
            setScore((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScore(@Nullable java.lang.Integer Score) {
        this.mScore = Score;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute every score-derived value;
            // notifyPropertyChanged then informs observers of the score property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.score);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the title is acted on: it sets bit 0x1 and returns true so the
            // base class requests a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setScore call made during binding leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean showScore = false;
        // Read once into a local so that every derived value below comes from the same score.
        java.lang.Integer score = mScore;

        int scoreColor = 0;
        java.lang.String tvOperateText = null;
        boolean scoreSuggestion = false;
        java.lang.String suggestionText = null;
        java.lang.String scoreInt = null;
        // Mask 0x6 combines the score bit 0x2 and the invalidation bit 0x4, so a full invalidation
        // also recomputes from the current score.
        if ((dirtyFlags & 0x6L) != 0) {
                // read score
                int scoreValue = ViewDataBinding.safeUnbox(score);
                // The unboxed value drives the decisions below, and a null score unboxes to 0, so
                // it is treated as not passed. For example, 85 gives the text "85", passes (85 >=
                // 80) and keeps the suggestion visible (85 != 100); 100 passes and hides it.
                scoreInt = "" + score;
                // the suggestion is hidden only for a full score
                scoreSuggestion = scoreValue != 100;
                // 80 or more counts as passed
                showScore = scoreValue >= 80;
            if((dirtyFlags & 0x6L) != 0) {
                if(showScore) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // Each of these three lines picks one of two fixed values from showScore: the
                // action label, the text color shared by textView1 and tvScore, and the message
                // text.
                tvOperateText = showScore ? "报名活动" : "重新评测";
                scoreColor = showScore ? -15746931 : -40960;
                suggestionText = showScore ? "恭喜~您的自我评测已达标，可点击下方按钮报名终端申请活动。" : "抱歉~您的自我评测未达标";
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The title text is fixed, so it is written only on a full invalidation and not on
                // score changes.
                consTitle.setTitle("客户自我评测问卷");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The views are written only when a score change or a full invalidation has made the
            // values above current; otherwise they keep what they last received.
            this.textView1.setTextColor(scoreColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperate, tvOperateText);
            AppBindingAdapter.setVisible(this.tvQuesSuggestion, scoreSuggestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, scoreInt);
            this.tvScore.setTextColor(scoreColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShows, suggestionText);
        }
        // Runs after the title is set so the included binding applies it in the same pass.
        executeBindingsOn(consTitle);
    }
}
