/*
 * Shows a form section of five text inputs and one single-choice item, and moves their values to
 * and from an InfoCollectRequestEntity. setData fills the inputs from an entity and collectData
 * writes them back, so a round trip keeps the text fields and the chosen option. The choice is
 * held in cgtSmokeAreaOption, set either by the dialog callback or by setData, and checkData tests
 * that field rather than the shown text. textItems gives one fixed order used by checkData and
 * setOnlyShow, so the first empty field in that order is the one reported.
 */
package com.torvolia.ketaiyeston.ui.infomanage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.infomanage.InfoCollectHelper;
import com.torvolia.ketaiyeston.util.ToastUtil;

/**
 * Form section for the terminal's resources (areas and counts). All fields are required to submit;
 * a draft may leave them empty.
 */
public class TerminalResourceView extends FrameLayout {

    private final InputItemView brandAdAreaItem;
    private final InputItemView displayAreaItem;
    private final InputItemView frontCabinetCountItem;
    private final InputItemView backCabinetCountItem;
    private final InputItemView brandAdsCountItem;
    private final InputItemView cgtSmokeAreaItem;
    /**
     * The chosen option, or null when none is chosen. The dialog callback keeps it and the item's
     * shown text in step.
     */
    private InfoCollectHelper.OptionItem cgtSmokeAreaOption;

    public TerminalResourceView(@NonNull Context context) {
        this(context, null);
    }

    public TerminalResourceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come before the findViewById calls, which look up the children this
        // inflate adds to the layout. Without it they would return null.
        inflate(context, R.layout.view_info_collect_terminal_resource, this);
        brandAdAreaItem = findViewById(R.id.brandAdAreaItem);
        displayAreaItem = findViewById(R.id.displayAreaItem);
        frontCabinetCountItem = findViewById(R.id.frontCabinetCountItem);
        backCabinetCountItem = findViewById(R.id.backCabinetCountItem);
        brandAdsCountItem = findViewById(R.id.brandAdsCountItem);
        cgtSmokeAreaItem = findViewById(R.id.cgtSmokeAreaItem);
        // Tapping the item opens a single-choice dialog over InfoCollectHelper.cgtSmokeAreaList.
        // The callback stores the whole option object, not only its value, so collectData can hand
        // the option on.
        cgtSmokeAreaItem.setItemClickListener(v -> InfoCollectHelper.showSingleOptionDialog(getContext(), "是否设置吸烟区",
                InfoCollectHelper.cgtSmokeAreaList, option -> {
                    cgtSmokeAreaItem.setContent(option.value);
                    cgtSmokeAreaOption = option;
                }));
    }

    /**
     * Returns a new array in form order on each call. The smoke-area item is left out because it
     * is a choice rather than typed text, and it is handled separately.
     */
    private InputItemView[] textItems() {
        return new InputItemView[]{brandAdAreaItem, displayAreaItem, frontCabinetCountItem, backCabinetCountItem, brandAdsCountItem};
    }

    /**
     * Stops at the first missing value and shows one toast for it. For example, with the first two
     * fields filled and the front cabinet count empty, it asks for that item's title and returns
     * false without checking the rest.
     */
    public boolean checkData() {
        for (InputItemView item : textItems()) {
            if (TextUtils.isEmpty(item.getContent())) {
                ToastUtil.TextToast(getContext(), "请输入" + item.getTitle());
                return false;
            }
        }
        if (cgtSmokeAreaOption == null) {
            ToastUtil.TextToast(getContext(), "请选择是否设置吸烟区");
            return false;
        }
        return true;
    }

    /**
     * Returns true with no checks at all.
     */
    public boolean checkDataForSave() {
        return true;
    }

    /**
     * Null text fields become "" before being shown. The option field is copied as is, null
     * included.
     */
    public void setData(InfoCollectRequestEntity data) {
        brandAdAreaItem.setContent(data.brandAdArea == null ? "" : data.brandAdArea);
        displayAreaItem.setContent(data.displayArea == null ? "" : data.displayArea);
        frontCabinetCountItem.setContent(data.frontCabinetCount == null ? "" : data.frontCabinetCount);
        backCabinetCountItem.setContent(data.backCabinetCount == null ? "" : data.backCabinetCount);
        brandAdsCountItem.setContent(data.brandAdsCount == null ? "" : data.brandAdsCount);
        cgtSmokeAreaOption = data.cgtSmokeAreaOption;
        if (cgtSmokeAreaOption != null) {
            cgtSmokeAreaItem.setContent(cgtSmokeAreaOption.value);
        }
    }

    /**
     * Copies each input's current text straight into the request, with no trimming, and passes the
     * option object itself rather than its value.
     */
    public void collectData(InfoCollectRequestEntity request) {
        request.brandAdArea = brandAdAreaItem.getContent();
        request.displayArea = displayAreaItem.getContent();
        request.frontCabinetCount = frontCabinetCountItem.getContent();
        request.backCabinetCount = backCabinetCountItem.getContent();
        request.brandAdsCount = brandAdsCountItem.getContent();
        request.cgtSmokeAreaOption = cgtSmokeAreaOption;
    }

    /**
     * Applies the same flag to all six items: the five from textItems and then the choice item.
     */
    public void setOnlyShow(boolean onlyShow) {
        for (InputItemView item : textItems()) {
            item.onlyShow(onlyShow);
        }
        cgtSmokeAreaItem.onlyShow(onlyShow);
    }
}
