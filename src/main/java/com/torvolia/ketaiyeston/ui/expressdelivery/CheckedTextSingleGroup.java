/*
 * Pairs a list of CheckedTextView widgets with a list of values so that at most one widget is
 * checked at a time, and the checked widget's value can be read back. The group registers itself
 * as the check listener of each bound widget, and when one becomes checked, onCheck clears all the
 * others.
 */
package com.torvolia.ketaiyeston.ui.expressdelivery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.google.common.base.Function;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CheckedTextSingleGroup<E> implements CheckedTextView.OnTextViewCheckedListener {


    /**
     * Insertion order follows list order, which setCheckedPosition relies on. A widget listed
     * twice keeps its first slot but maps to its later value.
     */
    private Map<CheckedTextView, E> checkedTextViewMap = new LinkedHashMap<>();

    public CheckedTextSingleGroup(@NonNull List<CheckedTextView> checkedTextViewList,
                                  @NonNull List<E> elementList,
                                  @NonNull Function<E, String> function) {
        // Extra widgets or elements are ignored. For example, 3 widgets and 2 elements give a
        // group of size 2, and the third widget gets neither text nor listener.
        int minSize = Math.min(checkedTextViewList.size(), elementList.size());
        for (int i = 0; i < minSize; i++) {
            checkedTextViewMap.put(checkedTextViewList.get(i), elementList.get(i));
        }

        for (CheckedTextView checkedTextView : checkedTextViewMap.keySet()) {
            checkedTextView.setText(function.apply(checkedTextViewMap.get(checkedTextView)));
            checkedTextView.setOnCheckedListener(this);
        }
    }

    @Override
    public void onCheck(CheckedTextView checkedTextView) {
        for (CheckedTextView child : checkedTextViewMap.keySet()) {
            if (child != checkedTextView) {
                child.setChecked(false);
            }
        }
    }

    @Nullable
    public E getCheckedElement() {
        for (CheckedTextView checkedTextView : checkedTextViewMap.keySet()) {
            if (checkedTextView.isChecked()) {
                return checkedTextViewMap.get(checkedTextView);
            }
        }
        return null;
    }

    /**
     * An index outside 0..size-1 does nothing. Checking a widget fires onCheck through its
     * listener, which unchecks the rest.
     */
    public void setCheckedPosition(int position) {
        Stream.of(checkedTextViewMap.entrySet()).filterIndexed((index, entry) -> index == position)
            .findFirst()
            .ifPresent((entry) -> entry.getKey().setChecked(true));
    }

    public int getSize() {
        return checkedTextViewMap.size();
    }
}
