/*
 * Renders a search bar with a collapsible filter panel for express deliveries and reports the
 * chosen criteria to a single OnCommitListener. A keyword alone can be submitted from the
 * keyboard's search action or from the search icon, and in both cases every filter is passed as
 * null. The commit button sends the keyword, date range, courier and status together, then closes
 * the panel. Courier and status choices live in CheckedTextSingleGroup objects that are rebuilt
 * whenever setLogisticCompanies or setStatusType runs, so setStatusType must be called before
 * reset, which dereferences the status group.
 */
package com.torvolia.ketaiyeston.ui.expressdelivery;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;

import com.annimon.stream.Stream;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data.DeliveryCompany;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class ExpressDeliveryPicker
        extends FrameLayout {

    /**
     * Sentinel status meaning no status filter; commit turns it into null instead of passing it
     * on.
     */
    private static final String DELIVERY_STATUS_ALL = "all";

    /**
     * Status values in display order; position 0, "1", is the one that setStatusType and reset
     * select.
     */
    private static final List<String> DELIVERY_STATUS = Arrays.asList("1", "2", DELIVERY_STATUS_ALL);

    /**
     * After setLogisticCompanies this holds the caller's list by reference, so the swap done in
     * the more-companies dialog reorders that same list.
     */
    private List<DeliveryCompany> deliveryCompanies = new ArrayList<>();

    private EditText keywordView;

    private DateTextView datePickerFrom;

    private DateTextView datePickerTo;

    private CheckedTextSingleGroup<DeliveryCompany> logisticGroups;

    private CheckedTextSingleGroup<String> deliveryStatusGroups;

    private Group deliveryStatusLayoutGroup;

    private OnCommitListener onCommitListener;

    public ExpressDeliveryPicker(Context context) {
        this(context, null, 0);
    }

    public ExpressDeliveryPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpressDeliveryPicker(Context context,
                                 AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Every view looked up below comes from this inflated layout, so inflation has to happen
        // first.
        addView(inflate(getContext(), R.layout.widget_express_delivery_picker, null));
        keywordView = findViewById(R.id.edt_search_keyword);
        datePickerFrom = findViewById(R.id.date_picker_from);
        datePickerTo = findViewById(R.id.date_picker_to);
        deliveryStatusLayoutGroup = findViewById(R.id.delivery_status_layout_group);
        // Keyboard search submits the keyword alone, and only while the filter panel is closed and
        // the trimmed text is non-empty; returning false in every other case leaves the action to
        // default handling.
        keywordView.setOnEditorActionListener((view, action, event) -> {
                            String keyword = this.keywordView.getText().toString()
                                                             .trim();
                            if (action == EditorInfo.IME_ACTION_SEARCH
                                    && !conditionPanelIsVisible()
                                    && !TextUtils.isEmpty(keyword)) {
                                if (this.onCommitListener != null) {
                                    this.onCommitListener.onCommit(keyword, null, null, null, null);
                                }
                                return true;
                            }
                            return false;
                        });
        // Builds the courier group from the still-empty list so logisticGroups is non-null before
        // a caller supplies real companies.
        setLogisticCompanies(deliveryCompanies);
        findViewById(R.id.btn_reset).setOnClickListener(v -> reset());
        findViewById(R.id.btn_commit).setOnClickListener(v -> commit());

        // Tapping the area outside the panel closes it without committing anything.
        findViewById(R.id.rest_space).setOnClickListener(v -> toggleConditionPanel(false));
        View.OnClickListener filterListener = v -> toggleConditionPanel();
        findViewById(R.id.filter_text).setOnClickListener(filterListener);
        findViewById(R.id.filter_icon).setOnClickListener(filterListener);
        // Unlike the keyboard action, the icon commits whether or not the panel is open, but it
        // still ignores an empty keyword.
        findViewById(R.id.search_icon).setOnClickListener(v -> {
            String keyword = keywordView.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword) && this.onCommitListener != null) {
                this.onCommitListener.onCommit(keyword, null, null, null, null);
            }
        });
        findViewById(R.id.textView9).setOnClickListener((v) -> this.showMoreDeliveryCompanyDialog());
    }

    /**
     * Lists the companies that do not fit in the visible courier options, taken from index
     * logisticGroups.getSize() to the end of the full list. Picking entry which swaps the element
     * at which + 2 with index 0 and rebuilds the group, so the picked company becomes the first,
     * checked option. For example, which = 0 exchanges indices 0 and 2.
     */
    private void showMoreDeliveryCompanyDialog() {
        String[] moreDeliveryCompanies = Stream.of(deliveryCompanies.subList(logisticGroups.getSize(), deliveryCompanies.size()))
                                               .map(DeliveryCompany::getName)
                                               .toList()
                                               .toArray(new String[0]);

        new AlertDialog.Builder(this.getContext(), android.R.style.Theme_Material_Light_Dialog)
                .setTitle("更多快递选择")
                .setSingleChoiceItems(moreDeliveryCompanies, 0, (di, which) -> {
                    Collections.swap(deliveryCompanies, 0, which + 2);
                    setLogisticCompanies(deliveryCompanies);
                    di.dismiss();
                })
                .show();
    }

    /**
     * Clears the keyword and both dates, then checks the first courier and first status option.
     * The status group exists only after setStatusType, so this must not run before that call.
     */
    private void reset() {
        this.keywordView.setText("");
        datePickerFrom.reset();
        datePickerTo.reset();

        logisticGroups.setCheckedPosition(0);
        deliveryStatusGroups.setCheckedPosition(0);
    }

    /**
     * The status argument is null when the status row is hidden or "all" is checked, and otherwise
     * "1" or "2"; for example, with the row visible and the second option checked it sends "2".
     * The panel closes afterwards even when no listener is set.
     */
    private void commit() {
        if (this.onCommitListener != null) {
            this.onCommitListener.onCommit(keywordView.getText().toString().trim(),
                                           this.datePickerFrom.getDate(),
                                           this.datePickerTo.getDate(),
                                           this.logisticGroups.getCheckedElement(),
                                           this.deliveryStatusLayoutGroup.getVisibility() == View.VISIBLE && !DELIVERY_STATUS_ALL
                                                   .equals(this.deliveryStatusGroups.getCheckedElement()) ? this.deliveryStatusGroups
                                                   .getCheckedElement() : null);
        }
        toggleConditionPanel(false);
    }

    /**
     * Shows or hides the panel and its backdrop together and switches the filter label colour and
     * icon to match.
     */
    private void toggleConditionPanel(boolean show) {
        View panel = findViewById(R.id.condition_panel);
        View restSpace = findViewById(R.id.rest_space);
        TextView filterText = findViewById(R.id.filter_text);
        ImageView filterIcon = findViewById(R.id.filter_icon);
        if (show) {
            panel.setVisibility(View.VISIBLE);
            restSpace.setVisibility(View.VISIBLE);
            filterText.setTextColor(0xff017457);
            filterIcon.setImageResource(R.mipmap.express_delivery_filter_active);
        } else {
            panel.setVisibility(View.GONE);
            restSpace.setVisibility(View.GONE);
            filterText.setTextColor(0xff808080);
            filterIcon.setImageResource(R.mipmap.express_delivery_filter_normal);
        }
    }

    /**
     * Only GONE counts as closed, so any other visibility state leads to hiding.
     */
    private void toggleConditionPanel() {
        final View panel = findViewById(R.id.condition_panel);
        boolean shouldShow = panel.getVisibility() == View.GONE;
        toggleConditionPanel(shouldShow);
    }

    private boolean conditionPanelIsVisible() {
        final View panel = findViewById(R.id.condition_panel);
        return panel.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns true only when the panel was open and has just been closed, and false when there was
     * nothing to hide.
     */
    public boolean hideConditionPanel() {
        if (conditionPanelIsVisible()) {
            toggleConditionPanel(false);
            return true;
        }
        return false;
    }

    /**
     * Creates a fresh group that binds the two courier option views to the list, labelled by
     * company name, and checks the first one.
     */
    public void setLogisticCompanies(List<DeliveryCompany> deliveryCompanies) {
        this.logisticGroups = new CheckedTextSingleGroup<>(Arrays.asList((CheckedTextView) this.findViewById(R.id.textView8),
                                                                         (CheckedTextView) this.findViewById(R.id.textView11)),
                                                           deliveryCompanies,
                                                           DeliveryCompany::getName);
        this.logisticGroups.setCheckedPosition(0);

        this.deliveryCompanies = deliveryCompanies;
    }

    /**
     * Rebuilds the three status options with their labels and checks "1". A statusType of "1"
     * hides the status row, which also makes commit send a null status. statusType must be
     * non-null.
     */
    public void setStatusType(String statusType) {
        this.deliveryStatusGroups = new CheckedTextSingleGroup<>(Arrays.asList((CheckedTextView) this.findViewById(R.id.textView13),
                                                                               (CheckedTextView) this.findViewById(R.id.textView14),
                                                                               (CheckedTextView) this.findViewById(R.id.textView15)),
                                                                 DELIVERY_STATUS,
                                                                 status -> {
                                                                     String text = "";
                                                                     switch (status) {
                                                                         case "1":
                                                                             text = "未签收";
                                                                             break;
                                                                         case "2":
                                                                             text = "已签收";
                                                                             break;
                                                                         case DELIVERY_STATUS_ALL:
                                                                             text = "全部";
                                                                             break;
                                                                     }
                                                                     return text;
                                                                 });
        this.deliveryStatusGroups.setCheckedPosition(0);
        this.deliveryStatusLayoutGroup.setVisibility(statusType.equals("1") ? View.GONE : View.VISIBLE);
    }

    public void setOnCommitListener(final OnCommitListener onCommitListener) {
        this.onCommitListener = onCommitListener;
    }

    /**
     * Receives the submitted criteria; keyword-only searches pass null for both dates, the courier
     * and the status.
     */
    interface OnCommitListener {

        void onCommit(String keyword, DateTime dateFrom, DateTime dateTo, DeliveryCompany logistic, String deliveryStatus);

    }

}
