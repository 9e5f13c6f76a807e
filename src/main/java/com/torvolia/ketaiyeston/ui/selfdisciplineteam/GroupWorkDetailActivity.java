/*
 * Shows one group work: a header row with its details, then its comments, all in one RecyclerView.
 * The adapter holds the very list object the view model keeps, so each change the view model
 * publishes needs only a full adapter refresh. Opened through of(), it starts the view model with
 * the group and work ids from the extras. From this screen the user can post comments, edit their
 * own comments and check in. They can also close the work through a dialog that collects an end
 * date, a summary and pictures. A successful close finishes the screen with RESULT_OK.
 */
package com.torvolia.ketaiyeston.ui.selfdisciplineteam;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivitySelfDisciplineWorkDetailBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.databinding.DataBindingViewHolder;
import com.torvolia.ketaiyeston.databinding.DialogConfirmWorkCloseBinding;
import com.torvolia.ketaiyeston.databinding.ItemSelfDisciplineCommentBinding;
import com.torvolia.ketaiyeston.databinding.PartialSelfDisciplineWorkDetailBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.data.Comment;
import com.torvolia.ketaiyeston.model.data.GroupWork;
import com.torvolia.ketaiyeston.model.data.GroupWorkDetail;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.util.PictureSelectorUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.ProcessDialogObserver;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDateTime;

public class GroupWorkDetailActivity extends DataBindingActivity<ActivitySelfDisciplineWorkDetailBinding> {
    /**
     * Extra keys read back in onCreate; the GroupWork itself travels separately under Common.EXTRA
     * as a Serializable.
     */
    static final String EXTRA_GROUP_ID = "group_id", EXTRA_WORK_ID = "work_id";

    private GroupWorkDetailViewModel viewModel;
    /**
     * The work as handed over by the opening screen; the header row binds it next to the
     * GroupWorkDetail the view model fetches.
     */
    public GroupWork work;

    /**
     * Packs all three values into one Bundle; GroupWorksActivity passes the work's numeric id here
     * already turned into a string.
     */
    public static Intent of(Context context, GroupWork work, String groupId, String workId) {
        Bundle b = new Bundle();
        b.putSerializable(Common.EXTRA, work);
        b.putString(EXTRA_GROUP_ID, groupId);
        b.putString(EXTRA_WORK_ID, workId);
        return new Intent(context, GroupWorkDetailActivity.class).putExtras(b);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_self_discipline_work_detail);
        viewModel = ViewModelProviders.of(this).get(GroupWorkDetailViewModel.class);
        // The shared processing flag drives a progress dialog; it is set by every comment,
        // check-in and close request.
        viewModel.getProcessing().observe(this, new ProcessDialogObserver(this));
        // Errors from refresh and loadMore all show the same generic network toast, and the
        // throwable's content is not shown.
        viewModel.getError().observe(this, e -> ToastUtil.toastSimpleNetworkError(this, ""));
        // The view model edits the list in place and sets it again, so the adapter, which holds
        // that same list, only needs notifying.
        viewModel.getItems().observe(this, list -> binding.recyclerView.getAdapter().notifyDataSetChanged());

        binding.setView(this);
        binding.setViewModel(viewModel);

