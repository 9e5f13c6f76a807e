/*
 * Filter panel for a goods list: three text inputs plus two single-choice tag lists, one for state
 * and one for type, shown over a mask that hides the panel when tapped. Committed choices live in
 * the five public String fields. Sure copies the inputs into them and reset clears them, and both
 * then call the listener set by setSureListener, which reads those fields. show restores the
 * inputs from the committed fields, so edits that were not confirmed are dropped when the panel
 * reopens. The type tags stay empty until setTypeData supplies them.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.SubProdTypeInfo;
import com.torvolia.ketaiyeston.util.KeyboardUtils;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodFilterView extends FrameLayout {

    @Bind(R.id.goodNameText)
    EditText goodNameText;
    @Bind(R.id.supplierText)
    EditText supplierText;
    @Bind(R.id.codeText)
    EditText codeText;
    @Bind(R.id.resetText)
    TextView resetText;
    @Bind(R.id.sureText)
    TextView sureText;
    @Bind(R.id.stateRV)
    RecyclerView stateRV;
    @Bind(R.id.typeRV)
    RecyclerView typeRV;

    /**
     * Once filled, each adapter's first entry has an empty id and stands for no filter on that
     * list.
     */
    private TagAdapter stateAdapter;
    private TagAdapter typeAdapter;
    private OnClickListener sureListener;

    /**
     * Committed filter values read by the sure listener. An empty string means no filter, and an
     * empty state or type id matches the first tag.
     */
    public String productName = "";
    public String supplierName = "";
    public String productCode = "";
    public String stateId = "";
    public String typeId = "";

    public GoodFilterView(@NonNull Context context) {
        this(context, null);
    }

    public GoodFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final View view = inflate(context, R.layout.view_good_filter, this);
        // inflate with this as root returns this view, so the binding fills this object's
        // annotated fields. It must run before initView, which uses stateRV and typeRV.
        ButterKnife.bind(view);

        initView();
        initListener();
    }

    private void initView() {
        stateRV.setLayoutManager(new FlowLayoutManager());
        stateRV.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dip2px(getContext(), 5.0F)));
        stateAdapter = new TagAdapter(null);
        stateRV.setAdapter(stateAdapter);

        // The state tags are fixed: an empty-id entry checked by default, then ids "1" through
        // "5".
        List<TagInfo> tagInfos = new ArrayList<>();
        tagInfos.add(new TagInfo("", "全部", true));
        tagInfos.add(new TagInfo("1", "正常", false));
        tagInfos.add(new TagInfo("2", "停售", false));
        tagInfos.add(new TagInfo("3", "停购", false));
        tagInfos.add(new TagInfo("4", "淘汰", false));
        tagInfos.add(new TagInfo("5", "新品", false));
        stateAdapter.setNewData(tagInfos);

        typeRV.setLayoutManager(new FlowLayoutManager());
        typeRV.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dip2px(getContext(), 5.0F)));
        // Type tags start with no data until setTypeData is called.
        typeAdapter = new TagAdapter(null);
        typeRV.setAdapter(typeAdapter);
    }

    private void initListener() {
        setOnClickListener(v -> {
            // 点击遮罩区域时收起筛选面板
            hide();
        });

        // checkedById unchecks every other tag in the same list, so each list keeps at most one
        // checked tag.
        stateAdapter.setOnItemClickListener((adapter, view, position) -> {
            final TagInfo info = stateAdapter.getItem(position);
            if (info != null) {
                checkedById(stateAdapter, info.id);
            }
        });

        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            final TagInfo info = typeAdapter.getItem(position);
            if (info != null) {
                checkedById(typeAdapter, info.id);
            }
        });

        // Reset returns the inputs and tags to their defaults, clears the committed values and
        // reports at once, but leaves the panel open.
        resetText.setOnClickListener(v -> {
            goodNameText.setText("");
            supplierText.setText("");
            codeText.setText("");

            for (TagInfo info : stateAdapter.getData()) {
                info.checked = false;
            }
            // The state list always holds the six tags from initView, so index 0 exists. The type
            // list may still be empty before setTypeData, hence the size check.
            stateAdapter.getData().get(0).checked = true;
            stateAdapter.notifyDataSetChanged();

            if (typeAdapter.getData().size() > 0) {
                for (TagInfo info : typeAdapter.getData()) {
                    info.checked = false;
                }
                typeAdapter.getData().get(0).checked = true;
                typeAdapter.notifyDataSetChanged();
            }

            productName = "";
            supplierName = "";
            productCode = "";
            stateId = "";
            typeId = "";
            if (sureListener != null) {
                sureListener.onClick(GoodFilterView.this);
            }
        });

        sureText.setOnClickListener(v -> {
            // Committed values are written before the listener runs, so it sees the new filter.
            // Text is trimmed, so input of spaces alone counts as empty.
            productName = goodNameText.getText().toString().trim();
            supplierName = supplierText.getText().toString().trim();
            productCode = codeText.getText().toString().trim();
            stateId = getCheckId(stateAdapter);
            typeId = getCheckId(typeAdapter);
            if (sureListener != null) {
                sureListener.onClick(GoodFilterView.this);
            }
            hide();
        });
    }

    public void setSureListener(OnClickListener sureListener) {
        this.sureListener = sureListener;
    }

    /**
     * Restoring on every show puts the last committed values back over any unconfirmed edits.
     */
    public void show() {
        setVisibility(View.VISIBLE);
        restoreData();
    }

    public void hide() {
        // The soft keyboard is closed first, since one of the text inputs may still hold focus
        // when the panel goes away.
        KeyboardUtils.hideSoftInput(getContext(), this);
        setVisibility(View.GONE);
    }

    public void toggle() {
        if (getVisibility() == View.VISIBLE) {
            hide();
        } else {
            show();
        }
    }

    private void restoreData() {
        goodNameText.setText(productName);
        supplierText.setText(supplierName);
        codeText.setText(productCode);
        checkedById(stateAdapter, stateId);
        checkedById(typeAdapter, typeId);
    }

    /**
     * Unchecks every tag, then checks the one whose id equals id. With duplicate ids the last
     * match wins. An id not in the list leaves no tag checked, for example a saved typeId that is
     * absent from new type data. id must be non-null because equals is called on it.
     */
    private void checkedById(TagAdapter adapter, String id) {
        TagInfo checked = null;
        for (TagInfo info : adapter.getData()) {
            info.checked = false;
            if (id.equals(info.id)) {
                checked = info;
            }
        }
        if (checked != null) {
            checked.checked = true;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the first checked tag's id, or an empty string when none is checked. A caller reads
     * that empty string the same as the first tag's empty id.
     */
    private String getCheckId(TagAdapter adapter) {
        String checkedId = "";
        for (TagInfo info : adapter.getData()) {
            if (info.checked) {
                checkedId = info.id;
                break;
            }
        }
        return checkedId;
    }

    private static class TagAdapter extends BaseQuickAdapter<TagInfo, BaseViewHolder> {

        public TagAdapter(@Nullable List<TagInfo> data) {
            super(R.layout.adapter_tag_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TagInfo item) {
            final TextView view = helper.getView(R.id.tagText);
            view.setText(item.value);
            if (item.checked) {
                view.setBackgroundResource(R.drawable.bg_checked_tag);
                view.setTextColor(Color.parseColor("#0EB88D"));
            } else {
                view.setBackgroundResource(R.drawable.bg_normal_tag);
                view.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    /**
     * Replaces the type tags with a checked empty-id entry followed by one tag per
     * SubProdTypeInfo, in list order. The committed typeId is left as it is, so the next show
     * re-checks it if the new list still has that id; otherwise no type tag is checked.
     */
    public void setTypeData(List<SubProdTypeInfo> prodTypeInfos) {
        List<TagInfo> infos = new ArrayList<>();
        infos.add(new TagInfo("", "全部", true));
        for (SubProdTypeInfo info : prodTypeInfos) {
            infos.add(new TagInfo(info.getTypeId(), info.getTypeName(), false));
        }
        typeAdapter.setNewData(infos);
    }

    /**
     * id is the filter value and value is the shown label. checked is changed in place by the
     * panel and read by the adapter when it binds a row.
     */
    public static class TagInfo {
        public String id;
        public String value;
        public boolean checked;

        public TagInfo(String id, String value, boolean checked) {
            this.id = id;
            this.value = value;
            this.checked = checked;
        }
    }
}
