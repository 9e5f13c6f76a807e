/*
 * Creates a group activity record. The group id comes from the launching intent, and the screen
 * collects title, content, time, type, place and up to five images. It checks that no text field
 * is empty, maps the chosen type label to its code, and hands everything to the view model. The
 * view model's processing flag drives a progress dialog while the upload and the create request
 * run, and on success the activity sets RESULT_OK and finishes.
 */
package com.torvolia.ketaiyeston.ui.selfdisciplineteam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;

import com.annimon.stream.Stream;
import com.annimon.stream.function.BiFunction;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivitySelfDisciplineCreateGroupWorkBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.util.PictureSelectorUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.DateTimePicker;
import com.torvolia.ketaiyeston.widget.ProcessDialogObserver;
import com.google.common.collect.Iterables;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreateGroupWorkActivity extends DataBindingActivity<ActivitySelfDisciplineCreateGroupWorkBinding> {
    private CreateGroupWorkViewModel viewModel;
    /**
     * Maps each label to its code. The dialog lists labels in this order and create() looks the
     * code up by label, with index 5 as the fallback entry.
     */
    private static final List<Pair<String, String>> ACTIVITY_TYPE =
            Arrays.asList(new Pair<>("公益活动", "101"),
            new Pair<>("宣传促销", "102"),
            new Pair<>("小组会议", "103"),
            new Pair<>("市场监管", "104"),
            new Pair<>("知识竞赛", "105"),
            new Pair<>("其他活动", "106"),
            new Pair<>("小组风采", "201")
    );

    /**
     * Builds the launch intent; create() reads the same extra back, so launching without it sends
     * a null group id.
     */
    public static Intent fromGroupId(Context context, String groupId) {
        return new Intent(context, CreateGroupWorkActivity.class)
                .putExtra(Common.EXTRA_ID, groupId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_self_discipline_create_group_work);
        viewModel = ViewModelProviders.of(this).get(CreateGroupWorkViewModel.class);
        // Shows or hides a progress dialog as the view model's processing flag changes.
        viewModel.getProcessing().observe(this, new ProcessDialogObserver(this));
        binding.setView(this);
        binding.setViewModel(viewModel);
        binding.imagePreviewView
                .setItems(new ArrayList<>(), o -> {
                    LocalMedia selectMedia = (LocalMedia)o;
                    return selectMedia.getCutPath();
                });
    }

    public void pickImages() {
        // Caps images at five and asks the picker for the rest; for example, 2 shown allows 3
        // more.
        PictureSelectorUtils.getInstance().selectPic(this, 5 - binding.imagePreviewView.getItems().size());
    }

    public void create() {
        String groupId = getIntent().getStringExtra(Common.EXTRA_ID);
        String title = binding.editText2.getText().toString();
        String content = binding.editText3.getText().toString();
        String startTime = binding.textView59.getText().toString();
        String type = binding.textView71.getText().toString();
        String address = binding.textView60.getText().toString();

        // Toasts the message and returns true for an empty value, so the filter below keeps only
        // the empty fields.
        BiFunction<String, String, Boolean> filed = (s, m) -> {
            if (TextUtils.isEmpty(s)) {
                ToastUtil.TextToast(CreateGroupWorkActivity.this, m);
                return true;
            }
            return false;
        };

        Stream<String> values = Stream.of(title, content, startTime, type, address);
        Stream<String> tips = Stream.of("活动主题", "活动内容", "活动时间", "活动类型", "活动地点");

        // Pairs each field with its label in order, and findFirst stops at the first empty one, so
        // only one toast appears. For example, a filled title with empty content reports
        // "活动内容不能为空！".
        boolean hasEmpty = Stream.zip(values, tips, Pair::new)
                .filter(p -> filed.apply(p.first, String.format("%s不能为空！", p.second)))
                .findFirst()
                .isPresent();
        if (hasEmpty) return;

        // 活动类型编码，未匹配时取“其他活动”
        String typeDep = Iterables.find(ACTIVITY_TYPE, p -> p.first.equals(type), ACTIVITY_TYPE.get(5)).second;

        viewModel.create(
                groupId, typeDep,  title, content, binding.imagePreviewView.getItems(), startTime, address
        ).observe(this, () -> {
                    ToastUtil.TextToast(CreateGroupWorkActivity.this, "创建活动成功！");
                    setResult(Activity.RESULT_OK);
                    finish();
        }, e -> {
            ToastUtil.toastSimpleNetworkError(CreateGroupWorkActivity.this, "创建活动失败");
        });
    }

    public void startDatePicker() {
        // Writes the picked time as yyyy-MM-dd HH:mm, the same text create() sends as the start
        // time.
        new DateTimePicker.Builder(this)
                .setListener((picker, info) -> binding.textView59.setText(info.toString("yyyy-MM-dd HH:mm")))
                .create()
                .show();
    }

    public void startActivityTypeSelectDialog() {
        int theme;
        // Uses the Material dialog theme from Lollipop on, and Holo before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            theme = android.R.style.Theme_Material_Light_Dialog;
        } else {
            theme = android.R.style.Theme_Holo_Dialog;
        }
        // Dialog rows follow ACTIVITY_TYPE order, so which indexes straight into this label array.
        String[] type = Stream.of(ACTIVITY_TYPE)
                .map(p -> p.first)
                .toList()
                .toArray(new String[0]);
        new AlertDialog.Builder(this, theme)
                .setTitle("选择活动类型")
                .setSingleChoiceItems(type, 0, (dialog, which) -> {
                    binding.textView71.setText(type[which]);
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picture selector is applied to the preview.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            binding.imagePreviewView.setItems(selectList, null);
        }
    }
}