        // Without extras the view model is not started and no adapter is attached.
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            viewModel.start(intent.getString(EXTRA_GROUP_ID), intent.getString(EXTRA_WORK_ID));
            work = (GroupWork) getIntent().getExtras().getSerializable(Common.EXTRA);
            // The header's send action is activePostComment, which only focuses the input box; the
            // real send is postComment, and a tap on a comment's content goes to updateComment.
            binding.recyclerView.setAdapter(new ListAdapter(viewModel.getItems().getValue(), work, this::activePostComment, this::updateComment));
        }
    }

            /**
             * Moves focus to the comment box and forces the soft keyboard open, but only when the
             * focus request succeeds.
             */
            private void activePostComment() {
        if (binding.editText4.requestFocus()) {
            ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    private void updateComment(Comment comment) {
        // Only the comment's author may edit it; taps on other users' comments do nothing.
        if (!AppManager.getUserInfo().getUserId().equals(comment.getUserId())) {
            return;
        }
        EditText editText = new EditText(this);
        editText.setHint("请输入新的评论内容...");
        new AlertDialog.Builder(this)
                .setTitle("评论修改")
                .setView(editText)
                .setPositiveButton(R.string.commit, (dialog, which) -> {
                    // Trimmed, so input made only of spaces counts as empty and is refused with a
                    // toast.
                    String content = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.TextToast(this, "评论内容不能为空");
                        return;
                    }
                    // On success the whole list is reloaded from page one so the edited text
                    // shows.
                    viewModel.updateComment(comment.getId(), content).observe(this, () -> {
                        ToastUtil.TextToast(this, "评论修改成功！");
                        dialog.dismiss();
                        viewModel.refresh();
                    }, e -> {
                        ToastUtil.TextToast(this, "修改失败！");
                    });
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Builds a fresh dialog on every call and points imagePreviewView at that dialog's picture
     * preview.
     */
    public void closeGroupWork() {
        Dialog dialog = new Dialog(this);
        // A zero colour is fully transparent, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        DialogConfirmWorkCloseBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_confirm_work_close, null, false);
        dialogBinding.textView72.setOnClickListener(v -> {
            LocalDateTime now = LocalDateTime.now();
            // Material dialog theme on API 21 and above, Holo below that.
            int theme = Build.VERSION.SDK_INT >= 21 ? android.R.style.Theme_Material_Light_Dialog : android.R.style.Theme_Holo_Dialog;
            // DatePickerDialog months run 0 to 11 while Joda's run 1 to 12, hence the -1 going in
            // and the +1 coming out; the third month, day 5, is written as 03 and 05 after zero
            // padding.
            new DatePickerDialog(GroupWorkDetailActivity.this, theme, (view, year, month, dayOfMonth) ->
                    dialogBinding.textView72.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year,month+1, dayOfMonth)),
                    now.getYear(), now.getMonthOfYear()-1, now.getDayOfMonth()).show();
        });
        // Kept in a field because pickImages() and onActivityResult() read and add to the picked
        // pictures after the dialog is built.
        imagePreviewView = dialogBinding.imagePreview;
        dialogBinding.imagePreview.setOnPickListener(this::pickImages);
        dialogBinding.imagePreview.setItems(new ArrayList<>(), o -> ((LocalMedia) o).getCutPath());
        dialogBinding.textView73.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.textView74.setOnClickListener(v -> {
            // The date text set by the picker is sent as the end time; the date is checked before
            // the summary, so only one toast shows at a time.
            String date = dialogBinding.textView72.getText().toString();
            String summary = dialogBinding.editText5.getText().toString();
            if (TextUtils.isEmpty(date)) {
                ToastUtil.TextToast(GroupWorkDetailActivity.this, "结束时间不能为空！");
            } else if (TextUtils.isEmpty(summary)) {
                ToastUtil.TextToast(GroupWorkDetailActivity.this, "活动总结不能为空！");
            } else {
                // The preview's items are the LocalMedia picked so far; they are sent together
                // with the summary and the date.
                viewModel.closeActivity(summary, date, (List) imagePreviewView.getItems()).observe(GroupWorkDetailActivity.this, () -> {
                    ToastUtil.TextToast(GroupWorkDetailActivity.this, "结束活动成功");
                    dialog.dismiss();
                    // RESULT_OK makes GroupWorksActivity reload its list once this screen has
                    // finished.
                    setResult(RESULT_OK);
                    finish();
                }, e -> {
                    // On failure the dialog stays open with its inputs kept, so the user can try
                    // again.
                    ToastUtil.toastSimpleNetworkError(GroupWorkDetailActivity.this, "结束活动失败");
                });
            }
        });
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }

    public void groupCheckIn() {
        // Check-in only reports its outcome; the detail is not reloaded.
        viewModel.groupCheckIn().observe(this, () -> ToastUtil.TextToast(this, "签到成功！"), e -> onError(e, "签到失败!"));
    }

    public void postComment() {
        // Not trimmed, unlike updateComment, so only a fully empty box is refused.
        String comment = binding.editText4.getText().toString();
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.TextToast(GroupWorkDetailActivity.this, "评论内容不能为空~");
            return;
        }
        viewModel.postComment(comment).observe(this, () -> {
            ToastUtil.TextToast(GroupWorkDetailActivity.this, "评论发送成功！");
            // Clears the box, then reloads from page one so the new comment appears.
            binding.editText4.setText("");
            viewModel.refresh();
        }, e -> GroupWorkDetailActivity.this.onError(e, "发送评论失败！"));
    }

    /**
     * Assigned by closeGroupWork; pickImages and onActivityResult expect that method to have run
     * first.
     */
    private PickedImagePreviewLayout imagePreviewView;

    public void pickImages() {
        // Asks the selector for no more than the slots left out of five: with two pictures picked,
        // up to three more.
        PictureSelectorUtils.getInstance().selectPic(this, 5 - imagePreviewView.getItems().size());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture selector result
                case PictureConfig.CHOOSE_REQUEST:
                    // Adds the selector's result to the pictures already picked.
                    imagePreviewView.setItems(PictureSelector.obtainMultipleResult(data), null);
                    break;
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void onError(Throwable e, String errorMessage) {
        // A SimpleHttpException's message is shown as it is; any other error gets the caller's
        // fallback text.
        if (e instanceof SimpleHttpException) {
            ToastUtil.TextToast(this, e.getMessage());
        } else {
            ToastUtil.TextToast(this, errorMessage);
        }
    }

    /**
     * Row 0 is always the work header and every later row a comment. Items is the view model's own
     * list, so it must keep a GroupWorkDetail at index 0 and Comment objects after it.
     */
    private static class ListAdapter extends RecyclerView.Adapter<DataBindingViewHolder<?>> {
        private List<Object> items;
        private GroupWork work;
        private Runnable postComment;
        private Consumer<Comment> onCommentContentClick;

        ListAdapter(List<Object> items, GroupWork work, Runnable postComment, Consumer<Comment> onCommentContentClick) {
            this.items = items;
            this.work = work;
            this.postComment = postComment;
            this.onCommentContentClick = onCommentContentClick;
        }

        @Override
        public DataBindingViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 0 inflates the header layout, any other type the comment layout.
            int layoutId = viewType == 0 ? R.layout.partial_self_discipline_work_detail : R.layout.item_self_discipline_comment;
            return new DataBindingViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(DataBindingViewHolder holder, int position) {
            // The casts below rely on that list order; an empty list yields no rows, so no cast
            // ever runs.
            if (getItemViewType(position) == 0) {
                PartialSelfDisciplineWorkDetailBinding binding = (PartialSelfDisciplineWorkDetailBinding) holder.getBinding();
                binding.setWorkDetail((GroupWorkDetail) items.get(position));
                binding.setWork(work);
                binding.setSendCommentAction(postComment);
            } else {
                ItemSelfDisciplineCommentBinding binding = (ItemSelfDisciplineCommentBinding) holder.getBinding();
                binding.setComment((Comment) items.get(position));
                binding.setOnContentClick(onCommentContentClick);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Only the position decides the type, not the class of the item.
            return position == 0 ? 0 : 1;
        }
    }
}
